// Stand-in for Minecraft's StructureProcessor.
package net.minecraft.world.gen.feature.template;

public abstract class StructureProcessor {
}
