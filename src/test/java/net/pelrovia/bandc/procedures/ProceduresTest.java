/*
 * Runs two procedures through their dependency maps in fresh worlds. The airblast drill tick turns
 * the ore block below the drill into single-item drops beside the conveyors. The liquid spawner
 * tick takes fuel from its tile entity's slot 0 and places a block above. deps builds the x, y, z
 * and world map both read. drill turns the dropped items into "name@x,y,z" strings, and tick
 * repeats the spawner until something appears or 200 runs pass.
 */
package net.pelrovia.bandc.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.GameLauncher;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.pelrovia.bandc.BananasandcorruptionMod;
import net.pelrovia.bandc.block.ComputerBlock;
import net.pelrovia.bandc.block.CopperConveyorBlock;
import net.pelrovia.bandc.block.CopperOreCharBlock;
import net.pelrovia.bandc.block.IridaniumBlock;
import net.pelrovia.bandc.block.LeadOreCharBlock;
import net.pelrovia.bandc.block.RadioActiveCoalBlockBlock;
import net.pelrovia.bandc.block.ScrapOreBlock;
import net.pelrovia.bandc.item.CopperItem;
import net.pelrovia.bandc.item.LeadItem;
import net.pelrovia.bandc.item.RadioactiveCoalItem;
import net.pelrovia.bandc.item.ScrapItem;

class ProceduresTest {
	@BeforeAll
	static void load() throws Exception {
		GameLauncher.load();
	}

	// Airblast drill at (10, 64, 10): the ore is at y 63, conveyors beside the ore.

	private static World drillWorld(World world, Block ore, BlockPos... conveyors) {
		// The ore goes one block below the drill at y 64, and the conveyors share its layer at y
		// 63.
		world.func_180501_a(new BlockPos(10, 63, 10), ore.func_176223_P(), 3);
		for (BlockPos conveyor : conveyors)
			world.func_180501_a(conveyor, CopperConveyorBlock.block.func_176223_P(), 3);
		return world;
	}

	/**
	 * The coordinates are typed Object so that callers can pass Integer, Double or null values.
	 */
	private static Map<String, Object> deps(Object x, Object y, Object z, World world) {
		Map<String, Object> deps = new HashMap<>();
		deps.put("x", x);
		deps.put("y", y);
		deps.put("z", z);
		deps.put("world", world);
		return deps;
	}

	/** What the drill dropped: "item@x,y,z" for each ItemEntity added. */
	private static List<String> drill(World world, Object x, Object y, Object z) {
		AirblastDrillUpdateTickProcedure.executeProcedure(deps(x, y, z, world));
		List<String> drops = new ArrayList<>();
		// Each entity is cast to ItemEntity, so any other kind of entity in the world fails the
		// test, and each must hold a single item.
		for (Entity entity : world.entities) {
			ItemEntity item = (ItemEntity) entity;
			assertEquals(1, item.func_92059_d().func_190916_E());
			// Uses the path part of the registry name, then the entity's x, y and z as doubles;
			// 10.0,64.5,9.5 is x 10, y 64.5, z 9.5.
			drops.add(item.func_92059_d().func_77973_b().getRegistryName().func_110623_a() + "@" + item.func_226277_ct_() + "," + item.func_226278_cu_() + ","
					+ item.func_226281_cx_());
		}
		return drops;
	}

	/**
	 * The four horizontal neighbours of the ore at (10, 63, 10).
	 */
	private static final BlockPos[] ALL_SIDES = {new BlockPos(10, 63, 9), new BlockPos(10, 63, 11), new BlockPos(9, 63, 10), new BlockPos(11, 63, 10)};

	@Test
	void drillOverCopperOreDropsCopperBesideEveryConveyor() {
		World world = drillWorld(new ServerWorld(World.field_234918_g_), CopperOreCharBlock.block, ALL_SIDES);
		String copper = CopperItem.item.getRegistryName().func_110623_a();
		// Each drop sits at y 64.5, half a block from the drill column toward its conveyor: the
		// conveyor at z 9 gives z 9.5 with x 10.0.
		assertEquals(List.of(copper + "@10.0,64.5,9.5", copper + "@10.0,64.5,10.5", copper + "@9.5,64.5,10.0", copper + "@10.5,64.5,10.0"), drill(world, 10, 64, 10));
		// As the message says, the pickup delay must be 0, so no drop may report the flag.
		assertTrue(world.entities.stream().noneMatch(e -> ((ItemEntity) e).func_174874_s()), "pickup delay 0");
	}

	@Test
	void drillDropsOnlyTowardTheConveyorsThere() {
		// Only the z 9 and x 11 conveyors exist, so only those two drops appear.
		World world = drillWorld(new ServerWorld(World.field_234918_g_), CopperOreCharBlock.block, new BlockPos(10, 63, 9), new BlockPos(11, 63, 10));
		String copper = CopperItem.item.getRegistryName().func_110623_a();
		assertEquals(List.of(copper + "@10.0,64.5,9.5", copper + "@10.5,64.5,10.0"), drill(world, 10, 64, 10));
	}

	@Test
	void drillOverLeadAndScrapOreDropsTheirItems() {
		String lead = LeadItem.item.getRegistryName().func_110623_a(), scrap = ScrapItem.item.getRegistryName().func_110623_a();
		assertEquals(List.of(lead + "@10.0,64.5,9.5", lead + "@10.0,64.5,10.5", lead + "@9.5,64.5,10.0", lead + "@10.5,64.5,10.0"),
				drill(drillWorld(new ServerWorld(World.field_234918_g_), LeadOreCharBlock.block, ALL_SIDES), 10, 64, 10));
		assertEquals(List.of(scrap + "@10.0,64.5,9.5", scrap + "@10.0,64.5,10.5", scrap + "@9.5,64.5,10.0", scrap + "@10.5,64.5,10.0"),
				drill(drillWorld(new ServerWorld(World.field_234918_g_), ScrapOreBlock.block, ALL_SIDES), 10, 64, 10));
	}

	@Test
	void drillOverAnotherBlockOrOnTheClientDropsNothing() {
		// A vanilla block under the drill gives nothing, and so does copper ore in a client-side
		// World.
		assertEquals(List.of(), drill(drillWorld(new ServerWorld(World.field_234918_g_), Blocks.field_196658_i, ALL_SIDES), 10, 64, 10));
		assertEquals(List.of(), drill(drillWorld(new World(true, World.field_234918_g_), CopperOreCharBlock.block, ALL_SIDES), 10, 64, 10));
	}

	@Test
	void drillTakesIntegerAndDoubleCoordinates() {
		List<String> fromIntegers = drill(drillWorld(new ServerWorld(World.field_234918_g_), CopperOreCharBlock.block, ALL_SIDES), 10, 64, 10);
		assertEquals(4, fromIntegers.size());
		// Double coordinates must give the same four drops as Integer ones.
		assertEquals(fromIntegers, drill(drillWorld(new ServerWorld(World.field_234918_g_), CopperOreCharBlock.block, ALL_SIDES), 10.0, 64.0, 10.0));
	}

	@Test
	void drillWithAMissingOrNullDependencyWarnsOnlyWhenMissing() {
		List<String> messages = new ArrayList<>();
		// Collects the formatted text of each event logged while the appender is attached.
		AbstractAppender appender = new AbstractAppender("procedures-test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				messages.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		// addAppender belongs to the log4j core Logger, so the mod logger is cast to it.
		org.apache.logging.log4j.core.Logger logger = (org.apache.logging.log4j.core.Logger) BananasandcorruptionMod.LOGGER;
		logger.addAppender(appender);
		try {
			World world = drillWorld(new ServerWorld(World.field_234918_g_), CopperOreCharBlock.block, ALL_SIDES);
			Map<String, Object> missing = deps(10, 64, 10, world);
			// Without the x key, the procedure logs one warning naming the dependency and the
			// procedure, and drops nothing.
			missing.remove("x");
			AirblastDrillUpdateTickProcedure.executeProcedure(missing);
			assertEquals(List.of("Failed to load dependency x for procedure AirblastDrillUpdateTick!"), messages);
			assertEquals(List.of(), world.entities);
			messages.clear();
			// An x key present with a null value logs nothing, and still drops nothing.
			AirblastDrillUpdateTickProcedure.executeProcedure(deps(null, 64, 10, world));
			assertEquals(List.of(), messages);
			assertEquals(List.of(), world.entities);
		} finally {
			// Detaches the appender even when an assert fails, so that later tests do not write
			// into this list.
			logger.removeAppender(appender);
			appender.stop();
		}
	}

	// Liquid spawner at (5, 64, 5), with its own tile entity holding the fuel in slot 0.

	private static final BlockPos SPAWNER = new BlockPos(5, 64, 5), ABOVE = new BlockPos(5, 65, 5);

	/**
	 * Gives a one-slot handler to a plain tile entity at SPAWNER; slot 0 holds three of the fuel,
	 * or stays empty for null.
	 */
	private static ItemStackHandler spawner(World world, IItemProvider fuel) {
		ItemStackHandler handler = new ItemStackHandler(1);
		if (fuel != null)
			handler.setStackInSlot(0, new ItemStack(fuel, 3));
		TileEntity te = new TileEntity();
		te.setCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, handler);
		world.func_175690_a(SPAWNER, te);
		return handler;
	}

	/** Ticks the spawner up to 200 times, stopping once something is above it; returns what is above. */
	private static Block tick(World world) {
		// Stops as soon as ABOVE is no longer air; 200 caps the run if nothing is ever placed.
		for (int i = 0; i < 200 && world.func_180495_p(ABOVE).func_177230_c() == Blocks.field_150350_a; i++)
			LiquidSpawnerUpdateTickProcedure.executeProcedure(deps(5, 64, 5, world));
		return world.func_180495_p(ABOVE).func_177230_c();
	}

	private static void assertSpawnedAndTookOne(World world, ItemStackHandler handler, IItemProvider fuel) {
		Block above = tick(world);
		// The placed block may be water, lava or the iridanium block, and the fuel must drop from
		// 3 to 2 while staying the same item.
		assertTrue(List.of(Blocks.field_150355_j, Blocks.field_150353_l, IridaniumBlock.block).contains(above), "placed " + above);
		assertEquals(fuel.func_199767_j(), handler.getStackInSlot(0).func_77973_b());
		assertEquals(2, handler.getStackInSlot(0).func_190916_E());
	}

	@Test
	void spawnerBesideAComputerWithRadioactiveCoalPlacesALiquidAndTakesOne() {
		World world = new ServerWorld(World.field_234918_g_);
		// A computer placed east of the spawner supplies power.
		world.func_180501_a(new BlockPos(6, 64, 5), ComputerBlock.block.func_176223_P(), 3);
		assertSpawnedAndTookOne(world, spawner(world, RadioactiveCoalItem.item), RadioactiveCoalItem.item);
	}

	@Test
	void spawnerBesideAPoweredTileEntityRunsToo() {
		World world = new ServerWorld(World.field_234918_g_);
		TileEntity powered = new TileEntity();
		// A tile entity below whose data has powered set to true also counts as power.
		powered.getTileData().func_74757_a("powered", true);
		world.func_175690_a(new BlockPos(5, 63, 5), powered);
		assertSpawnedAndTookOne(world, spawner(world, RadioactiveCoalItem.item), RadioactiveCoalItem.item);
	}

	@Test
	void spawnerBurnsTheRadioactiveCoalBlockItem() {
		World world = new ServerWorld(World.field_234918_g_);
		// A computer to the north, with the coal block's item as fuel.
		world.func_180501_a(new BlockPos(5, 64, 4), ComputerBlock.block.func_176223_P(), 3);
		assertSpawnedAndTookOne(world, spawner(world, RadioActiveCoalBlockBlock.block), RadioActiveCoalBlockBlock.block);
	}

	@Test
	void spawnerWithoutPowerFuelOrRoomDoesNothing() {
		// Each world lacks one thing: power, fuel or room above.
		World noPower = new ServerWorld(World.field_234918_g_), noFuel = new ServerWorld(World.field_234918_g_), full = new ServerWorld(World.field_234918_g_);
		ItemStackHandler unpowered = spawner(noPower, RadioactiveCoalItem.item);
		// A tile entity beside the spawner without the powered flag gives no power.
		noPower.func_175690_a(new BlockPos(4, 64, 5), new TileEntity());
		noFuel.func_180501_a(new BlockPos(4, 64, 5), ComputerBlock.block.func_176223_P(), 3);
		ItemStackHandler empty = spawner(noFuel, null);
		full.func_180501_a(new BlockPos(5, 64, 6), ComputerBlock.block.func_176223_P(), 3);
		// Copper ore fills ABOVE, so there is no room to place anything.
		full.func_180501_a(ABOVE, CopperOreCharBlock.block.func_176223_P(), 3);
		ItemStackHandler blocked = spawner(full, RadioactiveCoalItem.item);
		// All three worlds run the same 200 ticks, interleaved.
		for (int i = 0; i < 200; i++)
			for (World world : List.of(noPower, noFuel, full))
				LiquidSpawnerUpdateTickProcedure.executeProcedure(deps(5, 64, 5, world));
		assertEquals(Blocks.field_150350_a, noPower.func_180495_p(ABOVE).func_177230_c());
		assertEquals(Blocks.field_150350_a, noFuel.func_180495_p(ABOVE).func_177230_c());
		assertEquals(CopperOreCharBlock.block, full.func_180495_p(ABOVE).func_177230_c());
		// Fuel counts stay at 3 and the empty slot stays empty, so nothing was used up.
		assertEquals(3, unpowered.getStackInSlot(0).func_190916_E());
		assertTrue(empty.getStackInSlot(0).func_190926_b());
		assertEquals(3, blocked.getStackInSlot(0).func_190916_E());
	}
}
