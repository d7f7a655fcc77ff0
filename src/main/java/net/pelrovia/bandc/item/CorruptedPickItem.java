/*
 * Registers a pickaxe whose tier is an anonymous IItemTier returning fixed numbers. The pickaxe is
 * created inside a queued supplier, and the static item field is filled later from its holder id.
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
public class CorruptedPickItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as "corruptedpick".
	 */
	@ObjectHolder("bananasandcorruption:corruptedpick")
	public static final Item item = null;
	public CorruptedPickItem(BananasandcorruptionModElements instance) {
		super(instance, 82);
	}

	@Override
	public void initElements() {
		// After the tier, PickaxeItem receives 1 and -1.2f, which it combines with the tier's own
		// values.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				// The tier reports 120000 here, with 5f, 3f, 10 and 100 from the following
				// methods.
				return 120000;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 100;
			}

			public Ingredient func_200924_f() {
				// The empty ingredient, so no item matches as this tool's repair material.
				return Ingredient.field_193370_a;
			}
		}, 1, -1.2f, new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
		}.setRegistryName("corruptedpick"));
	}
}
