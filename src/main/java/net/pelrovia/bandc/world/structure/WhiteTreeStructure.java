/*
 * Adds a world-gen feature that sometimes places the "whitetree" structure template on moss, but
 * only in the bananasandcorruption:ground_zero biome. The feature and its configured form are
 * built and registered when the mod bus fires the feature registry event. A listener on the main
 * Forge bus then adds the configured feature to that biome's surface-structure stage. The biome
 * hook reads the static configuredFeature lazily, so the registry event has to run before biomes
 * load.
 */
package net.pelrovia.bandc.world.structure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.block.MossBlock;

@BananasandcorruptionModElements.ModElement.Tag
public class WhiteTreeStructure extends BananasandcorruptionModElements.ModElement {
	private static Feature<NoFeatureConfig> feature = null;
	@SuppressWarnings("rawtypes")
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	public WhiteTreeStructure(BananasandcorruptionModElements instance) {
		super(instance, 455);
		// Registering on the main bus delivers BiomeLoadingEvent to addFeatureToBiomes; feature
		// registration goes through the mod bus below.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	private static class FeatureRegisterHandler {
		@SuppressWarnings({ "deprecation", "unchecked", "rawtypes" })
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// Shifting right then left by 4 rounds down to the chunk's corner, so x = -5
					// becomes -16 and x = 37 becomes 32.
					int chunkX = pos.func_177958_n() >> 4 << 4;
					int chunkZ = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimension = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Generation is limited to one fixed dimension key; any other dimension
					// returns false at once.
					if (dimension == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// A value from 1 to 1000000 is at most 500000 half the time, so about 50% of
					// calls try a placement.
					if (random.nextInt(1000000) + 1 <= 500000) {
						// nextInt(1) is always 0, so count is 1 and the loop runs once.
						for (int count = random.nextInt(1) + 1, a = 0; a < count; a++) {
							int x = chunkX + random.nextInt(16);
							int z = chunkZ + random.nextInt(16);
							// The ocean-floor heightmap gives the first free block above ground,
							// and subtracting 1 gives the top block itself.
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							y -= 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == MossBlock.block.func_176223_P().func_177230_c())
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The template origin is one block below the moss block.
								BlockPos spawnTo = new BlockPos(x, y - 1, z);
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("bananasandcorruption", "whitetree"));
								// A missing template returns false; a call that reaches the end
								// returns true even when no moss was found.
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation)
										.func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
										.func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					return true;
				}
			};
			// The configured feature uses an empty config and a fixed placement, so each
			// generation call goes straight to the chunk logic above.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("white_tree"));
			// The configured feature is also registered in the world-gen registry under the full
			// mod-qualified name.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("bananasandcorruption:white_tree"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome whose name matches exactly gets the feature; every other biome returns
		// unchanged.
		if (new ResourceLocation("bananasandcorruption:ground_zero").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is called, not when it is added.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> {
			return configuredFeature;
		});
	}
}
