// Stand-in for Minecraft's Heightmap: its kinds.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		/**
		 * Only two kinds here; Minecraft has more.
		 */
		OCEAN_FLOOR_WG, MOTION_BLOCKING_NO_LEAVES
	}
}
