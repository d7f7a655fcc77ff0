/*
 * Registers a HoeItem from an anonymous IItemTier of fixed return values, passed 0 and -2f, with
 * func_200924_f built from IridaniumIngotItem. The item is queued as a supplier and built only
 * when the elements list is drained; Forge then injects it into the holder by the name
 * iridaniumhoe.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class IridiumHoeItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Null until Forge injects the registered item.
	 */
	@ObjectHolder("bananasandcorruption:iridaniumhoe")
	public static final Item item = null;
	public IridiumHoeItem(BananasandcorruptionModElements instance) {
		super(instance, 14);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 50000;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// Reads IridaniumIngotItem.item at call time, so the ingot must be registered and
				// injected by then.
				return Ingredient.func_193369_a(new ItemStack(IridaniumIngotItem.item, 1));
			}
		}, 0, -2f, new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
		}.setRegistryName("iridaniumhoe"));
	}

}
