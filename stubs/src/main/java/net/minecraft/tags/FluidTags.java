// Stand-in for Minecraft's FluidTags: water, told by the water block standing at a place (the stand-in has no fluid states).
package net.minecraft.tags;

import net.minecraft.block.Blocks;

public class FluidTags {
	public static final ITag<Object> field_206959_a = element -> element == Blocks.field_150355_j;
}
