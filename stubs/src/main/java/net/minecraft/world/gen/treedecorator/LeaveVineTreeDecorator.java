// Stand-in for Minecraft's LeaveVineTreeDecorator: places vines on air beside the leaves.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;

public abstract class LeaveVineTreeDecorator extends TreeDecorator {
	/**
	 * Random is ignored; Minecraft gives each spot a one-in-four chance.
	 */
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedPositions, MutableBoundingBox bounds) {
		placeVinesBeside(world, leafPositions, changedPositions, bounds);
	}
}
