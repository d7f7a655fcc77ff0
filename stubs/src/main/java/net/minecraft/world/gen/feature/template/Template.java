// Stand-in for Minecraft's Template: no structure files here; placing one records where and how.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class Template {
	public final List<BlockPos> placedAt = new ArrayList<>();
	public final List<PlacementSettings> placedWith = new ArrayList<>();

	public boolean func_237144_a_(IWorld world, BlockPos pos, PlacementSettings settings, Random random) {
		// Places no blocks and is always true; Minecraft returns false for an empty template.
		placedAt.add(pos);
		placedWith.add(settings);
		return true;
	}
}
