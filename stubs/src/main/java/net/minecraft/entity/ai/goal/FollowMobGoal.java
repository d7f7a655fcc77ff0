// Stand-in for Minecraft's FollowMobGoal: the goal and what it was built with; the stand-in runs no goals.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class FollowMobGoal extends Goal {
	public FollowMobGoal(MobEntity mob, double speed, float stopDistance, float areaSize) {
	}
}
