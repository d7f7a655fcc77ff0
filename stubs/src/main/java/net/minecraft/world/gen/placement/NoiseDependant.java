// Stand-in for Minecraft's NoiseDependant: counts below and above a noise level; the stand-in places by none.
package net.minecraft.world.gen.placement;

public class NoiseDependant implements IPlacementConfig {
	/**
	 * All three values are dropped here; Minecraft keeps them.
	 */
	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
	}
}
