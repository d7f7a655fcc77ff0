/*
 * Registers an AxeItem from an anonymous IItemTier of fixed return values, passed 1f and -3f,
 * queued as a supplier so it is built only when the elements list is drained. Forge then injects
 * it into the holder by the name oisraniumtoolsaxe.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class OisraniumToolsAxeItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Null until Forge injects the registered item.
	 */
	@ObjectHolder("bananasandcorruption:oisraniumtoolsaxe")
	public static final Item item = null;
	public OisraniumToolsAxeItem(BananasandcorruptionModElements instance) {
		super(instance, 62);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 750;
			}

			public float func_200928_b() {
				return 12f;
			}

			public float func_200929_c() {
				// 16f here, where the other Oisranium tools return 4f.
				return 16f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
		}.setRegistryName("oisraniumtoolsaxe"));
	}

}
