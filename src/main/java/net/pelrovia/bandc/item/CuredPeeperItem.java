/*
 * Registers a cured peeper food for SubnauticaItemGroup.tab. initElements adds a supplier rather
 * than an instance, and Forge later injects the result into the static item field.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.SubnauticaItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class CuredPeeperItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Null before registration; it resolves only while this id and "cured_peeper" below agree.
	 */
	@ObjectHolder("bananasandcorruption:cured_peeper")
	public static final Item item = null;
	public CuredPeeperItem(BananasandcorruptionModElements instance) {
		super(instance, 569);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Uses the cured food numbers, 15 with a zero second factor plus func_221451_a,
			// stacking to 64 at common rarity.
			super(new Item.Properties().func_200916_a(SubnauticaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(15).func_221454_a(0f).func_221451_a().func_221453_d()));
			setRegistryName("cured_peeper");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
