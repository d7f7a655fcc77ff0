/*
 * Registers a stackable food item. initElements queues a supplier that builds FoodItemCustom only
 * when it is called, and Forge later fills the static item field from the holder id.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class BananaFoodItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered item, so this id must equal the mod namespace
	 * plus the name given to setRegistryName below.
	 */
	@ObjectHolder("bananasandcorruption:bananafood")
	public static final Item item = null;
	public BananaFoodItem(BananasandcorruptionModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Puts the item in NekoModItemGroup.tab, allows stacks of 64, gives it common rarity
			// and attaches a food value of 2 with a zero second factor.
			super(new Item.Properties().func_200916_a(NekoModItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0f).func_221453_d()));
			setRegistryName("bananafood");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
