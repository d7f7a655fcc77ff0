/*
 * Registers a HoeItem from an anonymous IItemTier of fixed return values, passed 0 and -3f, queued
 * as a supplier so it is built only when the elements list is drained. Forge then injects it into
 * the holder by the name oisraniumtoolshoe.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class OisraniumToolsHoeItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Null until Forge injects the registered item.
	 */
	@ObjectHolder("bananasandcorruption:oisraniumtoolshoe")
	public static final Item item = null;
	public OisraniumToolsHoeItem(BananasandcorruptionModElements instance) {
		super(instance, 64);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			// These tier values match the Oisranium pickaxe, shovel and sword; only the axe
			// differs, in func_200929_c.
			public int func_200926_a() {
				return 750;
			}

			public float func_200928_b() {
				return 12f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 42;
			}

			public Ingredient func_200924_f() {
				// The shared constant Ingredient.field_193370_a rather than one built from a mod
				// item.
				return Ingredient.field_193370_a;
			}
		}, 0, -3f, new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
		}.setRegistryName("oisraniumtoolshoe"));
	}

}
