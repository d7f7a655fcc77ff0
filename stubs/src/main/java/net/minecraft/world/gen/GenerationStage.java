// Stand-in for Minecraft's GenerationStage: the decoration stages.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		/**
		 * Only two stages here; Minecraft has more, so the ordinals differ.
		 */
		SURFACE_STRUCTURES, VEGETAL_DECORATION
	}
}
