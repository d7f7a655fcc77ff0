/*
 * Checks the mod's registered blocks once GameLauncher.load has run for the class. The tests read
 * loot drops through an empty LootContext.Builder and placement states through a
 * BlockItemUseContext built by placing. They also check how block states answer Rotation and
 * Mirror, whether fences join their neighbours, and whether a placed trapdoor may be replaced.
 * Each test reads blocks through their static block fields or the Forge block registry, so load
 * must fill both before any test runs.
 */
package net.pelrovia.bandc.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraftforge.fml.GameLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrovia.bandc.item.SaltItem;

/** Breaking, placing, turning and joining the blocks the launcher registered. */
class BlocksTest {
	/**
	 * Runs once before every test in the class, because each test reads static block fields or the
	 * registry that the load fills.
	 */
	@BeforeAll
	static void load() throws Exception {
		GameLauncher.load();
	}

	/**
	 * Gets the drops of a state from its block, using a fresh loot context builder with nothing
	 * set; callers compare the size of the returned list, its first item and that item's count.
	 */
	private static List<ItemStack> drops(BlockState state) {
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder());
	}

	/**
	 * Passes the held stack, the clicked face, the look direction and the horizontal facing
	 * straight to the constructor in that order, so each call below reads as held, face, look,
	 * horizontal.
	 */
	private static BlockItemUseContext placing(ItemStack held, Direction face, Direction look, Direction horizontal) {
		return new BlockItemUseContext(held, face, look, horizontal);
	}

	@Test
	void everyBlockBrokenWithoutLootTableDropsItself() {
		// Only blocks whose class name ends in $CustomBlock are checked, and salt is skipped
		// because it drops a different item, checked after the loop.
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			if (block == SaltBlockBlock.block || !block.getClass().getName().endsWith("$CustomBlock"))
				continue;
			List<ItemStack> drops = drops(block.func_176223_P());
			// Each such block must drop exactly one stack, holding its own item, with a count of
			// one.
			assertEquals(1, drops.size(), block.toString());
			assertEquals(block.func_199767_j(), drops.get(0).func_77973_b(), block.toString());
			assertEquals(1, drops.get(0).func_190916_E(), block.toString());
		}
		// Salt drops SaltItem rather than itself, four in the first stack; only that stack is
		// read.
		List<ItemStack> salt = drops(SaltBlockBlock.block.func_176223_P());
		assertEquals(SaltItem.item, salt.get(0).func_77973_b());
		assertEquals(4, salt.get(0).func_190916_E());
	}

	@Test
	void aDoubleSlabDropsTwoAndOnlyTheLowerDoorHalfDrops() {
		List<Block> slabs = ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b instanceof SlabBlock).collect(Collectors.toList());
		// The whole registry is expected to hold exactly six slabs, so adding or removing a slab
		// block changes this count.
		assertEquals(6, slabs.size());
		for (Block slab : slabs) {
			// A top slab drops one item, and a double slab drops a first stack of two.
			assertEquals(1, drops(slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.TOP)).get(0).func_190916_E());
			assertEquals(2, drops(slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE)).get(0).func_190916_E());
		}
		// The lower half of a door drops one stack and the upper half drops nothing, so breaking a
		// door yields one item, not two.
		for (Block door : new Block[]{AgedDoorBlock.block, ElmDoorBlock.block}) {
			assertEquals(1, drops(door.func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.LOWER)).size());
			assertTrue(drops(door.func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER)).isEmpty());
		}
	}

	@Test
	void aLogStoresItsAxisFromTheClickedFaceAndSwapsItOnQuarterTurns() {
		for (Block log : new Block[]{AgedLogBlock.block, ElmLogBlock.block}) {
			// The three placements differ in clicked face: east, north and up. The stored facing
			// is not the clicked face: east gives UP, north gives EAST and up gives SOUTH, as the
			// asserts below pin down.
			BlockState fromSide = log.func_196258_a(placing(ItemStack.field_190927_a, Direction.EAST, Direction.WEST, Direction.WEST));
			BlockState fromFront = log.func_196258_a(placing(ItemStack.field_190927_a, Direction.NORTH, Direction.SOUTH, Direction.SOUTH));
			BlockState fromTop = log.func_196258_a(placing(ItemStack.field_190927_a, Direction.UP, Direction.DOWN, Direction.NORTH));
			assertEquals(Direction.UP, fromSide.func_177229_b(DirectionalBlock.field_176387_N));
			assertEquals(Direction.EAST, fromFront.func_177229_b(DirectionalBlock.field_176387_N));
			assertEquals(Direction.SOUTH, fromTop.func_177229_b(DirectionalBlock.field_176387_N));
			// A clockwise quarter turn maps EAST to UP and a counterclockwise one maps UP to WEST.
			// A half turn leaves the north-clicked state equal, and a quarter turn leaves the
			// SOUTH state equal.
			assertEquals(Direction.UP, fromFront.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
			assertEquals(Direction.WEST, fromSide.func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
			assertEquals(fromFront, fromFront.func_185907_a(Rotation.CLOCKWISE_180));
			assertEquals(fromTop, fromTop.func_185907_a(Rotation.CLOCKWISE_90));
		}
	}

	@Test
	void theOisraniumBlockAndMagmaCoreFaceAwayFromThePlacerAndFollowRotationAndMirror() {
		// Clicked on top while looking DOWN with horizontal EAST, the oisranium block stores UP in
		// its directional property.
		BlockState oisranium = OisraniumBlockBlock.block.func_196258_a(placing(ItemStack.field_190927_a, Direction.UP, Direction.DOWN, Direction.EAST));
		assertEquals(Direction.UP, oisranium.func_177229_b(DirectionalBlock.field_176387_N));
		// The core stores the opposite of the horizontal argument: EAST in, WEST stored. A
		// clockwise quarter turn then gives NORTH.
		BlockState core = ReinforcedMagmaCoreBlock.block.func_196258_a(placing(ItemStack.field_190927_a, Direction.UP, Direction.DOWN, Direction.EAST));
		assertEquals(Direction.WEST, core.func_177229_b(HorizontalBlock.field_185512_D));
		assertEquals(Direction.NORTH, core.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(HorizontalBlock.field_185512_D));
		// FRONT_BACK flips WEST to EAST, while LEFT_RIGHT leaves WEST as it is.
		assertEquals(Direction.EAST, core.func_177230_c().func_185471_a(core, Mirror.FRONT_BACK).func_177229_b(HorizontalBlock.field_185512_D));
		assertEquals(Direction.WEST, core.func_177230_c().func_185471_a(core, Mirror.LEFT_RIGHT).func_177229_b(HorizontalBlock.field_185512_D));
		// Looking SOUTH gives NORTH, which LEFT_RIGHT mirrors to SOUTH. A quarter turn of the
		// earlier UP state leaves it UP.
		BlockState north = OisraniumBlockBlock.block.func_196258_a(placing(ItemStack.field_190927_a, Direction.UP, Direction.SOUTH, Direction.SOUTH));
		assertEquals(Direction.NORTH, north.func_177229_b(DirectionalBlock.field_176387_N));
		assertEquals(Direction.SOUTH, north.func_177230_c().func_185471_a(north, Mirror.LEFT_RIGHT).func_177229_b(DirectionalBlock.field_176387_N));
		assertEquals(Direction.UP, oisranium.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
	}

	@Test
	void fencesJoinFencesOfTheirMaterialGatesInLineAndSolidFacesWhenAsked() {
		// An unregistered fence of stone material, used to show that a fence does not join one of
		// another material.
		FenceBlock stoneFence = new FenceBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
		// The gate faces north. The fence joins it when the direction argument is EAST and not
		// when it is NORTH.
		BlockState gate = AgedFenceGateBlock.block.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH);
		for (Block block : new Block[]{AgedFenceBlock.block, ElmFenceBlock.block}) {
			FenceBlock fence = (FenceBlock) block;
			assertTrue(fence.func_220111_a(ElmFenceBlock.block.func_176223_P(), false, Direction.EAST));
			assertFalse(fence.func_220111_a(stoneFence.func_176223_P(), false, Direction.EAST));
			assertTrue(fence.func_220111_a(gate, false, Direction.EAST));
			assertFalse(fence.func_220111_a(gate, false, Direction.NORTH));
			// Salt counts only when the boolean argument is true, so a solid face joins only when
			// the caller asks for it.
			assertTrue(fence.func_220111_a(SaltBlockBlock.block.func_176223_P(), true, Direction.EAST));
			assertFalse(fence.func_220111_a(SaltBlockBlock.block.func_176223_P(), false, Direction.EAST));
		}
		// The same north-facing gate also reports true for WEST.
		assertTrue(FenceGateBlock.func_220253_a(gate, Direction.WEST));
	}

	@Test
	void theElmTrapdoorCannotBeReplacedWhileItsOwnItemIsHeld() {
		// Holding the trapdoor's own item must not allow it to be replaced, while holding salt
		// does.
		BlockState trapdoor = ElmTrapdoorBlock.block.func_176223_P();
		assertFalse(ElmTrapdoorBlock.block.func_196253_a(trapdoor, placing(new ItemStack(ElmTrapdoorBlock.block), Direction.UP, Direction.DOWN, Direction.NORTH)));
		assertTrue(ElmTrapdoorBlock.block.func_196253_a(trapdoor, placing(new ItemStack(SaltItem.item), Direction.UP, Direction.DOWN, Direction.NORTH)));
	}
}
