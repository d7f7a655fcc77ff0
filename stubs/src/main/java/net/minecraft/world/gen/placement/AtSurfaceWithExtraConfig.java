// Stand-in for Minecraft's AtSurfaceWithExtraConfig: a count, and an extra count with its chance; the stand-in places by none.
package net.minecraft.world.gen.placement;

public class AtSurfaceWithExtraConfig implements IPlacementConfig {
	/**
	 * All three values are dropped here; Minecraft keeps them.
	 */
	public AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
	}
}
