/*
 * Checks the iridanium armour and tools, and the iridium bow and its arrow, once GameLauncher.load
 * has run. archer builds a player holding the bow in slot 0. tick starts use of the main hand and
 * calls onUsingTick once. The tests then read the world's entities and played sounds, the ammo
 * stack and the bow's damage. The server, client, creative and no-ammo cases each get a fresh
 * world.
 */
package net.pelrovia.bandc.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.GameLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrovia.bandc.block.IridaniumBlockBlock;
import net.pelrovia.bandc.entity.PeeperEntity;
import net.pelrovia.bandc.item.IridiumBowItem.ArrowCustomEntity;

/** The iridanium gear and the iridium bow with its arrow, on the loaded mod. */
class ItemsTest {
	@BeforeAll
	static void load() throws Exception {
		GameLauncher.load();
	}

	/**
	 * Builds an iridanium ingot stack of the given count, used as bow ammo and as a repair
	 * candidate.
	 */
	private static ItemStack ingot(int count) {
		return new ItemStack(IridaniumIngotItem.item, count);
	}

	/** A server player at (1, 64, 2) looking at yaw 30, pitch -20, holding the bow in its selected slot. */
	private static ServerPlayerEntity archer(World world) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(1, 64, 2);
		player.field_70177_z = 30;
		player.field_70125_A = -20;
		// tick reads the bow back from the main hand, which here is expected to be this slot 0
		// stack.
		player.field_71071_by.field_70462_a.set(0, new ItemStack(IridiumBowItem.item));
		return player;
	}

	/** One using tick of the bow the player holds in its main hand. */
	private static ItemStack tick(ServerPlayerEntity player) {
		ItemStack bow = player.func_184586_b(Hand.MAIN_HAND);
		// Use must start before onUsingTick so that an active hand is set. A shot clears it again,
		// as the ingot test asserts.
		player.func_184598_c(Hand.MAIN_HAND);
		IridiumBowItem.item.onUsingTick(bow, player, 72000);
		return bow;
	}

	/**
	 * Plain dot product; for a vector of length 4 and one of length 1, a result of 4 means they
	 * point the same way.
	 */
	private static double dot(Vector3d a, Vector3d b) {
		return a.field_72450_a * b.field_72450_a + a.field_72448_b * b.field_72448_b + a.field_72449_c * b.field_72449_c;
	}

	@Test
	void armourTakesItsSlotEntryAndIsRepairedByTheIridaniumBlock() {
		ArmorItem chest = (ArmorItem) IridaniumArmorItem.body;
		ArmorItem boots = (ArmorItem) IridaniumArmorItem.boots;
		// Durability is a per-slot base times 1024: 16 for the body and 13 for the boots. The
		// second value is 20 for the body and 11 for the boots.
		assertEquals(16 * 1024, chest.func_77612_l());
		assertEquals(20, chest.func_200881_e());
		assertEquals(13 * 1024, boots.func_77612_l());
		assertEquals(11, boots.func_200881_e());
		ItemStack worn = new ItemStack(chest);
		// The iridanium block repairs the armour, but the ingot does not.
		assertTrue(chest.func_82789_a(worn, new ItemStack(IridaniumBlockBlock.block)));
		assertFalse(chest.func_82789_a(worn, ingot(1)));
	}

	@Test
	void armourIsDrawnFromTheMaterialsTextureWithTheLegsOnLayerTwo() {
		// The helmet takes layer 1 and the legs take layer 2 of one shared texture prefix.
		String armor = "bananasandcorruption:textures/models/armor/iridanium_armor_layer_";
		assertEquals(armor + "1.png", IridaniumArmorItem.helmet.getArmorTexture(new ItemStack(IridaniumArmorItem.helmet), null, EquipmentSlotType.HEAD, null));
		assertEquals(armor + "2.png", IridaniumArmorItem.legs.getArmorTexture(new ItemStack(IridaniumArmorItem.legs), null, EquipmentSlotType.LEGS, null));
	}

	@Test
	void iridaniumToolsAreRepairedByTheIngotAndEmptyIngredientToolsByNothing() {
		// The sword is repaired by the ingot, while the hammer rejects it.
		assertTrue(IridaniumSwordItem.item.func_82789_a(new ItemStack(IridaniumSwordItem.item), ingot(1)));
		assertFalse(HammerItem.item.func_82789_a(new ItemStack(HammerItem.item), ingot(1)));
	}

	@Test
	void usingTheBowStartsUse() {
		ServerPlayerEntity player = archer(new ServerWorld(World.field_234918_g_));
		// Using the bow returns SUCCESS with the very stack in hand and marks the main hand as
		// active.
		ActionResult<ItemStack> result = IridiumBowItem.item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertEquals(ActionResultType.SUCCESS, result.func_188397_a());
		assertSame(player.func_184586_b(Hand.MAIN_HAND), result.func_188398_b());
		assertEquals(Hand.MAIN_HAND, player.func_184600_cs());
	}

	@Test
	void aUsingTickFiresOneArrowAndTakesOneIngot() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity player = archer(world);
		ItemStack ammo = ingot(5);
		// Five ingots go in slot 5, away from the bow; one tick must leave four.
		player.field_71071_by.field_70462_a.set(5, ammo);
		ItemStack bow = tick(player);
		assertEquals(4, ammo.func_190916_E());
		assertEquals(1, world.entities.size());
		ArrowCustomEntity arrow = (ArrowCustomEntity) world.entities.get(0);
		// The arrow is the only entity, with values 25 and 3 set by the bow.
		assertEquals(25, arrow.func_70242_d());
		assertEquals(3, arrow.func_213874_s());
		Vector3d motion = arrow.func_213322_ci();
		assertEquals(4, motion.func_72433_c(), 1e-6);
		// The motion has length 4 and a dot of 4 with the player's facing, so it points straight
		// along that facing.
		assertEquals(4, dot(motion, player.func_70040_Z()), 1e-6);
		// The bow takes one point of damage, the shoot sound plays once and the active hand is
		// cleared.
		assertEquals(1, bow.func_77952_i());
		assertEquals(List.of(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot"))), world.playedSounds);
		assertNull(player.func_184600_cs());
	}

	@Test
	void withoutAnIngotNothingIsFired() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		ItemStack bow = tick(archer(world));
		// With no ingot and no creative flag, no arrow is fired and the bow stays undamaged.
		assertTrue(world.entities.isEmpty());
		assertEquals(0, bow.func_77952_i());
	}

	@Test
	void inCreativeWithoutAnIngotTheArrowIsCreativeOnly() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity player = archer(world);
		// With the creative flag set, an arrow still fires without ammo, but it can be picked up
		// only in creative, and the bow takes no damage.
		player.field_71075_bZ.field_75098_d = true;
		ItemStack bow = tick(player);
		assertEquals(1, world.entities.size());
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, ((ArrowCustomEntity) world.entities.get(0)).field_70251_a);
		assertEquals(0, bow.func_77952_i());
	}

	@Test
	void onTheClientNothingHappens() {
		// A World built with true is client-side, where the tick must do nothing: no entity, no
		// sound, all five ingots left and no damage.
		World world = new World(true, World.field_234918_g_);
		ServerPlayerEntity player = archer(world);
		ItemStack ammo = ingot(5);
		player.field_71071_by.field_70462_a.set(5, ammo);
		ItemStack bow = tick(player);
		assertTrue(world.entities.isEmpty() && world.playedSounds.isEmpty());
		assertEquals(5, ammo.func_190916_E());
		assertEquals(0, bow.func_77952_i());
	}

	@Test
	void theArrowTakesAStuckArrowFromTheMobItHitsAndIsRemovedInTheGround() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		LivingEntity mob = (LivingEntity) PeeperEntity.entityType.func_200721_a(world);
		// The mob starts with two stuck arrows, and one hit takes one away, leaving 1.
		mob.func_85034_r(2);
		ArrowCustomEntity arrow = new ArrowCustomEntity(IridiumBowItem.arrow, archer(world), world);
		arrow.func_213868_a(new EntityRayTraceResult(mob));
		assertEquals(1, mob.func_85035_bI());
		// One tick in flight keeps the arrow alive; after func_234613_a_(true), the next tick
		// marks it dead.
		arrow.func_70071_h_();
		assertFalse(arrow.field_70128_L);
		arrow.func_234613_a_(true);
		arrow.func_70071_h_();
		assertTrue(arrow.field_70128_L);
	}

	@Test
	void theMobAimedShotFlysTowardTheTarget() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		LivingEntity shooter = (LivingEntity) PeeperEntity.entityType.func_200721_a(world);
		LivingEntity target = (LivingEntity) PeeperEntity.entityType.func_200721_a(world);
		shooter.func_70107_b(0, 64, 0);
		target.func_70107_b(10, 64, 0);
		// shoot must add exactly this arrow and play a sound. Its motion must lie within about 37
		// degrees of (10, 1, 0), because the normalised dot must exceed 0.8.
		ArrowCustomEntity arrow = IridiumBowItem.shoot(shooter, target);
		assertEquals(List.of(arrow), world.entities);
		assertNotNull(world.playedSounds.get(0));
		Vector3d motion = arrow.func_213322_ci();
		assertTrue(dot(motion.func_72432_b(), new Vector3d(10, 1, 0).func_72432_b()) > 0.8, motion::toString);
	}
}
