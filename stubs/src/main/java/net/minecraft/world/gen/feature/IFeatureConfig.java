// Stand-in for Minecraft's IFeatureConfig: a feature's config, with the empty one.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
	NoFeatureConfig field_202429_e = NoFeatureConfig.field_236559_b_;
}
