// Stand-in for Minecraft's Features: the vanilla configs and placements the mod names, as plain values.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	public static class Configs {
		public static final IFeatureConfig field_243977_a = new IFeatureConfig() {
		};
		public static final IFeatureConfig field_243980_d = new IFeatureConfig() {
		};
	}

	public static class Placements {
		/**
		 * Each is only a VANILLA placement carrying a name, which places nothing.
		 */
		public static final ConfiguredPlacement<?> field_244000_k = Placement.VANILLA.func_227446_a_("heightmap_spread_double");
		public static final ConfiguredPlacement<?> field_244001_l = Placement.VANILLA.func_227446_a_("square_heightmap");
		public static final ConfiguredPlacement<?> field_244002_m = Placement.VANILLA.func_227446_a_("heightmap_square");
	}
}
