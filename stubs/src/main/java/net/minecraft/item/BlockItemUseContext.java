// Stand-in for Minecraft's BlockItemUseContext: the facts of placing a block that the mod's blocks read.
package net.minecraft.item;

import net.minecraft.util.Direction;

/**
 * Getters return the constructor's values; Minecraft derives these from the player and the hit.
 */
public class BlockItemUseContext {
	private final ItemStack stack;
	private final Direction face;
	private final Direction nearestLookingDirection;
	private final Direction placementHorizontalFacing;

	public BlockItemUseContext(ItemStack stack, Direction face, Direction nearestLookingDirection, Direction placementHorizontalFacing) {
		this.stack = stack;
		this.face = face;
		this.nearestLookingDirection = nearestLookingDirection;
		this.placementHorizontalFacing = placementHorizontalFacing;
	}

	public ItemStack func_195996_i() {
		return stack;
	}

	public Direction func_196000_l() {
		return face;
	}

	public Direction func_196010_d() {
		return nearestLookingDirection;
	}

	public Direction func_195992_f() {
		return placementHorizontalFacing;
	}
}
