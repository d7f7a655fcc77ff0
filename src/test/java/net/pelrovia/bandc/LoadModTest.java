/*
 * Boots the game once through GameLauncher.load and checks the state that loading leaves behind.
 * The checks cover the sorted elements and their filled holders, registry contents and counts,
 * item groups, cutout layers, mob renderers, attributes, spawn placements and the biome's
 * registration. All tests share the one loaded mod and the global registries, and none resets
 * them.
 */
package net.pelrovia.bandc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.GameLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.block.AgedDoorBlock;
import net.pelrovia.bandc.block.SaltBlockBlock;
import net.pelrovia.bandc.entity.BladderfishEntity;
import net.pelrovia.bandc.entity.BoomerangEntity;
import net.pelrovia.bandc.entity.HoleFishEntity;
import net.pelrovia.bandc.entity.PeeperEntity;
import net.pelrovia.bandc.entity.PenglingEntity;
import net.pelrovia.bandc.item.IridiumBowItem;
import net.pelrovia.bandc.world.biome.CorruptedBiomeBiome;

/** The mod loads through the launcher with everything registered, filled and set up. */
class LoadModTest {
	static BananasandcorruptionMod mod;

	@BeforeAll
	static void load() throws Exception {
		// The cast assumes load returns the constructed mod instance. If loading throws, every
		// test in the class fails.
		mod = (BananasandcorruptionMod) GameLauncher.load();
	}

	@Test
	void everyElementIsBuiltInSortOrderAndEveryHolderFilled() throws Exception {
		List<BananasandcorruptionModElements.ModElement> elements = mod.elements.getElements();
		// Expects 90 tagged elements in total; adding or removing an element class changes this
		// count.
		assertEquals(90, elements.size());
		// Comparing neighbours is enough to prove non-decreasing order: sortids 6, 7, 7 pass,
		// while 7, 6 fails at i = 1.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		// Only static ObjectHolder fields are checked, read with get(null). A failure names the
		// field, for example ComputerBlock.block.
		for (BananasandcorruptionModElements.ModElement element : elements)
			for (Field field : element.getClass().getDeclaredFields())
				if (field.isAnnotationPresent(ObjectHolder.class) && Modifier.isStatic(field.getModifiers()))
					assertNotNull(field.get(null), element.getClass().getSimpleName() + "." + field.getName());
	}

	@Test
	void registriesHoldTheBlocksItemsMobsBiomeAndFeature() {
		// Walks the whole block registry, so every block present, not only this mod's, must pass
		// the func_199767_j check.
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			assertNotNull(block.func_199767_j(), block + " has no block item");
		// These counts cover entire Forge registries, so they change whenever any block, item or
		// entity type is registered or removed.
		assertEquals(47, ForgeRegistries.BLOCKS.getValues().size());
		assertEquals(85, ForgeRegistries.ITEMS.getValues().size());
		assertEquals(5, ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof SpawnEggItem).count());
		assertEquals(6, ForgeRegistries.ENTITIES.getValues().size());
		assertNotNull(IridiumBowItem.arrow);
		assertNotNull(ForgeRegistries.BIOMES.getValue(new ResourceLocation("bananasandcorruption:corrupted_biome")));
		assertNotNull(ForgeRegistries.FEATURES.getValue(new ResourceLocation("bananasandcorruption:white_tree")));
		// The white_tree id must exist both in the Forge feature registry and in
		// WorldGenRegistries.field_243653_e.
		assertNotNull(WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("bananasandcorruption:white_tree")));
		assertEquals(3, ForgeRegistries.TREE_DECORATOR_TYPES.getValues().size());
	}

	@Test
	void itemsAreInTheirGroupsAndCutoutLayersSet() {
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertNotNull(item.func_77640_w(), item + " has no group");
		// The layer map must hold exactly 20 blocks, with AgedDoorBlock on func_228643_e_ and
		// SaltBlockBlock left out.
		assertEquals(20, RenderTypeLookup.BLOCK_LAYERS.size());
		assertEquals(RenderType.func_228643_e_(), RenderTypeLookup.BLOCK_LAYERS.get(AgedDoorBlock.block));
		assertTrue(!RenderTypeLookup.BLOCK_LAYERS.containsKey(SaltBlockBlock.block));
	}

	@Test
	void mobsHaveRenderersAttributesAndSpawnPlacements() {
		List<EntityType<?>> mobs = List.of(BladderfishEntity.entityType, BoomerangEntity.entityType, HoleFishEntity.entityType, PeeperEntity.entityType, PenglingEntity.entityType);
		// Each of the five mobs needs a MobRenderer with a non-null func_217764_d, global
		// attributes and an IN_WATER spawn placement.
		for (EntityType<?> mob : mobs) {
			assertTrue(GameLauncher.RENDERERS.get(mob) instanceof MobRenderer, mob + " renderer");
			assertNotNull(((MobRenderer<?, ?>) GameLauncher.RENDERERS.get(mob)).func_217764_d());
			// The raw cast satisfies the parameter type of func_233835_a_ for the wildcard entity
			// type.
			assertNotNull(GlobalEntityTypeAttributes.func_233835_a_((EntityType) mob), mob + " attributes");
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.IN_WATER, EntitySpawnPlacementRegistry.REGISTRY.get(mob).placementType);
		}
		assertNotNull(GameLauncher.RENDERERS.get(IridiumBowItem.arrow));
	}

	@Test
	void theBiomeIsAForestInTheOverworldAndAWarmBiomeOfWeightTen() {
		RegistryKey<net.minecraft.world.biome.Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("bananasandcorruption:corrupted_biome"));
		assertEquals(CorruptedBiomeBiome.biome, WorldGenRegistries.field_243657_i.func_82594_a(key.func_240901_a_()));
		// This compares whole sets, so an extra or a missing dictionary type fails.
		assertEquals(java.util.EnumSet.of(BiomeDictionary.Type.FOREST, BiomeDictionary.Type.OVERWORLD), BiomeDictionary.getTypes(key));
		// Keys are compared with ==, so this relies on the key built here being the same object as
		// the one in the warm list.
		List<BiomeManager.BiomeEntry> warm = BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().filter(e -> e.getKey() == key).collect(Collectors.toList());
		assertEquals(1, warm.size());
		// Exactly one warm entry must match, and its weight must be 10.
		assertEquals(10, warm.get(0).itemWeight);
	}
}
