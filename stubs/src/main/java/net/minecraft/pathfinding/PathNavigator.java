// Stand-in for Minecraft's PathNavigator: without a path until it is sent somewhere; then the move controller heads there.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class PathNavigator {
	protected final MobEntity field_75515_a;
	private boolean hasPath;

	public PathNavigator(MobEntity mob, World world) {
		this.field_75515_a = mob;
	}

	/**
	 * This always succeeds and goes straight there, while Minecraft's may find no path and return
	 * false.
	 */
	public boolean func_75492_a(double x, double y, double z, double speed) {
		hasPath = true;
		field_75515_a.func_70605_aq().func_75642_a(x, y, z, speed);
		return true;
	}

	public boolean func_75500_f() {
		return !hasPath;
	}

	public void func_75499_g() {
		hasPath = false;
	}
}
