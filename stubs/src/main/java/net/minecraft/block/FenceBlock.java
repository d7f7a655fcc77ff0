// Stand-in for Minecraft's FenceBlock: what a fence joins; the mod's fences decide it themselves.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class FenceBlock extends Block {
	public FenceBlock(Properties properties) {
		super(properties);
	}

	public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
		return state.func_177230_c() instanceof FenceBlock || !func_220073_a(state.func_177230_c()) && checkattach;
	}
}
