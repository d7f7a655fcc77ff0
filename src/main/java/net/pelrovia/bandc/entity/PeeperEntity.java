/*
 * Defines and registers a small swimming mob, along with its spawn egg, biome spawns, attributes,
 * renderer and box model. Construction hooks the element into the mod event bus (models) and the
 * Forge event bus (biome spawns). initElements builds the shared static entityType, which every
 * later step reads: the biome and setup handlers, the renderer registration and the client-side
 * constructor. CustomEntity supplies its own water movement and navigation, its goals and drops,
 * and Modelpeeper draws two static box groups with one fixed texture.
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
import net.minecraft.item.ItemStack;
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
import net.pelrovia.bandc.item.RawPeeperItem;
import net.pelrovia.bandc.itemgroup.SubnauticaItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class PeeperEntity extends BananasandcorruptionModElements.ModElement {
	/**
	 * Raw type shared by the whole file; it stays null until initElements assigns it, so any
	 * handler that runs earlier would pass null on.
	 */
	public static EntityType entityType = null;

	public PeeperEntity(BananasandcorruptionModElements instance) {
		super(instance, 162);
		// Model registration goes on the mod bus, while the instance itself goes on the Forge bus
		// so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The type is built once here and read by every supplier, event handler and constructor
		// below; until this runs, entityType is null.
		entityType = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("peeper").setRegistryName("peeper");
		// Suppliers defer reading entityType until the element lists are consumed, so they return
		// the value built just above.
		elements.entities.add(() -> entityType);
		// The two ints are the egg's colours, passed as negative signed ARGB values.
		elements.items
				.add(() -> new SpawnEggItem(entityType, -14139287, -1458402, new Item.Properties().func_200916_a(SubnauticaItemGroup.tab))
						.setRegistryName("peeper_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Adds the entity to every biome's water creature list, with weight 10 and groups of 1 to
		// 4. It relies on entityType being assigned before biomes load.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entityType, 10, 1, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later through DeferredWorkQueue rather than run
		// inline on the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed in water on the motion-blocking, no-leaves heightmap, and each
		// position is vetted with the squid entity's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entityType, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}
	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer casts a 0.5 shadow and binds one texture no matter which entity
			// instance it draws.
			RenderingRegistry.registerEntityRenderingHandler(entityType, renderManager -> {
				return new MobRenderer(renderManager, new Modelpeeper(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bananasandcorruption:textures/peeper.png");
					}
				};
			});
		}
	}

	/**
	 * Builds on the mob attribute defaults, overrides five values, then stores the finished map
	 * under entityType; if entityType were still null the map would be keyed by null.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		// This attribute is also what the movement controller multiplies by the move speed factor
		// to get its target speed.
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 5);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
		attributes = attributes.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		GlobalEntityTypeAttributes.put(entityType, attributes.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet's contents are ignored; the client builds the entity from the
			// static type alone.
			this(entityType, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Replaces the default controller with one that steers in three dimensions instead of
			// walking.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While in the tagged fluid, 0.005 is added to vertical velocity every tick,
					// giving a slight upward drift.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					// Steering only happens while a move target is active and the navigator still
					// has a path; otherwise speed drops to zero.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the unit direction toward the target,
						// e.g. dx=3, dy=4, dz=0 gives 4/5 = 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Target yaw is atan2(dz, dx) in degrees minus 90, and the turn is limited
						// to 90 degrees per tick; e.g. dx=0, dz=1 gives 90 - 90 = 0.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed eases 12.5% of the way toward its target each tick; from 0 toward
						// 0.3 it becomes 0.0375.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Vertical velocity gains speed × dy × 0.1, e.g. 0.0375 × 0.8 × 0.1 =
						// 0.003, so the mob climbs or sinks in proportion to the slope of its
						// path.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// A swimmer navigator plans paths through fluid, matching the controller above.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds a Forge spawn packet, and the client answers it with the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers have higher priority, so wandering at speed factor 1 takes precedence
			// over looking around.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_203100_e;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One raw item is dropped on top of whatever the parent drops, regardless of looting.
			this.func_199701_a_(new ItemStack(RawPeeperItem.item, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			// Sounds are looked up in the registry by name on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused outright, and every other source follows the
			// normal path.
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
			// Spawning is allowed only where the world reader accepts the entity's current
			// bounding box as its shape.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
	public static class Modelpeeper extends EntityModel<Entity> {
		private final ModelRenderer tail;
		private final ModelRenderer head;

		public Modelpeeper() {
			// A 16×16 texture size must match the texture-offset coordinates used by the boxes
			// below.
			field_78090_t = 16;
			field_78089_u = 16;

			tail = new ModelRenderer(this);
			// Both parts pivot at y = 24, so the box offsets are measured from that point.
			tail.func_78793_a(0.0F, 24.0F, 0.0F);
			tail.func_78784_a(8, 0).func_228303_a_(-1.5F, -4.0F, 2.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			tail.func_78784_a(0, 0).func_228303_a_(-1.5F, -4.0F, 4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			tail.func_78784_a(11, 11).func_228303_a_(-1.5F, -5.0F, 1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			tail.func_78784_a(4, 11).func_228303_a_(-1.0F, -5.0F, 2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);
			tail.func_78784_a(4, 10).func_228303_a_(-1.0F, -2.0F, 2.0F, 0.0F, 1.0F, 2.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			head.func_78784_a(10, 8).func_228303_a_(-2.0F, -4.0F, -4.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 8).func_228303_a_(-3.0F, -5.0F, -2.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-2.0F, -6.0F, -3.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);
			// This box reuses texture offset (0, 0), which the tail also uses, so the same texels
			// map onto both.
			head.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 10).func_228303_a_(-1.0F, -8.0F, -2.0F, 0.0F, 2.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angles straight onto the part, replacing any earlier rotation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
