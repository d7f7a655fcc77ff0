/*
 * Registers one SwordItem whose tier is an anonymous IItemTier made of fixed return values, with
 * func_200924_f built from IridaniumIngotItem. The item is queued as a supplier, so nothing is
 * constructed until the elements list is drained, and Forge then fills the @ObjectHolder field
 * through the matching name iridanium_sword.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class IridaniumSwordItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Null until Forge injects the registered item; any read before registration completes sees
	 * null.
	 */
	@ObjectHolder("bananasandcorruption:iridanium_sword")
	public static final Item item = null;
	public IridaniumSwordItem(BananasandcorruptionModElements instance) {
		super(instance, 10);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 50000;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 28f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// IridaniumIngotItem.item is read each time this runs, so the ingot must already
				// be registered and injected by the first call.
				return Ingredient.func_193369_a(new ItemStack(IridaniumIngotItem.item, 1));
			}
		}, 3, -1.2f, new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
		}.setRegistryName("iridanium_sword"));
	}

}
