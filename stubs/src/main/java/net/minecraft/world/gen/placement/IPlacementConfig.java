// Stand-in for Minecraft's IPlacementConfig, with the empty config.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
	NoPlacementConfig field_202468_e = new NoPlacementConfig();
}
