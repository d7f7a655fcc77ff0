// Stand-in for Minecraft's Placement: configured with its config; the stand-in places by none of them.
package net.minecraft.world.gen.placement;

public class Placement<DC> {
	public static final Placement<NoPlacementConfig> field_215022_h = new Placement<>();
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>();
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<>();
	public static final Placement<Integer> COUNT = new Placement<>();
	public static final Placement<String> VANILLA = new Placement<>();

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}
}
