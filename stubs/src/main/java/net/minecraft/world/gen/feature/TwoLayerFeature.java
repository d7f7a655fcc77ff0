// Stand-in for Minecraft's TwoLayerFeature: a two-layer tree size; the stand-in grows no trees.
package net.minecraft.world.gen.feature;

public class TwoLayerFeature extends AbstractFeatureSizeType {
	/**
	 * Sizes are dropped here; Minecraft keeps them.
	 */
	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
	}
}
