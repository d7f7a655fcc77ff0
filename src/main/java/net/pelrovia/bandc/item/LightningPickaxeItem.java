/*
 * Registers a PickaxeItem from an anonymous IItemTier of fixed return values, passed 1 and -1.2f,
 * and queued as a supplier so it is built only when the elements list is drained. Forge then
 * injects the item into the holder through the name lightningpickaxe.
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
public class LightningPickaxeItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Null until Forge injects the registered item.
	 */
	@ObjectHolder("bananasandcorruption:lightningpickaxe")
	public static final Item item = null;
	public LightningPickaxeItem(BananasandcorruptionModElements instance) {
		super(instance, 43);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 100000f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 100;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// The shared constant Ingredient.field_193370_a, not an ingredient built from a
				// mod item as the iridanium tools do.
				return Ingredient.field_193370_a;
			}
		}, 1, -1.2f, new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
		}.setRegistryName("lightningpickaxe"));
	}

}
