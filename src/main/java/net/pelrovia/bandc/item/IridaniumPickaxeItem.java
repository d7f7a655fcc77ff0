/*
 * Registers a pickaxe sharing the iridanium tier pattern: an anonymous IItemTier with fixed
 * numbers and the iridanium ingot as repair material. The supplier queued in initElements builds
 * it, and the static field is filled from its holder id after registration.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class IridaniumPickaxeItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as "iridanium_pickaxe".
	 */
	@ObjectHolder("bananasandcorruption:iridanium_pickaxe")
	public static final Item item = null;
	public IridaniumPickaxeItem(BananasandcorruptionModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// Differs from the axe and shovel tiers only in 25f instead of 24f and 10 instead of their
		// 6 and 5; the other numbers are 50000, 3f and 10.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 50000;
			}

			public float func_200928_b() {
				return 25f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// IridaniumIngotItem.item is read on each call, so the repair ingredient depends
				// on that holder already being filled.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(IridaniumIngotItem.item, 1)});
			}
		}, 1, -1.2f, new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
		}.setRegistryName("iridanium_pickaxe"));
	}
}
