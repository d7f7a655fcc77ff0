// Stand-in for Minecraft's FeatureSpread: a base value and a spread; the stand-in grows no trees.
package net.minecraft.world.gen.feature;

public class FeatureSpread {
	public static FeatureSpread func_242252_a(int base) {
		// The base is dropped here; Minecraft keeps it.
		return new FeatureSpread();
	}
}
