/*
 * Creates the creative tab labelled tabneko_mod, which most of these blocks and items are placed
 * in.
 */
package net.pelrovia.bandc.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.pelrovia.bandc.BananasandcorruptionModElements;

@BananasandcorruptionModElements.ModElement.Tag
public class NekoModItemGroup extends BananasandcorruptionModElements.ModElement {
	/**
	 * Read by the block item and item suppliers when they run. It is null until initElements sets
	 * it.
	 */
	public static ItemGroup tab;
	public NekoModItemGroup(BananasandcorruptionModElements instance) {
		// Sort order 1 runs this initElements before the block and item elements, which start at
		// 6.
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabneko_mod") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// No icon art is part of the mod yet.
				return ItemStack.field_190927_a;
			}
		};
	}
}
