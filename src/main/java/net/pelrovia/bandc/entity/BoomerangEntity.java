/*
 * Defines a water-creature mob type and wires up its registration, spawn egg, biome spawns,
 * placement rule, attributes, client renderer, entity behaviour and block model. The element
 * constructor registers the model handler on the mod bus and the element itself on the Forge bus.
 * initElements builds the static entityType and queues it for registration. Later, init, the
 * biome-loading handler and the client model handler all read that same static field. So every
 * path assumes initElements has already run; before then they would see null.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.item.Item;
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
public class BoomerangEntity extends BananasandcorruptionModElements.ModElement {
	/**
	 * Shared by the spawn egg, spawn entries, placement rule, attribute map, renderer and the
	 * packet constructor of CustomEntity, all of which read it after initElements assigns it.
	 */
	public static EntityType entityType = null;

	public BoomerangEntity(BananasandcorruptionModElements instance) {
		super(instance, 163);
		// The renderer hook lives on the mod event bus, while this instance goes on the Forge bus
		// so addFeatureToBiomes receives BiomeLoadingEvent; swapping the buses would leave either
		// handler uncalled.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory points at the packet constructor of CustomEntity, which pairs
		// with the NetworkHooks spawn packet returned by func_213297_N. The builder also gets a
		// tracking range of 64 and an update interval of 3. The floats 0.6 and 1.8 and the id
		// "boomerang" go through the other builder calls, and the id matches the registry name.
		entityType = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("boomerang").setRegistryName("boomerang");
		// Registration is deferred through suppliers, so the entity and spawn egg are only built
		// once the element lists are consumed after initElements has set the entityType field.
		elements.entities.add(() -> entityType);
		// The egg is built inside the supplier, so it captures entityType only when the supplier
		// runs; the two negative ints are passed through unchanged as the egg's colour arguments.
		elements.items.add(
				() -> new SpawnEggItem(entityType, -14275239, -3816071, new Item.Properties().func_200916_a(SubnauticaItemGroup.tab)).setRegistryName("boomerang_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for every biome that loads, with no biome filter, adding a spawner with weight 10
		// and groups of 1 to 4 to the water-creature list.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entityType, 10, 1, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is handed to DeferredWorkQueue instead of running directly in this
		// handler, so GlobalEntityTypeAttributes.put happens on the deferred queue.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed in water against the MOTION_BLOCKING_NO_LEAVES heightmap, reusing the
		// squid's spawn predicate instead of a custom one.
		EntitySpawnPlacementRegistry.func_209343_a(entityType, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds an anonymous MobRenderer with a fresh Modelboomerang and a 0.5
			// shadow size; the overridden method hands back the fixed texture location for every
			// entity.
			RenderingRegistry.registerEntityRenderingHandler(entityType, renderManager -> {
				return new MobRenderer(renderManager, new Modelboomerang(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bananasandcorruption:textures/boomerang.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base map. Each func_233815_a_ call returns the builder, which
		// is reassigned so the five values (0.3, 10, 0, 3 and swim speed 0.3) accumulate before
		// func_233813_a_ produces the map stored for entityType.
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
		attributes = attributes.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		GlobalEntityTypeAttributes.put(entityType, attributes.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used on the client through the custom client factory; it ignores the packet and
		 * delegates with the static entityType.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entityType, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Swims toward the move target, steering yaw and adjusting vertical motion
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// Each controller tick first adds 0.005 to vertical velocity while one
					// fluid-tag test passes, independent of whether a move is active.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					// Steering only happens for a MOVE_TO action while a navigator check returns
					// false; otherwise the else branch passes 0 to the same setter that this
					// branch feeds.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// The vertical offset is divided by a value computed from the summed
						// squared offsets, so it scales with the share of the offset that is
						// vertical instead of with its raw size.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target yaw comes from dz and dx, is converted from radians to
						// degrees and shifted by 90, then passed with a limit of 90 to
						// func_75639_a; the body yaw field is copied from the result.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90, 90);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The new value is blended with factor .125 between the current one and
						// the controller speed multiplied by an attribute value.
						CustomEntity.this.func_70659_e(
								MathHelper.func_219799_g(.125f, CustomEntity.this.func_70689_ay(),
										(float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Vertical velocity grows by the value just set, times the vertical ratio,
						// times 0.1; a target below the entity gives a negative ratio and pushes
						// downward.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			// A SwimmerPathNavigator replaces the default navigator so the random-walk goal plans
			// paths through water.
			this.field_70699_by = new SwimmerPathNavigator(this, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Both goals are added after the superclass's goals; RandomWalkingGoal runs with speed
			// modifier 1 at priority 1, ahead of LookRandomlyGoal at 2.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_203100_e;
		}

		public SoundEvent func_184601_bQ(DamageSource source) {
			// Hurt and death sounds are looked up by id in the Forge sound registry on every call,
			// not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one DamageSource constant is refused with false before the
			// superclass sees it; every other source takes the normal path.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// The result comes straight from the world reader's check against a shape built from
			// the entity's bounding box.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class Modelboomerang extends EntityModel<Entity> {
		private final ModelRenderer Bottom;
		private final ModelRenderer tipfront_r1;
		private final ModelRenderer tipback_r1;
		private final ModelRenderer top_r1;
		private final ModelRenderer base_r1;
		private final ModelRenderer Top;
		private final ModelRenderer tipfront_r2;
		private final ModelRenderer tipback_r2;
		private final ModelRenderer top_r2;
		private final ModelRenderer base_r2;
		private final ModelRenderer Stomach;

		/**
		 * Builds three root parts: Bottom, Top and Stomach. Each r1 and r2 piece is attached to
		 * Bottom or Top and tilted by -0.1745 on its first axis. Top repeats Bottom's child
		 * offsets and boxes with other texture offsets, and its -3.1416 angle on the third axis
		 * orients that copy differently.
		 */
		public Modelboomerang() {
			field_78090_t = 64;
			field_78089_u = 64;
			Bottom = new ModelRenderer(this);
			Bottom.func_78793_a(0.0F, 19.0F, -6.0F);
			tipfront_r1 = new ModelRenderer(this);
			tipfront_r1.func_78793_a(0.0F, 3.0F, 14.0F);
			Bottom.func_78792_a(tipfront_r1);
			setRotationAngle(tipfront_r1, -0.1745F, 0.0F, 0.0F);
			tipfront_r1.func_78784_a(6, 6).func_228303_a_(-1.0F, -0.5F, -0.9F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			tipback_r1 = new ModelRenderer(this);
			tipback_r1.func_78793_a(0.0F, 4.0F, 12.0F);
			Bottom.func_78792_a(tipback_r1);
			setRotationAngle(tipback_r1, -0.1745F, 0.0F, 0.0F);
			tipback_r1.func_78784_a(0, 4).func_228303_a_(-1.0F, -2.9F, -0.1F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			top_r1 = new ModelRenderer(this);
			top_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			Bottom.func_78792_a(top_r1);
			setRotationAngle(top_r1, -0.1745F, 0.0F, 0.0F);
			top_r1.func_78784_a(25, 9).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 1.0F, 7.0F, 0.0F, false);
			base_r1 = new ModelRenderer(this);
			base_r1.func_78793_a(0.0F, 3.0F, 6.0F);
			Bottom.func_78792_a(base_r1);
			setRotationAngle(base_r1, -0.1745F, 0.0F, 0.0F);
			base_r1.func_78784_a(0, 16).func_228303_a_(-1.0F, -2.0F, -8.0F, 2.0F, 2.0F, 14.0F, 0.0F, false);
			Top = new ModelRenderer(this);
			Top.func_78793_a(0.0F, 17.0F, -6.0F);
			setRotationAngle(Top, 0.0F, 0.0F, -3.1416F);
			tipfront_r2 = new ModelRenderer(this);
			tipfront_r2.func_78793_a(0.0F, 3.0F, 14.0F);
			Top.func_78792_a(tipfront_r2);
			setRotationAngle(tipfront_r2, -0.1745F, 0.0F, 0.0F);
			tipfront_r2.func_78784_a(5, 3).func_228303_a_(-1.0F, -0.5F, -0.9F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			tipback_r2 = new ModelRenderer(this);
			tipback_r2.func_78793_a(0.0F, 4.0F, 12.0F);
			Top.func_78792_a(tipback_r2);
			setRotationAngle(tipback_r2, -0.1745F, 0.0F, 0.0F);
			tipback_r2.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.9F, -0.1F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			top_r2 = new ModelRenderer(this);
			top_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			Top.func_78792_a(top_r2);
			setRotationAngle(top_r2, -0.1745F, 0.0F, 0.0F);
			top_r2.func_78784_a(18, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 1.0F, 7.0F, 0.0F, false);
			base_r2 = new ModelRenderer(this);
			base_r2.func_78793_a(0.0F, 3.0F, 6.0F);
			Top.func_78792_a(base_r2);
			setRotationAngle(base_r2, -0.1745F, 0.0F, 0.0F);
			base_r2.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.0F, -8.0F, 2.0F, 2.0F, 14.0F, 0.0F, false);
			Stomach = new ModelRenderer(this);
			Stomach.func_78793_a(0.0F, 17.0F, -6.0F);
			Stomach.func_78784_a(18, 18).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the three roots are rendered; the r1 and r2 pieces are drawn only through the
			// parts they were attached to. The colour and alpha arguments are ignored.
			Bottom.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Top.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Stomach.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes all three angles at once and overwrites any earlier values, so a part gets only
		 * the last angles set on it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
