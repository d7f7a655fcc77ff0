/*
 * Creates a creative tab labelled tabmindustry while the element list is being built.
 */
package net.pelrovia.bandc.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.pelrovia.bandc.BananasandcorruptionModElements;

@BananasandcorruptionModElements.ModElement.Tag
public class MindustryItemGroup extends BananasandcorruptionModElements.ModElement {
	/**
	 * The field is static and non-final so that initElements can assign it; it stays null until
	 * then.
	 */
	public static ItemGroup tab;
	public MindustryItemGroup(BananasandcorruptionModElements instance) {
		// With sort order 4, this tab exists before any element with a higher sortid runs
		// initElements.
		super(instance, 4);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmindustry") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// No icon art is part of the mod yet.
				return ItemStack.field_190927_a;
			}
		};
	}
}
