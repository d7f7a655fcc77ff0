/*
 * Registers a hammer built as a PickaxeItem with an anonymous IItemTier of fixed numbers. The
 * supplier queued in initElements creates it later, and the static field is filled from the holder
 * id.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class HammerItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Null until Forge injects the item registered under "hammer".
	 */
	@ObjectHolder("bananasandcorruption:hammer")
	public static final Item item = null;
	public HammerItem(BananasandcorruptionModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// Tier reports 100, 8f, 8f, 10 and 4, and PickaxeItem adds the extra arguments 1 and -1.2f
		// on top.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 4;
			}

			public Ingredient func_200924_f() {
				// The empty ingredient, so nothing matches as a repair material for the hammer.
				return Ingredient.field_193370_a;
			}
		}, 1, -1.2f, new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
		}.setRegistryName("hammer"));
	}
}
