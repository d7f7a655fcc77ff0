// Stand-in for Minecraft's Goal: something a mob can set out to do.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
