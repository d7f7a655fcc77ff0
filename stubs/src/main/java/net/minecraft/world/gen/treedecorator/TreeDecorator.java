// Stand-in for Minecraft's TreeDecorator: decorates a grown tree; setting a block records the place and grows the box.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.feature.Feature;

public abstract class TreeDecorator {
	protected abstract TreeDecoratorType<?> func_230380_a_();

	public abstract void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedPositions, MutableBoundingBox bounds);

	/** Calls placeVine for each air place beside the given ones, with the vine's side facing them. */
	void placeVinesBeside(ISeedReader world, List<BlockPos> positions, Set<BlockPos> changedPositions, MutableBoundingBox bounds) {
		for (BlockPos pos : positions)
			for (Direction direction : Direction.Plane.HORIZONTAL) {
				BlockPos beside = pos.func_177972_a(direction);
				if (Feature.func_236297_b_(world, beside))
					func_227424_a_(world, beside, BooleanProperty.func_177716_a(direction.func_176734_d().name().toLowerCase()), changedPositions, bounds);
			}
	}

	/** The stand-in has no vine block: a plain decorator places nothing here. */
	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty side, Set<BlockPos> changedPositions, MutableBoundingBox bounds) {
	}

	protected void func_227423_a_(IWorldWriter world, BlockPos pos, BlockState state, Set<BlockPos> changedPositions, MutableBoundingBox bounds) {
		world.func_180501_a(pos, state, 19);
		changedPositions.add(pos);
		bounds.func_78888_b(new MutableBoundingBox(pos, pos));
	}
}
