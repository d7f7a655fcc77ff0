// Stand-in for Minecraft's Entity: its type, world, position, motion, facing, box and removal.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70128_L;
	protected final Random field_70146_Z = new Random();
	private double x, y, z;
	private Vector3d motion = Vector3d.field_186680_a;
	private boolean silent;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	/** The box of the type's size standing at the position. */
	public AxisAlignedBB func_174813_aQ() {
		float half = type == null ? 0.3F : type.field_220359_bi / 2;
		float height = type == null ? 1.8F : type.field_220360_bj;
		return new AxisAlignedBB(x - half, y, z - half, x + half, y + height, z + half);
	}

	public float func_70047_e() {
		return (type == null ? 1.8F : type.field_220360_bj) * 0.85F;
	}

	/** The unit vector of the facing given by yaw and pitch in degrees. */
	public Vector3d func_70040_Z() {
		float yaw = field_70177_z * ((float) Math.PI / 180F);
		float pitch = field_70125_A * ((float) Math.PI / 180F);
		return new Vector3d(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch));
	}

	/** True when the block at eye height belongs to the tag. */
	public boolean func_208600_a(ITag<?> tag) {
		// Tests the block at eye height, where Minecraft tests the fluid the eyes are in.
		return tag.func_230235_a_(field_70170_p.func_180495_p(new BlockPos(x, y + func_70047_e(), z)).func_177230_c());
	}

	/**
	 * Spawns an item even for an empty stack or on a client world, where Minecraft returns null.
	 */
	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity item = new ItemEntity(field_70170_p, x, y, z, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Does nothing here, unlike Minecraft, whose tick runs the entity's base update.
	 */
	public void func_70071_h_() {
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
