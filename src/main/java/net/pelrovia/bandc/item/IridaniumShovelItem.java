/*
 * Registers a shovel with an anonymous IItemTier of fixed numbers and the iridanium ingot as
 * repair material. Construction happens in the supplier queued by initElements, and Forge injects
 * the registered shovel into the static field afterwards.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class IridaniumShovelItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Null before registration, and it resolves only if this id stays equal to "iridanium_shovel".
	 */
	@ObjectHolder("bananasandcorruption:iridanium_shovel")
	public static final Item item = null;
	public IridaniumShovelItem(BananasandcorruptionModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// Same tier numbers as the axe except the last integer, 5 here against 6; ShovelItem also
		// receives 1f and -1.2f.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 50000;
			}

			public float func_200928_b() {
				return 24f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 5;
			}

			public Ingredient func_200924_f() {
				// The ingot holder is read when repair material is requested, so it must be
				// registered before this method is called.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(IridaniumIngotItem.item, 1)});
			}
		}, 1f, -1.2f, new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
		}.setRegistryName("iridanium_shovel"));
	}
}
