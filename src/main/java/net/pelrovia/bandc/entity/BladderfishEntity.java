/*
 * Registers a swimming water creature with the mod framework and sets up its spawn egg, biome
 * spawns, attributes, client renderer and block model. Registration starts in initElements, which
 * builds the static entityType; every later step reads that field, so the biome, setup and model
 * handlers all rely on initElements having run first. CustomEntity holds the in-world behaviour: a
 * custom movement controller that steers toward its target while drifting upward in fluid, a
 * swimmer navigator, and two wandering goals. Modelbladderfish is a fixed set of boxes drawn
 * without animation.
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
public class BladderfishEntity extends BananasandcorruptionModElements.ModElement {
	/**
	 * Shared by every handler and both CustomEntity constructors; it stays null until initElements
	 * runs.
	 */
	public static EntityType entityType = null;
	public BladderfishEntity(BananasandcorruptionModElements instance) {
		super(instance, 164);
		// The model handler goes on the mod event bus, where ModelRegistryEvent is posted, while
		// this instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		entityType = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("bladderfish")
						.setRegistryName("bladderfish");
		// Suppliers defer reading the field until registration, after entityType has been assigned
		// above.
		elements.entities.add(() -> entityType);
		// The egg constructor reads entityType when the supplier is called, so it must be called
		// only after the assignment above; the two ints are the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entityType, -6593619, -1627306, new Item.Properties().func_200916_a(SubnauticaItemGroup.tab))
				.setRegistryName("bladderfish_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Adds the entity to every loaded biome as a water creature with spawn weight 10 and
		// groups of 1 to 4.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entityType, 10, 1, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later on the main thread instead of inside the parallel
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawning is restricted to water placement, using the heightmap that ignores leaves, and
		// is filtered by the same spawn predicate that squids use.
		EntitySpawnPlacementRegistry.func_209343_a(entityType, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	

	/**
	 * Kept separate from the outer element because it is registered on the mod bus, and its
	 * handler is marked client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entityType,
					renderManager -> new MobRenderer(renderManager, new Modelbladderfish(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("bananasandcorruption:textures/bladderfish.png");
						}
					});
		}
	}

	/**
	 * Starts from the shared mob attribute base, overrides five values including Forge's swim
	 * speed, then stores the built map globally under entityType, which must already be set.
	 */
	private void setupAttributes() {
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
		 * Client-side factory for the spawn packet; the packet is not read and the type comes from
		 * the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entityType, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Swims toward the move target, with a slight upward drift while submerged
			field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steering runs only while the controller is in MOVE_TO and the navigator
					// reports it is still working; otherwise the else branch sets speed to zero so
					// the fish stops.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the unit direction, e.g. an offset of 0
						// across, 3 up, 4 forward gives 3 / 5 = 0.6.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target yaw is atan2(dz, dx) in degrees minus 90; the entity turns
						// toward it by at most 90 degrees per tick, and the body yaw is set to
						// match.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed eases 12.5% of the way toward the requested speed times the
						// attribute value each tick, e.g. from 0 toward 0.3 it becomes 0.0375 on
						// the first tick.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Vertical velocity scales with the current speed and the vertical share,
						// so a target straight above rises at one tenth of the speed.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// The swimmer navigator plans paths through fluid instead of over ground.
			field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is needed so clients build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first: wandering at speed multiplier 1 outranks random looking.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_203100_e;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			// Damage from this one source is refused outright by returning false; every other
			// source goes through normal handling.
			if (damagesource == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(damagesource, amount);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader world) {
			// Spawn or placement is allowed only when the world check on the entity's current
			// bounding box passes.
			return world.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}


	}

	public static class Modelbladderfish extends EntityModel<Entity> {
		private final ModelRenderer neck;
		private final ModelRenderer head;
		private final ModelRenderer bottombladder;
		private final ModelRenderer topbladder;

		public Modelbladderfish() {
			// Both texture-sheet dimensions are 64, which the UV offsets passed to func_78784_a
			// below fit within.
			field_78090_t = 64;
			field_78089_u = 64;

			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each part gets a pivot point, then boxes whose UV offset, corner and size are given
			// in model pixels; the final 0 and false mean no inflation and no mirroring.
			neck.func_78784_a(16, 16).func_228303_a_(-2.0F, -6.0F, -3.0F, 2.0F, 2.0F, 10.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 21.0F, -4.0F);
			head.func_78784_a(0, 0).func_228303_a_(-2.0F, -3.0F, -3.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(23, 9).func_228303_a_(-2.0F, -4.0F, -2.0F, 2.0F, 4.0F, 3.0F, 0.0F, false);

			bottombladder = new ModelRenderer(this);
			bottombladder.func_78793_a(0.0F, 24.0F, 0.0F);
			bottombladder.func_78784_a(0, 22).func_228303_a_(-2.0F, -4.0F, -3.0F, 2.0F, 1.0F, 8.0F, 0.0F, false);
			bottombladder.func_78784_a(0, 11).func_228303_a_(-3.0F, -3.0F, -4.0F, 4.0F, 2.0F, 9.0F, 0.0F, false);
			bottombladder.func_78784_a(13, 28).func_228303_a_(-2.0F, -1.0F, -3.0F, 2.0F, 1.0F, 7.0F, 0.0F, false);

			topbladder = new ModelRenderer(this);
			topbladder.func_78793_a(0.0F, 24.0F, 0.0F);
			topbladder.func_78784_a(17, 0).func_228303_a_(-2.0F, -7.0F, -3.0F, 2.0F, 1.0F, 8.0F, 0.0F, false);
			topbladder.func_78784_a(0, 0).func_228303_a_(-3.0F, -9.0F, -4.0F, 4.0F, 2.0F, 9.0F, 0.0F, false);
			topbladder.func_78784_a(24, 29).func_228303_a_(-2.0F, -10.0F, -3.0F, 2.0F, 1.0F, 7.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All four parts are drawn in a fixed order; the colour and alpha arguments are not
			// passed on, so the model always draws with its texture's colours.
			neck.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bottombladder.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			topbladder.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation angles directly; nothing in this class calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

        /**
         * Empty, so no part moves with the entity's limbs, age or head direction.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
            
        }
	}
}
