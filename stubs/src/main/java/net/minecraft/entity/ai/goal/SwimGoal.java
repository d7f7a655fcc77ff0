// Stand-in for Minecraft's SwimGoal: the goal and what it was built with; the stand-in runs no goals.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	public SwimGoal(MobEntity mob) {
	}
}
