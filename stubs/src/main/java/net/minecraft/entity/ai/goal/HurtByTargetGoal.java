// Stand-in for Minecraft's HurtByTargetGoal: whether it calls others of the given classes for help.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	private Class<?>[] helpers;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
	}

	public HurtByTargetGoal func_220794_a(Class<?>... helpers) {
		this.helpers = helpers;
		return this;
	}

	public Class<?>[] getHelpers() {
		return helpers;
	}
}
