// Stand-in for Minecraft's Mirror: a mirror flips the facings across its plane, which is a half turn for those.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(Direction facing) {
		Direction.Axis axis = facing.func_176740_k();
		boolean flipped = this == LEFT_RIGHT && axis == Direction.Axis.Z || this == FRONT_BACK && axis == Direction.Axis.X;
		return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
