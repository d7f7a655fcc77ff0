// Stand-in for Minecraft's ChunkPos: the chunk a template is limited to.
package net.minecraft.util.math;

public class ChunkPos {
}
