// Stand-in for Minecraft's RandomWalkingGoal: the goal and what it was built with; the stand-in runs no goals.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	public RandomWalkingGoal(CreatureEntity creature, double speed) {
	}
}
