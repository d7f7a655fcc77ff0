// Stand-in for Minecraft's LookRandomlyGoal: the goal and what it was built with; the stand-in runs no goals.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	public LookRandomlyGoal(MobEntity mob) {
	}
}
