// Stand-in for Minecraft's IWorldReader: side, heights and entity room.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
	boolean func_201670_d();

	int func_201676_a(Heightmap.Type type, int x, int z);

	boolean func_195585_a(Entity entity, VoxelShape shape);
}
