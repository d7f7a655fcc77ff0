// Stand-in for Minecraft's StraightTrunkPlacer: a straight trunk; the stand-in grows no trees.
package net.minecraft.world.gen.trunkplacer;

public class StraightTrunkPlacer extends AbstractTrunkPlacer {
	/**
	 * The arguments are dropped, unlike Minecraft's, which keeps them.
	 */
	public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
	}
}
