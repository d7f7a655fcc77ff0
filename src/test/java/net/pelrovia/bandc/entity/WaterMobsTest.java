/*
 * Checks five water mob types registered by the mod once GameLauncher.load has run. The tests
 * cover registry names, attributes, goal sets, death drops, damage, the move controller, water
 * lift, spawn room, biome spawns and the pengling model. MOBS maps each registry path to its type
 * in insertion order and is filled once in load. Most tests loop over it, placing a fresh mob at
 * (0.5, 64, 0.5) in a new ServerWorld so that no state carries from one mob to the next. Expected
 * speeds and motions follow from the target offsets noted above each navigation call.
 */
package net.pelrovia.bandc.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.GameLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrovia.bandc.item.RawHolefishItem;
import net.pelrovia.bandc.item.RawPeeperItem;

/** The five water mobs, created from the types the launcher registered and set up. */
class WaterMobsTest {
	/**
	 * Maps each path under the bananasandcorruption namespace to its type; the LinkedHashMap keeps
	 * the loop order fixed, so a failure always names the same mob first.
	 */
	static final Map<String, EntityType<?>> MOBS = new LinkedHashMap<>();

	@BeforeAll
	static void load() throws Exception {
		// The static entityType fields are read just below, so the load must come first.
		GameLauncher.load();
		MOBS.put("bladderfish", BladderfishEntity.entityType);
		MOBS.put("boomerang", BoomerangEntity.entityType);
		MOBS.put("hole_fish", HoleFishEntity.entityType);
		MOBS.put("peeper", PeeperEntity.entityType);
		MOBS.put("pengling", PenglingEntity.entityType);
	}

	/**
	 * Creates a mob of the type and moves it to the block centre at y 64; tests that need water
	 * put it at y 65, one block up.
	 */
	static MobEntity spawn(EntityType<?> type, World world) {
		MobEntity mob = (MobEntity) type.func_200721_a(world);
		mob.func_70107_b(0.5, 64, 0.5);
		return mob;
	}

	@Test
	void aPenglingFromItsRegisteredTypeLivesSwimsUpInWaterAndDropsItsItem() {
		// Each type must be the very object the registry returns for its path.
		MOBS.forEach((name, type) -> assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("bananasandcorruption", name)), name));
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		// Puts water at y 65, above the mob's feet at y 64; a tick then adds the 0.005 upward
		// motion checked in the eyes-in-water test.
		world.func_180501_a(new BlockPos(0, 65, 0), Blocks.field_150355_j.func_176223_P(), 3);
		MobEntity mob = spawn(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("bananasandcorruption:pengling")), world);
		assertInstanceOf(PenglingEntity.CustomEntity.class, mob);
		assertEquals(0.3, mob.func_233637_b_(Attributes.field_233821_d_));
		assertEquals(10.0, mob.func_233637_b_(Attributes.field_233818_a_));
		assertEquals(10F, mob.func_110143_aJ());
		// dx 0, dy 3, dz 4: climb ratio 0.6, so the push is 0.0375 * 0.6 * 0.1 on top of the water's 0.005.
		mob.func_70661_as().func_75492_a(0.5, 67, 4.5, 1.0);
		mob.func_70071_h_();
		// The target lies straight along +z with dx 0, so the wrapped yaw must come out 0.
		assertEquals(0F, MathHelper.func_76142_g(mob.field_70177_z), 1e-3);
		assertEquals(0.0375F, mob.func_70689_ay(), 1e-6);
		assertEquals(0.005 + 0.00225, mob.func_213322_ci().field_72448_b, 1e-6);
		// Killing the mob leaves item entities in the world, and drops reads their items back.
		mob.func_70645_a(DamageSource.field_76377_j);
		assertEquals(List.of(Items.field_196086_aW), drops(world));
	}

	@Test
	void eachMobHasTheAttributeValuesOfItsSetupAndStartsAtMaxHealth() {
		MOBS.forEach((name, type) -> {
			MobEntity mob = spawn(type, new ServerWorld(World.field_234918_g_));
			// The peeper is the only mob with max health 5; the other four have 10.
			double maxHealth = name.equals("peeper") ? 5 : 10;
			assertEquals(0.3, mob.func_233637_b_(Attributes.field_233821_d_), name);
			assertEquals(maxHealth, mob.func_233637_b_(Attributes.field_233818_a_), name);
			assertEquals(0.0, mob.func_233637_b_(Attributes.field_233826_i_), name);
			assertEquals(3.0, mob.func_233637_b_(Attributes.field_233823_f_), name);
			assertEquals(0.3, mob.func_233637_b_(ForgeMod.SWIM_SPEED.get()), name);
			// Health starts equal to the max-health attribute, cast to float.
			assertEquals((float) maxHealth, mob.func_110143_aJ(), name);
		});
	}

	/**
	 * Maps each goal's class to its priority; Collectors.toMap throws on a repeated key, so two
	 * goals of one class also fail the test.
	 */
	static Map<Class<?>, Integer> goals(GoalSelector selector) {
		return selector.goals.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().getClass(), Map.Entry::getValue));
	}

	@Test
	void thePenglingRegistersItsGoalsWithTheirPrioritiesAndTheOthersWalkAndLook() {
		MobEntity pengling = spawn(PenglingEntity.entityType, new ServerWorld(World.field_234918_g_));
		// The pengling has five movement goals at priorities 2 to 6, and its target selector holds
		// one retaliation goal at 7.
		assertEquals(Map.of(LookRandomlyGoal.class, 2, RandomWalkingGoal.class, 3, SwimGoal.class, 4, RandomSwimmingGoal.class, 5, FollowMobGoal.class, 6),
				goals(pengling.field_70714_bg));
		assertEquals(Map.of(HurtByTargetGoal.class, 7), goals(pengling.field_70715_bh));
		// Takes the first key, which is the only one, since the map above has exactly one entry.
		HurtByTargetGoal retaliate = (HurtByTargetGoal) pengling.field_70715_bh.goals.keySet().iterator().next();
		// The only helper class passed is the pengling's own entity class.
		assertArrayEquals(new Class<?>[] {PenglingEntity.CustomEntity.class}, retaliate.getHelpers());
		MOBS.entrySet().stream().filter(e -> !e.getKey().equals("pengling")).forEach(e -> {
			MobEntity mob = spawn(e.getValue(), new ServerWorld(World.field_234918_g_));
			// Each other mob has only walking at 1 and looking at 2, and an empty target selector.
			assertEquals(Map.of(RandomWalkingGoal.class, 1, LookRandomlyGoal.class, 2), goals(mob.field_70714_bg), e.getKey());
			assertTrue(mob.field_70715_bh.goals.isEmpty(), e.getKey());
		});
	}

	static List<Item> drops(World world) {
		// Gets the item of each ItemEntity in world order; other entities are skipped.
		return world.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d().func_77973_b()).collect(Collectors.toList());
	}

	@Test
	void holeFishAndPeeperDropTheirRawItemOnDeathAndTheOthersNothing() {
		// List.of throws on a null element, so these checks fail clearly before the expected map
		// is built.
		assertNotNull(RawHolefishItem.item);
		assertNotNull(RawPeeperItem.item);
		Map<String, List<Item>> expected = Map.of("bladderfish", List.of(), "boomerang", List.of(), "hole_fish", List.of(RawHolefishItem.item), "peeper",
				List.of(RawPeeperItem.item), "pengling", List.of(Items.field_196086_aW));
		MOBS.forEach((name, type) -> {
			ServerWorld world = new ServerWorld(World.field_234918_g_);
			spawn(type, world).func_70645_a(DamageSource.field_76377_j);
			assertEquals(expected.get(name), drops(world), name);
		});
	}

	@Test
	void drowningIsRefusedAndOtherDamageTaken() {
		MOBS.forEach((name, type) -> {
			MobEntity mob = spawn(type, new ServerWorld(World.field_234918_g_));
			float health = mob.func_110143_aJ();
			// Drowning damage is refused, returning false with health unchanged. Four points of
			// the other source lower health by exactly 4, which leaves 1 or 6.
			assertFalse(mob.func_70097_a(DamageSource.field_76369_e, 4), name);
			assertEquals(health, mob.func_110143_aJ(), name);
			assertTrue(mob.func_70097_a(DamageSource.field_76377_j, 4), name);
			assertEquals(health - 4, mob.func_110143_aJ(), name);
		});
	}

	@Test
	void withATargetTheControllerTurnsAtMost90DegreesEasesSpeedAndPushesUp() {
		MOBS.forEach((name, type) -> {
			MobEntity mob = spawn(type, new ServerWorld(World.field_234918_g_));
			// dx -2, dy 1, dz -2: the target lies at yaw 135, the climb ratio is 1/3.
			mob.func_70661_as().func_75492_a(-1.5, 65, -1.5, 1.0);
			// Runs only the move controller, without a full tick, so the first turning step can be
			// seen on its own.
			mob.func_70605_aq().func_75641_c();
			// The target yaw of 135 is more than 90 from the start of 0, so the first step stops
			// at 90, and the body yaw matches it.
			assertEquals(90F, mob.field_70177_z, 1e-3, name);
			assertEquals(mob.field_70177_z, mob.field_70761_aq, name);
			assertEquals(0.0375F, mob.func_70689_ay(), 1e-6, name);
			// The upward motion is the speed 0.0375 times the climb ratio 1/3 times 0.1, which is
			// 0.00125.
			assertEquals(0.0375 / 3 * 0.1, mob.func_213322_ci().field_72448_b, 1e-6, name);
			// A full tick finishes the turn to 135 and moves the speed an eighth of the way toward
			// 0.3: 0.0375 + 0.125 * 0.2625 = 0.0703125.
			mob.func_70071_h_();
			assertEquals(135F, mob.field_70177_z, 1e-3, name);
			assertEquals(0.0375F + 0.125F * (0.3F - 0.0375F), mob.func_70689_ay(), 1e-6, name);
		});
	}

	@Test
	void withoutATargetOrWithAFinishedPathTheSpeedDropsToZero() {
		MOBS.forEach((name, type) -> {
			MobEntity mob = spawn(type, new ServerWorld(World.field_234918_g_));
			// The speed is preset so that its drop to zero is visible; this first run has no path
			// at all.
			mob.func_70659_e(0.2F);
			mob.func_70071_h_();
			assertEquals(0F, mob.func_70689_ay(), name);
			// A path is then set and cleared at once, which must also zero the speed and leave no
			// upward motion.
			mob.func_70661_as().func_75492_a(5, 64, 5, 1.0);
			mob.func_70661_as().func_75499_g();
			mob.func_70659_e(0.2F);
			mob.func_70071_h_();
			assertEquals(0F, mob.func_70689_ay(), name);
			assertEquals(0.0, mob.func_213322_ci().field_72448_b, name);
		});
	}

	@Test
	void withItsEyesInWaterTheMobGains0005UpwardMotion() {
		MOBS.forEach((name, type) -> {
			ServerWorld world = new ServerWorld(World.field_234918_g_);
			world.func_180501_a(new BlockPos(0, 65, 0), Blocks.field_150355_j.func_176223_P(), 3);
			MobEntity mob = spawn(type, world);
			mob.func_70071_h_();
			// With no target, only the water lift applies, giving exactly 0.005 to within 1e-9.
			assertEquals(0.005, mob.func_213322_ci().field_72448_b, 1e-9, name);
		});
	}

	@Test
	void spawningNeedsNoOtherMobInTheWay() {
		MOBS.forEach((name, type) -> {
			ServerWorld world = new ServerWorld(World.field_234918_g_);
			MobEntity mob = spawn(type, world);
			// The first mob is added to the world so that later mobs can be tested against it.
			world.func_217376_c(mob);
			MobEntity far = spawn(type, world);
			// Ten blocks away on both x and z, which still lets the check pass.
			far.func_70107_b(10.5, 64, 10.5);
			world.func_217376_c(far);
			assertTrue(mob.func_205019_a(world), name);
			MobEntity near = spawn(type, world);
			// Only 0.4 east and 0.5 up from the first mob, so the same check must now fail.
			near.func_70107_b(0.9, 64.5, 0.5);
			world.func_217376_c(near);
			assertFalse(mob.func_205019_a(world), name);
		});
	}

	@Test
	void thePenglingSpawnsOnlyInIceSpikesWhileTheOthersSpawnInEveryLoadedBiome() {
		ResourceLocation iceSpikes = new ResourceLocation("minecraft:ice_spikes");
		// Both biomes must be loaded; otherwise the loop below could pass without ever testing the
		// ice spikes case.
		assertTrue(GameLauncher.LOADED_BIOMES.keySet().containsAll(List.of(iceSpikes, new ResourceLocation("minecraft:plains"))));
		GameLauncher.LOADED_BIOMES.forEach((biome, event) -> {
			List<MobSpawnInfo.Spawners> water = event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE);
			MOBS.forEach((name, type) -> {
				// Renders each of this type's water-creature entries as "weight min-max", so a
				// duplicate entry shows up as an extra list element.
				List<String> own = water.stream().filter(s -> s.field_242588_c == type).map(s -> s.itemWeight + " " + s.field_242589_d + "-" + s.field_242590_e)
						.collect(Collectors.toList());
				// Every other mob has one entry, "10 1-4", in each biome. The pengling has "15
				// 4-4" in ice spikes and nothing elsewhere.
				List<String> expected = !name.equals("pengling") ? List.of("10 1-4") : biome.equals(iceSpikes) ? List.of("15 4-4") : List.of();
				assertEquals(expected, own, name + " in " + biome);
			});
		});
	}

	/**
	 * Reads a declared, possibly private, part by reflection and returns its field_78795_f; the
	 * name must match the field exactly.
	 */
	static float pitch(Object model, String part) throws Exception {
		Field field = PenglingEntity.Modelpengling.class.getDeclaredField(part);
		field.setAccessible(true);
		return ((ModelRenderer) field.get(model)).field_78795_f;
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void thePenglingModelSwingsItsFeetOppositeWays() throws Exception {
		EntityModel model = ((MobRenderer) GameLauncher.RENDERERS.get(PenglingEntity.entityType)).func_217764_d();
		assertInstanceOf(PenglingEntity.Modelpengling.class, model);
		MobEntity mob = spawn(PenglingEntity.entityType, new ServerWorld(World.field_234918_g_));
		// With a first argument of 0 and a second of 0.5, the left foot reads -0.5 and the right
		// 0.5. A first argument of pi flips both signs, so the feet always move opposite ways.
		model.func_225597_a_(mob, 0F, 0.5F, 0F, 0F, 0F);
		assertEquals(-0.5F, pitch(model, "LeftFoot"), 1e-6);
		assertEquals(0.5F, pitch(model, "RightFoot"), 1e-6);
		model.func_225597_a_(mob, (float) Math.PI, 0.5F, 0F, 0F, 0F);
		assertEquals(0.5F, pitch(model, "LeftFoot"), 1e-6);
		assertEquals(-0.5F, pitch(model, "RightFoot"), 1e-6);
	}
}
