// Stand-in for Minecraft's MovementController: the move target, speed and action, and the turn limit.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = Action.MOVE_TO;
	}

	/**
	 * Does nothing, where Minecraft's moves the mob toward the target.
	 */
	public void func_75641_c() {
	}

	/** Turns from one angle toward another by at most the limit, the result kept in [0, 360]. */
	protected float func_75639_a(float from, float to, float limit) {
		float change = Math.max(-limit, Math.min(limit, MathHelper.func_76142_g(to - from)));
		float result = from + change;
		return result < 0.0F ? result + 360.0F : result > 360.0F ? result - 360.0F : result;
	}

	public enum Action {
		WAIT, MOVE_TO
	}
}
