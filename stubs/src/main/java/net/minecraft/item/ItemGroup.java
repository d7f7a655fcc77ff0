// Stand-in for Minecraft's ItemGroup: a creative tab with its icon.
package net.minecraft.item;

public abstract class ItemGroup {
	/**
	 * The label is ignored; Minecraft's tab keeps it and joins the tab list.
	 */
	public ItemGroup(String label) {
	}

	public abstract ItemStack func_78016_d();
}
