/*
 * Registers a water-dwelling mob along with its spawn egg, its natural spawns, its attributes, a
 * client renderer and a hand-built model. The constructor hooks a model handler onto the mod bus
 * and the element itself onto the Forge bus. initElements builds the static entityType that every
 * later step reads, so it has to run before biome loading, common setup and renderer registration.
 * The entity swaps in a custom movement controller and a swimmer navigator, and the model animates
 * only its two feet.
 */
package net.pelrovia.bandc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.SubnauticaItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class PenglingEntity extends BananasandcorruptionModElements.ModElement {
	/**
	 * Shared by the spawn rules, attributes, renderer and both entity constructors; it stays null
	 * until initElements assigns it.
	 */
	public static EntityType entityType = null;

	public PenglingEntity(BananasandcorruptionModElements instance) {
		super(instance, 154);
		// Model registration is a mod-bus event, so it goes through a separate handler object,
		// while this element listens on the Forge bus for BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 wide and 1.8 tall, with a tracking range of 64 and updates every 3
		// ticks; the packet constructor is used as the client factory so clients can build the
		// entity from a spawn packet.
		entityType = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("pengling").setRegistryName("pengling");
		// The supplier reads entityType only when it is called, so it picks up the value assigned
		// just above.
		elements.entities.add(() -> entityType);
		// The two ints are the egg's two colours, and the egg is placed in
		// SubnauticaItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entityType, -2234901, -14412501, new Item.Properties().func_200916_a(SubnauticaItemGroup.tab))
				.setRegistryName("pengling_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A biome qualifies only when its name equals "ice_spikes" in the default namespace; every
		// other biome returns unchanged.
		if (new ResourceLocation("ice_spikes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 15, with minimum and maximum group size both 4, so each successful spawn
		// produces a group of exactly four.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entityType, 15, 4, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued on DeferredWorkQueue instead of being run directly
		// inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed in water against the MOTION_BLOCKING_NO_LEAVES heightmap, and the
		// squid's spawn predicate is reused for the check.
		EntitySpawnPlacementRegistry.func_209343_a(entityType, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entityType, renderManager -> {
				// Shadow radius 0.5; every instance shares the one texture returned below.
				return new MobRenderer(renderManager, new Modelpengling(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bananasandcorruption:textures/pengling.png");
					}
				};
			});
		}
	}

	// Entity Attributes
	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides five values; each call returns the
		// builder, which is reassigned to keep the chain.
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		// The speed attribute set here (0.3) is the one the movement controller multiplies by when
		// it sets the swim speed.
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
		attributes = attributes.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		// Stores the built map for this type in the global attribute table.
		GlobalEntityTypeAttributes.put(entityType, attributes.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet's contents are not read; the shared entityType is used instead.
			this(entityType, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Replaces the default controller; tick logic runs every tick even when no move target
			// is set.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// Inside water the entity gains 0.005 upward velocity each tick, applied
					// before any movement is worked out.
					if (PenglingEntity.CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						PenglingEntity.CustomEntity.this.func_213317_d(PenglingEntity.CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					// Steering only runs while a MOVE_TO request is pending and the navigator
					// still has a path.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !PenglingEntity.CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - PenglingEntity.CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - PenglingEntity.CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - PenglingEntity.CustomEntity.this.func_226281_cx_();
						// Divides the vertical offset by the straight-line distance, giving the
						// sine of the climb angle: a target 3 across and 4 up lies 5 away, so dy
						// becomes 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// atan2 in radians times 57.2957… gives degrees, minus 90 to line up with
						// entity yaw; each tick the yaw turns at most 90 degrees toward that
						// heading.
						PenglingEntity.CustomEntity.this.field_70177_z = this.func_75639_a(PenglingEntity.CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * 57.2957763671875D) - 90.0F, 90.0F);
						// Keeping body yaw equal to yaw stops the body from lagging behind the
						// heading.
						PenglingEntity.CustomEntity.this.field_70761_aq = PenglingEntity.CustomEntity.this.field_70177_z;
						// Speed moves 12.5% of the way toward modifier × speed attribute each
						// tick: from 0 with modifier 1 and attribute 0.3, the first tick gives
						// 0.0375.
						PenglingEntity.CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, PenglingEntity.CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * PenglingEntity.CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Vertical velocity gains speed × dy × 0.1; with 0.0375 and dy 0.8 that
						// adds 0.003 per tick.
						PenglingEntity.CustomEntity.this.func_213317_d(PenglingEntity.CustomEntity.this.func_213322_ci()
								.func_72441_c(0.0D, PenglingEntity.CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						// With no active target the speed is zeroed, though the upward push inside
						// water above still applies.
						PenglingEntity.CustomEntity.this.func_70659_e(0f);
					}
				}
			};
			// A swimmer navigator plans paths through water to feed the MOVE_TO targets the
			// controller above steers toward.
			field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which is what the custom client factory registered for
			// this type reads on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers are higher priority; the hurt-by goal is added to the target selector,
			// not the goal selector.
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 2D));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new RandomSwimmingGoal(this, 2D, 40));
			this.field_70714_bg.func_75776_a(6, new FollowMobGoal(this, 1, 10f, 5f));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_203100_e;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one fixed extra item stack on top of the drops from the superclass.
			this.func_199701_a_(new ItemStack(Items.field_196086_aW, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			// The sound is looked up by name in the registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused outright; every other source goes through
			// normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70648_aU() {
			// Reports that the entity can breathe underwater.
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// The spawn check passes only when the world reports no entity colliding with the
			// entity's bounding box.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			// Returning false keeps water currents from pushing the entity.
			return false;
		}
	}

	/**
	 * Built on a 64×64 texture; each part has a pivot point, and each box is given as an offset
	 * and a size in pixels at a texture offset.
	 */
	public static class Modelpengling extends EntityModel<Entity> {
		private final ModelRenderer LeftFin;
		private final ModelRenderer base_r1;
		private final ModelRenderer RightFin;
		private final ModelRenderer base_r2;
		private final ModelRenderer Body;
		private final ModelRenderer LeftBeak;
		private final ModelRenderer RightBeak;
		private final ModelRenderer LeftFoot;
		private final ModelRenderer RightFoot;

		public Modelpengling() {
			field_78090_t = 64;
			field_78089_u = 64;

			LeftFin = new ModelRenderer(this);
			LeftFin.func_78793_a(0.0F, 24.0F, 0.0F);
			base_r1 = new ModelRenderer(this);
			base_r1.func_78793_a(5.0F, -7.0F, -1.0F);
			LeftFin.func_78792_a(base_r1);
			// 0.3927 radians is about 22.5 degrees; the two fins tilt by equal angles in opposite
			// directions.
			setRotationAngle(base_r1, 0.0F, 0.0F, -0.3927F);
			// Box from (-1,-1,-2) with size 1×6×4, using texture coordinates (14,31).
			base_r1.func_78784_a(14, 31).func_228303_a_(-1.0F, -1.0F, -2.0F, 1.0F, 6.0F, 4.0F, 0.0F, false);

			RightFin = new ModelRenderer(this);
			RightFin.func_78793_a(-4.0F, 17.0F, -1.0F);
			base_r2 = new ModelRenderer(this);
			base_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			RightFin.func_78792_a(base_r2);
			setRotationAngle(base_r2, 0.0F, 0.0F, 0.3927F);
			base_r2.func_78784_a(28, 10).func_228303_a_(-1.0F, -1.0F, -2.0F, 1.0F, 6.0F, 4.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.func_78784_a(0, 0).func_228303_a_(-5.0F, -12.5F, -2.5F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			Body.func_78784_a(32, 3).func_228303_a_(4.0F, -12.5F, -2.5F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			Body.func_78784_a(24, 0).func_228303_a_(3.0F, -13.0F, -3.0F, 1.0F, 2.0F, 4.0F, 0.0F, false);
			Body.func_78784_a(12, 24).func_228303_a_(-4.0F, -13.0F, -3.0F, 1.0F, 2.0F, 4.0F, 0.0F, false);
			Body.func_78784_a(0, 14).func_228303_a_(-4.0F, -11.0F, -4.0F, 8.0F, 4.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-4.0F, -7.0F, -5.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);

			LeftBeak = new ModelRenderer(this);
			LeftBeak.func_78793_a(1.0F, 13.0F, 0.0F);
			LeftBeak.func_78784_a(22, 22).func_228303_a_(-1.0F, -5.0F, -4.0F, 3.0F, 5.0F, 6.0F, 0.0F, false);

			RightBeak = new ModelRenderer(this);
			RightBeak.func_78793_a(1.0F, 13.0F, 0.0F);
			RightBeak.func_78784_a(0, 24).func_228303_a_(-4.0F, -5.0F, -4.0F, 3.0F, 5.0F, 6.0F, 0.0F, false);

			LeftFoot = new ModelRenderer(this);
			LeftFoot.func_78793_a(0.0F, 24.0F, 0.0F);
			LeftFoot.func_78784_a(18, 24).func_228303_a_(1.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);

			RightFoot = new ModelRenderer(this);
			RightFoot.func_78793_a(0.0F, 24.0F, 0.0F);
			RightFoot.func_78784_a(24, 33).func_228303_a_(-3.0F, -1.0F, -2.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the root parts are drawn; base_r1 and base_r2 render as children of the two
			// fins.
			LeftFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftBeak.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightBeak.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftFoot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightFoot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Angles are in radians and replace any earlier rotation on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// feet swing in opposite directions while walking
			this.LeftFoot.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			// Both feet use the same cosine with opposite signs: at limbSwing 0 and amount 0.5,
			// the left foot pitches -0.5 and the right +0.5 radians.
			this.RightFoot.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
		}
	}
}
