// Stand-in for Minecraft's BlobFoliagePlacer: a blob of leaves; the stand-in grows no trees.
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

public class BlobFoliagePlacer extends FoliagePlacer {
	/**
	 * Radius, offset and height are dropped here; Minecraft keeps them.
	 */
	public BlobFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
	}
}
