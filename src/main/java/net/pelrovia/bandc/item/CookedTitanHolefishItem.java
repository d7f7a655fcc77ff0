/*
 * Registers a cooked titan holefish food for SubnauticaItemGroup.tab. initElements only queues a
 * supplier, so construction happens when the supplier runs, and the static field is populated
 * afterwards.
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
public class CookedTitanHolefishItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Remains null before registration completes, and it stays null for good if this id drifts
	 * from the "cooked_titan_holefish" registry name.
	 */
	@ObjectHolder("bananasandcorruption:cooked_titan_holefish")
	public static final Item item = null;
	public CookedTitanHolefishItem(BananasandcorruptionModElements instance) {
		super(instance, 556);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Same food numbers as the other cooked fish: 5 with a zero second factor, plus
			// func_221451_a, stacking to 64 at common rarity.
			super(new Item.Properties().func_200916_a(SubnauticaItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0f).func_221451_a().func_221453_d()));
			setRegistryName("cooked_titan_holefish");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
