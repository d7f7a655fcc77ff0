// Stand-in for Minecraft's RandomSwimmingGoal: the goal and what it was built with; the stand-in runs no goals.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomSwimmingGoal extends Goal {
	public RandomSwimmingGoal(CreatureEntity creature, double speed, int chance) {
	}
}
