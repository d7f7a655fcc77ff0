/*
 * Defines a corrupted forest biome and registers it once on the mod event bus, then adds it to
 * Forge's biome dictionary and warm biome list during common setup. Generation uses the mod's
 * blocks for the surface and for trees, plus some vanilla vegetation. Three private tree decorator
 * subclasses put corrupted blocks in place of vines and cocoa. Each decorator registers its own
 * decorator type in a static initializer, so that registration happens when the decorator class is
 * first touched while the biome is built. The static biome field is filled by the registry event
 * and read by init, so that event must run first.
 */
package net.pelrovia.bandc.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.block.CorruptedBlockBlock;
import net.pelrovia.bandc.block.CorruptedLeavesBlock;
import net.pelrovia.bandc.block.CorruptedLogBlock;
import net.pelrovia.bandc.block.CorruptedStoneBlock;

@BananasandcorruptionModElements.ModElement.Tag
public class CorruptedBiomeBiome extends BananasandcorruptionModElements.ModElement {
	public static Biome biome;

    public CorruptedBiomeBiome(BananasandcorruptionModElements instance) {
        super(instance, 576);
        // Registry events come on the mod bus, so the handler is registered there rather than on
        // the main Forge bus.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // The null check makes repeated registry events skip the build, so the biome is
            // created and registered at most once.
            if (biome == null) {
                // All six ambience values are set to the same number.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-13434829).func_235246_b_(-13434829)
                        .func_235248_c_(-13434829).func_242539_d(-13434829).func_242540_e(-13434829)
                        .func_242541_f(-13434829).func_235238_a_();
                // The surface builder config takes grass as the top layer and corrupted stone for
                // the two layers beneath it.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(
                                SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), CorruptedStoneBlock.block.func_176223_P(), CorruptedStoneBlock.block.func_176223_P())));
				// Tree feature: corrupted logs with a straight trunk (base height 5, random
				// heights 2 and 0) and a blob of corrupted leaves (radius 2, offset 0, height 3).
				// The decorator list holds the two shared custom decorator instances and a new
				// cocoa decorator. At-surface placement gives 1 tree per chunk with a 0.1 chance
				// of 1 more.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_
								.func_225566_b_(
										(new BaseTreeFeatureConfig.Builder(
												new SimpleBlockStateProvider(
														CorruptedLogBlock.block.func_176223_P()),
												new SimpleBlockStateProvider(
														CorruptedLeavesBlock.block.func_176223_P()),
												new BlobFoliagePlacer(FeatureSpread.func_242252_a(2),
														FeatureSpread.func_242252_a(0), 3),
												new StraightTrunkPlacer(5, 2, 0), new TwoLayerFeature(1, 0, 1)))
														.func_236703_a_(ImmutableList
																.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance,
																		new CustomCocoaTreeDecorator()))
														.func_236701_a_(0).func_225568_b_())
										.func_227228_a_(Features.Placements.field_244001_l)
										.func_227228_a_(Placement.field_242902_f.func_227446_a_(
												(new AtSurfaceWithExtraConfig(1, 0.1F, 1)))));
				// Noise-dependent placement gives 5 placements where the noise is below -0.8 and 4
				// elsewhere.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(
										Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				// The final count multiplies attempts by 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
								.func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// Vanilla default feature groups are added after the custom features inside the
				// same builder.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // The climate and terrain values and the ambience are fixed here; the spawn
                // settings and generation settings are built from the builders above.
                biome = new Biome.Builder()
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F)
					.func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects)
					.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
					.func_242455_a();
				// The registry name carries the mod namespace explicitly, and init later looks the
				// biome up by that name.
				event.getRegistry().register(biome.setRegistryName("bananasandcorruption:corrupted_biome"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
        // Requires biome to be set already, since the registry key is built from the name the
        // world-gen registry holds for it.
        BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
                BiomeDictionary.Type.FOREST, BiomeDictionary.Type.OVERWORLD);
        // The biome joins the WARM list with weight 10, keyed the same way as the dictionary entry
        // above.
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, 
        WorldGenRegistries.field_243657_i.func_177774_c(biome)), 10));
    }

	/**
	 * Used by the tree feature as a single shared instance whose codec always yields that
	 * instance.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			// Class initialization runs in field order: the instance, then the codec, then the
			// type, and this block last, which registers the type once per class load.
			decoratorType.setRegistryName("corrupted_biome_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedPositions,
				MutableBoundingBox bounds) {
			// The property argument is ignored: a corrupted block is placed at pos instead of a
			// vine, through the base class's block-setting helper.
			super.func_227423_a_(world, pos, CorruptedBlockBlock.block.func_176223_P(), changedPositions, bounds);
		}
	}

	/**
	 * Same pattern as the leaf decorator, but it hooks the trunk-vine placement.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("corrupted_biome_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedPositions,
				MutableBoundingBox bounds) {
			// The property argument is ignored here too, and a corrupted block replaces each trunk
			// vine.
			super.func_227423_a_(world, pos, CorruptedBlockBlock.block.func_176223_P(), changedPositions, bounds);
		}
	}

	/**
	 * Unlike the other two, the tree feature gets a fresh instance rather than the static one.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("corrupted_biome_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		public CustomCocoaTreeDecorator() {
			// Passes 0.2 to the cocoa base class; the override below repeats that chance itself.
			super(0.2f);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedPositions, MutableBoundingBox bounds) {
			// Only about 20% of trees get any decoration, since a float of 0.2 or more returns at
			// once.
			if (random.nextFloat() >= 0.2F)
				return;
			// The first log position is taken as the base height, so the list must hold at least
			// one entry or get(0) throws.
			int baseY = logPositions.get(0).func_177956_o();
			// Keeps logs at most 2 above the base: with baseY 64, logs at 64, 65 and 66 pass and
			// 67 is dropped.
			logPositions.stream().filter((candidatePos) -> {
				return candidatePos.func_177956_o() - baseY <= 2;
			}).forEach((logPos) -> {
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					// Each of the four horizontal sides is tried separately with a 25% chance, so
					// one log can get 0 to 4 blocks.
					if (random.nextFloat() <= 0.25F) {
						Direction opposite = direction.func_176734_d();
						// The target is offset by the opposite direction, so a tried direction of
						// north puts the block on the log's south side.
						BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0,
								opposite.func_82599_e());
						// A corrupted block is placed only where the feature check on that
						// position passes.
						if (Feature.func_236297_b_(world, blockpos)) {
							BlockState blockstate = CorruptedBlockBlock.block.func_176223_P();
							func_227423_a_(world, blockpos, blockstate, changedPositions, bounds);
						}
					}
				}

			});
		}
	}
}
