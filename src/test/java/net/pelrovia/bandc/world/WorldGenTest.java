/*
 * Checks the mod's world generation: the corrupted biome's registration, climate, colours and
 * surface, its tree with three decorators, and the white tree feature in ground zero.
 * GameLauncher.load() runs once before all the tests, which then read the biome and the
 * registries. Each decorator or white tree test builds its own ServerWorld, so no blocks carry
 * over between tests. The decorators run directly with a fixed Random, and their output is read
 * back from the world, the change set and the box. The white tree tests read the template's
 * placedAt and placedWith records instead of blocks.
 */
package net.pelrovia.bandc.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.GameLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrovia.bandc.block.CorruptedBlockBlock;
import net.pelrovia.bandc.block.CorruptedLeavesBlock;
import net.pelrovia.bandc.block.CorruptedLogBlock;
import net.pelrovia.bandc.block.CorruptedStoneBlock;
import net.pelrovia.bandc.block.MossBlock;
import net.pelrovia.bandc.world.biome.CorruptedBiomeBiome;

/** The corrupted biome with its decorated tree, and the white tree structure. */
class WorldGenTest {
	/**
	 * One id for both lookups: the configured feature in WorldGenRegistries and its feature in
	 * ForgeRegistries.FEATURES must both answer to it.
	 */
	static final ResourceLocation WHITE_TREE = new ResourceLocation("bananasandcorruption:white_tree");
	/** Seed 2 passes the 50% roll, then picks x + 14, z + 0 in the chunk: (37, -20) gives column (46, -32). */
	static final long WHITE_TREE_SEED = 2;
	static final BlockPos CHUNK_POS = new BlockPos(37, 64, -20);
	/**
	 * The column the seed picks from CHUNK_POS; the tests put grass and moss here so the feature
	 * finds them at that spot.
	 */
	static final int X = 46, Z = -32;

	/**
	 * Runs once for the class, before any test reads CorruptedBiomeBiome.biome or a registry.
	 */
	@BeforeAll
	static void load() throws Exception {
		GameLauncher.load();
	}

	/**
	 * Takes the config of the first VEGETAL_DECORATION feature and casts it. This holds only while
	 * the tree feature stays first in that list, as the registration test asserts; otherwise the
	 * cast throws ClassCastException.
	 */
	static BaseTreeFeatureConfig treeConfig() {
		return (BaseTreeFeatureConfig) CorruptedBiomeBiome.biome.generationSettings.features.get(GenerationStage.Decoration.VEGETAL_DECORATION).get(0).field_222738_b;
	}

	/**
	 * Indexes follow the config's list order: 0 is leave vine, 1 is trunk vine and 2 is cocoa, as
	 * the tree test asserts.
	 */
	static TreeDecorator decorator(int index) {
		return treeConfig().field_227370_o_.get(index);
	}

	/**
	 * Compares blocks by identity, so state properties are ignored. The position's text is the
	 * failure message, and with no positions nothing is checked.
	 */
	static void assertBlocks(World world, Block block, BlockPos... positions) {
		for (BlockPos pos : positions)
			assertSame(block, world.func_180495_p(pos).func_177230_c(), pos.toString());
	}

	/**
	 * Lists the box as minimum x, y, z, then maximum x, y, z, so one assertEquals covers all six
	 * bounds.
	 */
	static List<Integer> corners(MutableBoundingBox box) {
		return Arrays.asList(box.field_78897_a, box.field_78895_b, box.field_78896_c, box.field_78893_d, box.field_78894_e, box.field_78892_f);
	}

	/**
	 * Tests compare this instance with assertSame, so the registry must hold the same object that
	 * the biome's feature list supplies.
	 */
	static ConfiguredFeature<?, ?> whiteTree() {
		return WorldGenRegistries.field_243653_e.func_82594_a(WHITE_TREE);
	}

	/**
	 * The template id is whitetree, unlike the feature id white_tree; the tests read its placedAt
	 * and placedWith lists to see where and how it was placed.
	 */
	static Template whiteTreeTemplate(ServerWorld world) {
		return world.func_184163_y().func_200220_a(new ResourceLocation("bananasandcorruption", "whitetree"));
	}

	@Test
	void corruptedBiomeIsRegisteredWithItsClimateTreeAndVegetation() {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("bananasandcorruption:corrupted_biome"));
		assertSame(CorruptedBiomeBiome.biome, biome);
		assertEquals(Biome.RainType.RAIN, biome.precipitation);
		assertEquals(Biome.Category.NONE, biome.category);
		assertEquals(Arrays.asList(0.1F, 0.2F, 0.5F, 0.5F), Arrays.asList(biome.depth, biome.scale, biome.temperature, biome.downfall));
		List<ConfiguredFeature<?, ?>> vegetal = biome.generationSettings.features.get(GenerationStage.Decoration.VEGETAL_DECORATION);
		// Order matters: treeConfig() relies on the first of these features carrying the
		// BaseTreeFeatureConfig.
		assertEquals(Arrays.asList(Feature.field_236291_c_, Feature.field_227248_z_, Feature.field_227247_y_), vegetal.stream().map(f -> f.field_222737_a).toList());
		// Each decorator type must be registered under the mod's namespace; the name is the
		// failure message.
		for (String name : Arrays.asList("corrupted_biome_lvtd", "corrupted_biome_tvtd", "corrupted_biome_ctd"))
			assertNotNull(ForgeRegistries.TREE_DECORATOR_TYPES.getValue(new ResourceLocation("bananasandcorruption", name)), name);
	}

	@Test
	void corruptedBiomeHasItsColoursAndGrassOverCorruptedStone() {
		BiomeAmbience effects = CorruptedBiomeBiome.biome.effects;
		// All six ambience colours are expected to hold one and the same value.
		for (int colour : new int[] { effects.fogColor, effects.waterColor, effects.waterFogColor, effects.skyColor, effects.foliageColor, effects.grassColor })
			assertEquals(-13434829, colour);
		// The top block is the vanilla grass block; the under and underwater materials are both
		// corrupted stone.
		SurfaceBuilderConfig surface = (SurfaceBuilderConfig) CorruptedBiomeBiome.biome.generationSettings.surfaceBuilder.field_215554_b;
		assertSame(Blocks.field_196658_i, surface.func_204108_a().func_177230_c());
		assertSame(CorruptedStoneBlock.block, surface.func_204109_b().func_177230_c());
		assertSame(CorruptedStoneBlock.block, surface.func_204110_c().func_177230_c());
	}

	@Test
	void corruptedTreeHasCorruptedLogAndLeavesAndThreeDecorators() {
		BaseTreeFeatureConfig config = treeConfig();
		assertSame(CorruptedLogBlock.block, config.field_227368_m_.func_225574_a_(new Random(), new BlockPos(0, 0, 0)).func_177230_c());
		assertSame(CorruptedLeavesBlock.block, config.field_227369_n_.func_225574_a_(new Random(), new BlockPos(0, 0, 0)).func_177230_c());
		assertEquals(3, config.field_227370_o_.size());
		assertInstanceOf(LeaveVineTreeDecorator.class, decorator(0));
		assertInstanceOf(TrunkVineTreeDecorator.class, decorator(1));
		assertInstanceOf(CocoaTreeDecorator.class, decorator(2));
	}

	@Test
	void leaveVineDecoratorPlacesCorruptedBlocksOnAirBesideLeaves() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		List<BlockPos> leaves = Arrays.asList(new BlockPos(0, 70, 0), new BlockPos(1, 70, 0));
		leaves.forEach(pos -> world.func_175656_a(pos, CorruptedLeavesBlock.block.func_176223_P()));
		world.func_175656_a(new BlockPos(0, 70, -1), CorruptedStoneBlock.block.func_176223_P());
		Set<BlockPos> changed = new HashSet<>();
		MutableBoundingBox box = new MutableBoundingBox();
		// Leaves go in the fourth argument and logs are empty; changed starts empty, so it must
		// end with only the placed blocks.
		decorator(0).func_225576_a_(world, new Random(0), List.of(), leaves, changed, box);
		// Of the eight horizontal neighbours of the two leaves, two are the leaves themselves and
		// (0, 70, -1) is stone, which leaves these five air spots; every one of them is expected.
		BlockPos[] expected = { new BlockPos(0, 70, 1), new BlockPos(-1, 70, 0), new BlockPos(1, 70, -1), new BlockPos(2, 70, 0), new BlockPos(1, 70, 1) };
		assertEquals(Set.of(expected), changed);
		assertBlocks(world, CorruptedBlockBlock.block, expected);
		assertBlocks(world, CorruptedStoneBlock.block, new BlockPos(0, 70, -1));
		// The box must hold exactly the placed blocks: x -1 to 2, y 70, z -1 to 1.
		assertEquals(Arrays.asList(-1, 70, -1, 2, 70, 1), corners(box));
	}

	@Test
	void trunkVineDecoratorPlacesCorruptedBlocksOnAirBesideLogs() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		List<BlockPos> logs = Arrays.asList(new BlockPos(0, 64, 0), new BlockPos(0, 65, 0));
		logs.forEach(pos -> world.func_175656_a(pos, CorruptedLogBlock.block.func_176223_P()));
		world.func_175656_a(new BlockPos(1, 64, 0), CorruptedStoneBlock.block.func_176223_P());
		Set<BlockPos> changed = new HashSet<>(logs);
		// Seeded with the trunk's span; it must widen to x and z -1 to 1 while y stays 64 to 65.
		MutableBoundingBox box = new MutableBoundingBox(logs.get(0), logs.get(1));
		decorator(1).func_225576_a_(world, new Random(0), logs, List.of(), changed, box);
		BlockPos[] expected = { new BlockPos(0, 64, -1), new BlockPos(0, 64, 1), new BlockPos(-1, 64, 0), new BlockPos(0, 65, -1), new BlockPos(1, 65, 0), new BlockPos(0, 65, 1),
				new BlockPos(-1, 65, 0) };
		// Nine is the two seeded logs plus seven placed blocks: each log has four horizontal
		// neighbours, and (1, 64, 0) is stone.
		assertEquals(9, changed.size());
		assertTrue(changed.containsAll(Arrays.asList(expected)));
		assertBlocks(world, CorruptedBlockBlock.block, expected);
		assertBlocks(world, CorruptedStoneBlock.block, new BlockPos(1, 64, 0));
		assertEquals(Arrays.asList(-1, 64, -1, 1, 65, 1), corners(box));
	}

	/** A trunk of four logs from y 64: only the lowest three are decorated. */
	static final List<BlockPos> TRUNK = Arrays.asList(new BlockPos(0, 64, 0), new BlockPos(0, 65, 0), new BlockPos(0, 66, 0), new BlockPos(0, 67, 0));
	/** Seed 4108: first nextFloat() 0.097 < 0.2; its 25% rolls pick the south of y 64, north of y 65, west of y 66. */
	static final long COCOA_SEED = 4108;

	@Test
	void cocoaDecoratorPlacesCorruptedBlocksAtTheLowerTrunk() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		Set<BlockPos> changed = new HashSet<>();
		MutableBoundingBox box = new MutableBoundingBox();
		// Logs go in the third argument this time, and leaves are empty.
		decorator(2).func_225576_a_(world, new Random(COCOA_SEED), TRUNK, List.of(), changed, box);
		BlockPos[] expected = { new BlockPos(0, 64, 1), new BlockPos(0, 65, -1), new BlockPos(-1, 66, 0) };
		assertEquals(Set.of(expected), changed);
		assertBlocks(world, CorruptedBlockBlock.block, expected);
		// The three chosen sides give x -1 to 0, y 64 to 66 and z -1 to 1.
		assertEquals(Arrays.asList(-1, 64, -1, 0, 66, 1), corners(box));
	}

	@Test
	void cocoaDecoratorPlacesNothingAtOrAboveItsChance() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		Set<BlockPos> changed = new HashSet<>();
		// Guards the setup: seed 0 must miss the 0.2 roll, so the empty set shows the whole trunk
		// skipped on that roll.
		assertTrue(new Random(0).nextFloat() >= 0.2F);
		decorator(2).func_225576_a_(world, new Random(0), TRUNK, List.of(), changed, new MutableBoundingBox());
		assertTrue(changed.isEmpty());
	}

	@Test
	void cocoaDecoratorKeepsANonAirBlock() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		BlockPos taken = new BlockPos(0, 65, -1);
		world.func_175656_a(taken, CorruptedStoneBlock.block.func_176223_P());
		Set<BlockPos> changed = new HashSet<>();
		// Same seed as the placing test, so the same three sides are rolled. The stone fills the
		// north spot at y 65, while the other two are still placed.
		decorator(2).func_225576_a_(world, new Random(COCOA_SEED), TRUNK, List.of(), changed, new MutableBoundingBox());
		assertEquals(Set.of(new BlockPos(0, 64, 1), new BlockPos(-1, 66, 0)), changed);
		assertBlocks(world, CorruptedStoneBlock.block, taken);
	}

	@Test
	void whiteTreeGrowsOnMossInGroundZero() {
		// The ground zero biome's surface structures must gain exactly one feature, the registered
		// white tree.
		List<Supplier<ConfiguredFeature<?, ?>>> added = GameLauncher.loadBiome(new ResourceLocation("bananasandcorruption:ground_zero")).getGeneration()
				.getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES);
		assertEquals(1, added.size());
		ConfiguredFeature<?, ?> feature = added.get(0).get();
		assertSame(whiteTree(), feature);
		assertSame(ForgeRegistries.FEATURES.getValue(WHITE_TREE), feature.field_222737_a);
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		// Grass at y 69 under moss at y 70, in the column the seed picks.
		world.func_175656_a(new BlockPos(X, 69, Z), Blocks.field_196658_i.func_176223_P());
		world.func_175656_a(new BlockPos(X, 70, Z), MossBlock.block.func_176223_P());
		Random random = new Random(WHITE_TREE_SEED);
		assertTrue(feature.func_242765_a(world, null, random, CHUNK_POS));
		Template template = whiteTreeTemplate(world);
		// The template lands once, at y 69: the grass, one block below the moss.
		assertEquals(List.of(new BlockPos(X, 69, Z)), template.placedAt);
		PlacementSettings settings = template.placedWith.get(0);
		// Random does not override equals, so this checks that the feature hands its own Random
		// object to the placement. The single processor ignores structure blocks, no chunk is set,
		// and entities are kept.
		assertEquals(Arrays.asList(Rotation.NONE, Mirror.NONE, random, List.of(BlockIgnoreStructureProcessor.field_215204_a), null, false),
				Arrays.asList(settings.rotation, settings.mirror, settings.random, settings.processors, settings.chunk, settings.ignoreEntities));
	}

	@Test
	void otherBiomesGainNoWhiteTree() {
		assertTrue(GameLauncher.loadBiome(new ResourceLocation("minecraft:plains")).getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).isEmpty());
	}

	@Test
	void whiteTreePlacesNothingOffMoss() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		world.func_175656_a(new BlockPos(X, 70, Z), Blocks.field_196658_i.func_176223_P());
		// Grass instead of moss: the feature still returns true, yet places no template.
		assertTrue(whiteTree().func_242765_a(world, null, new Random(WHITE_TREE_SEED), CHUNK_POS));
		assertTrue(whiteTreeTemplate(world).placedAt.isEmpty());
	}

	@Test
	void whiteTreeDoesNotGenerateOutsideTheOverworld() {
		// A world keyed the_nether: even with moss in the column, the feature returns false and
		// places nothing.
		ServerWorld nether = new ServerWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether")));
		nether.func_175656_a(new BlockPos(X, 70, Z), MossBlock.block.func_176223_P());
		assertFalse(whiteTree().func_242765_a(nether, null, new Random(WHITE_TREE_SEED), CHUNK_POS));
		assertTrue(whiteTreeTemplate(nether).placedAt.isEmpty());
	}
}
