// Stand-in for Minecraft's AbstractFeatureSizeType: a tree's minimum size.
package net.minecraft.world.gen.feature;

public abstract class AbstractFeatureSizeType {
}
