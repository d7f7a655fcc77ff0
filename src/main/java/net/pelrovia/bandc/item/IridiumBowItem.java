/*
 * Defines a held ranged item that fires a custom projectile while in use, plus that projectile's
 * entity type and client renderer. initElements queues ItemRanged and an EntityType for
 * ArrowCustomEntity, and Forge injects both into the item and arrow holders by registry name.
 * While the item is in use, ItemRanged.onUsingTick looks for an IridaniumIngotItem stack, calls
 * the first static shoot and, outside the field_75098_d case, takes from that stack. The second
 * shoot aims one living entity at another with fixed values.
 */
package net.pelrovia.bandc.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;
import net.pelrovia.bandc.procedures.IridiumBowBulletHitsLivingEntityProcedure;

@BananasandcorruptionModElements.ModElement.Tag
public class IridiumBowItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Filled after registration from the name iridaniumbow set in ItemRanged's constructor; null
	 * before that.
	 */
	@ObjectHolder("bananasandcorruption:iridaniumbow")
	public static final Item item = null;
	/**
	 * Injected from the type registered as entitybulletiridaniumbow; the packet constructor, init
	 * and both shoot methods read it, so they need it injected first.
	 */
	@ObjectHolder("bananasandcorruption:entitybulletiridaniumbow")
	public static final EntityType arrow = null;
	public IridiumBowItem(BananasandcorruptionModElements instance) {
		super(instance, 15);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Velocity updates are on with update interval 1 inside a tracking range of 64, and the
		// custom client factory lets clients build the entity from the spawn packet that
		// func_213297_N sends.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletiridaniumbow")
				.setRegistryName("entitybulletiridaniumbow"));

	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only; binds a SpriteRenderer to arrow, which draws the stack from func_184543_l,
		// so arrow must already be injected here.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(NekoModItemGroup.tab).func_200918_c(10000));
			this.setRegistryName("iridaniumbow");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use and reports SUCCESS with the held stack; shots come from
			// onUsingTick while that use lasts.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * Forge calls this on each tick of use, and count is ignored. A shot is fired on every
		 * call where the user is a ServerPlayerEntity and ammo or the field_75098_d flag allows,
		 * so the fire rate follows the tick rate.
		 */
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K) {
				if (entityLiving instanceof ServerPlayerEntity) {
					ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
					// The predicate compares items by identity against the item of a fresh
					// one-ingot stack.
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(IridaniumIngotItem.item, 1).func_77973_b());
					// The sentinel is compared by reference; on no match the main inventory list
					// is scanned and its first ingot stack is taken.
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if ((teststack != null) && ((teststack.func_77973_b() == new ItemStack(IridaniumIngotItem.item, 1).func_77973_b()))) {
								stack = teststack;
								break;
							}
						}
					}
					// field_75098_d allows a shot even without ammo; in the scanned case stack is
					// the inventory's own element, so shrinking it below changes the inventory.
					if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
						// Passes pullingPower 2, damage 25 and knockback 3; shoot doubles the
						// power to 4 for the launch and adds 1 to the sound pitch.
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2f, 25, 3);
						// The callback hands func_213334_d the player's hand from func_184600_cs.
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						if (entity.field_71075_bZ.field_75098_d) {
							// With field_75098_d set, no ammo is taken and pickup becomes
							// CREATIVE_ONLY.
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						} else {
							// The check is made on a fresh ingot stack, not the found one; when it
							// holds, an ingot is removed only on calls where func_96631_a returns
							// true, and func_196085_b(0) then resets that stack.
							if (new ItemStack(IridaniumIngotItem.item, 1).func_77984_f()) {
								if (stack.func_96631_a(1, field_77697_d, entity)) {
									stack.func_190918_g(1);
									stack.func_196085_b(0);
									if (stack.func_190926_b()) {
										entity.field_71071_by.func_184437_d(stack);
									}
								}
							} else {
								// Otherwise each shot removes one ingot, and an emptied stack is
								// passed to func_184437_d on the inventory.
								stack.func_190918_g(1);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						}
					}
					// Reached on every ServerPlayerEntity call, shot or not.
					entity.func_184597_cx();
				}
			}
		}
	}

	/**
	 * Forge strips only the IRendersAsItem interface on a dedicated server, so the class still
	 * loads there while func_184543_l serves the client renderer.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the custom client factory; the packet is ignored and the type comes from the
		 * arrow holder.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes clients build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// A new one-ingot stack on each call, the same kind func_184550_j returns.
			return new ItemStack(IridaniumIngotItem.item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(IridaniumIngotItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// Parent handling runs first, then func_85034_r is set to one under func_85035_bI on
			// the hit entity.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				// The procedure gets a fresh map holding only the hit entity under the key entity.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				IridiumBowBulletHitsLivingEntityProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once field_70254_i is set after the parent tick, func_70106_y is called.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float pullingPower, double damage, int knockback) {
		// Starts from the shooter via the LivingEntity constructor and launches along func_70040_Z
		// at pullingPower * 2 with spread 0.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, pullingPower * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// Added to the world before the sound plays; the sound sits at the shooter, not the arrow.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + pullingPower / 2 with r in [0, 1): the first term lies in
		// (0.667, 1], so pullingPower 2 gives a pitch above 1.667 and up to 2.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (pullingPower / 2));
		return entityarrow;
	}
	/**
	 * Aims at a target; aimY sits 1.1 below eye height and horizontal distance times 0.2 adds arc
	 * lift, fired at speed 4 with spread 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entityshooter, LivingEntity entitytarget) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entityshooter, entityshooter.field_70170_p);
		// Target height plus func_70047_e, less 1.1, later measured from the arrow's own y.
		double aimY = entitytarget.func_226278_cu_() + entitytarget.func_70047_e() - 1.1;
		double dx = entitytarget.func_226277_ct_() - entityshooter.func_226277_ct_();
		double dz = entitytarget.func_226281_cx_() - entityshooter.func_226281_cx_();
		// Example: dx 6 and dz 8 give a horizontal distance of 10, so 10 * 0.2 = 2 is added to the
		// vertical component.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 4, 12.0F);
		entityarrow.func_174810_b(true);
		// Same damage 25 and knockback 3 that onUsingTick passes to the other shoot.
		entityarrow.func_70239_b(25);
		entityarrow.func_70240_a(3);
		entityarrow.func_70243_d(false);
		entityshooter.field_70170_p.func_217376_c(entityarrow);
		double x = entityshooter.func_226277_ct_();
		double y = entityshooter.func_226278_cu_();
		double z = entityshooter.func_226281_cx_();
		// No power term and a new Random per call, so pitch stays in (0.667, 1].
		entityshooter.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}

}
