/*
 * Turns an ore block lying directly under a given position into dropped items that are fed onto
 * neighbouring conveyors. The static procedure reads block coordinates and a world from a
 * dependency map. It then checks whether the block one below is one of three ore kinds. For each
 * horizontal neighbour of that ore block that is a copper conveyor, it spawns one matching item,
 * so one call can spawn up to four items, only on a server-side world.
 */
package net.pelrovia.bandc.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.pelrovia.bandc.BananasandcorruptionMod;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.block.CopperConveyorBlock;
import net.pelrovia.bandc.block.CopperOreCharBlock;
import net.pelrovia.bandc.block.LeadOreCharBlock;
import net.pelrovia.bandc.block.ScrapOreBlock;
import net.pelrovia.bandc.item.CopperItem;
import net.pelrovia.bandc.item.LeadItem;
import net.pelrovia.bandc.item.ScrapItem;

@BananasandcorruptionModElements.ModElement.Tag
public class AirblastDrillUpdateTickProcedure extends BananasandcorruptionModElements.ModElement {
	public AirblastDrillUpdateTickProcedure(BananasandcorruptionModElements instance) {
		super(instance, 463);
	}

	/**
	 * Expects the keys "x", "y", "z" and "world". If any of them is null or absent, the call
	 * returns without touching the world. A warning is logged only when the key is absent
	 * altogether, so a key mapped to null is skipped silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BananasandcorruptionMod.LOGGER.warn("Failed to load dependency x for procedure AirblastDrillUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BananasandcorruptionMod.LOGGER.warn("Failed to load dependency y for procedure AirblastDrillUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BananasandcorruptionMod.LOGGER.warn("Failed to load dependency z for procedure AirblastDrillUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BananasandcorruptionMod.LOGGER.warn("Failed to load dependency world for procedure AirblastDrillUpdateTick!");
			return;
		}
		// Coordinates may arrive as Integer or Double. An Integer is widened, and anything else is
		// cast to Double, so a Long or Float value would throw a ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Compares blocks rather than block states, so any state of the ore block counts. The int
		// casts truncate toward zero, so for x = -3.5 the column used is -3 rather than -4.
		if (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z))).func_177230_c() == CopperOreCharBlock.block.func_176223_P()
				.func_177230_c()) {
			// Each neighbour check is independent, so an ore with conveyors on all four sides
			// yields four items in one call. The World instance check and the client-side test
			// keep spawning to a server world.
			if ((world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z - 1))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				// The item appears half a block above the given y and half a block toward the
				// conveyor. For example, with x=10, y=64, z=5 and a conveyor at (10, 63, 4), it
				// spawns at (10, 64.5, 4.5).
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 0.5), (z - 0.5), new ItemStack(CopperItem.item, 1));
				// A zero pickup delay lets the item be collected at once, and the following call
				// stops it from despawning over time.
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				// Without adding it to the world, the item would exist only as an object and never
				// appear.
				world.func_217376_c(entityToSpawn);
			}
			if ((world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 0.5), (z + 0.5), new ItemStack(CopperItem.item, 1));
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// Neighbours along x use the same pattern but shift the spawn point on x instead of z.
			// For example, a conveyor at x - 1 puts the item at x - 0.5.
			if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x - 0.5), (y + 0.5), (z), new ItemStack(CopperItem.item, 1));
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x + 0.5), (y + 0.5), (z), new ItemStack(CopperItem.item, 1));
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
		}
		// The three ore checks are separate ifs, but the block below can be only one block, so at
		// most one ore kind produces items per call. Lead ore yields lead items through the same
		// four-sided conveyor test.
		if (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z))).func_177230_c() == LeadOreCharBlock.block.func_176223_P()
				.func_177230_c()) {
			if ((world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z - 1))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 0.5), (z - 0.5), new ItemStack(LeadItem.item, 1));
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if ((world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 0.5), (z + 0.5), new ItemStack(LeadItem.item, 1));
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x - 0.5), (y + 0.5), (z), new ItemStack(LeadItem.item, 1));
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x + 0.5), (y + 0.5), (z), new ItemStack(LeadItem.item, 1));
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
		}
		// Scrap ore follows the identical pattern and yields scrap items.
		if (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z))).func_177230_c() == ScrapOreBlock.block.func_176223_P()
				.func_177230_c()) {
			if ((world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z - 1))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 0.5), (z - 0.5), new ItemStack(ScrapItem.item, 1));
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if ((world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 0.5), (z + 0.5), new ItemStack(ScrapItem.item, 1));
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x - 0.5), (y + 0.5), (z), new ItemStack(ScrapItem.item, 1));
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z))).func_177230_c() == CopperConveyorBlock.block
					.func_176223_P().func_177230_c()) && world instanceof World && !world.func_201670_d()) {
				// This is the last of the twelve spawn branches. Afterwards the procedure returns
				// no result, so callers see its effect only through the spawned entities.
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x + 0.5), (y + 0.5), (z), new ItemStack(ScrapItem.item, 1));
				entityToSpawn.func_174867_a(0);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
