/*
 * Registers a water mob with a spawn egg, a spawn entry in every loaded biome, an in-water
 * placement rule, attributes and a client renderer, and defines the mob and its model. The
 * constructor puts a model handler on the mod bus and this element on the Forge bus. initElements
 * fills the static entityType. The biome, setup, attribute, renderer and packet-constructor code
 * all read that field, which stays null until then. CustomEntity supplies its own swim controller,
 * swimmer navigator and goals, and Modelholefish draws one fixed group of boxes with the texture
 * the renderer names.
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
import net.pelrovia.bandc.item.RawHolefishItem;
import net.pelrovia.bandc.itemgroup.SubnauticaItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class HoleFishEntity extends BananasandcorruptionModElements.ModElement {
   /**
    * Shared by every registration step and by the packet constructor, and null until initElements
    * assigns it.
    */
   public static EntityType entityType = null;
   public HoleFishEntity(BananasandcorruptionModElements instance) {
      super(instance, 160);
      // The handler goes on the mod bus, where ModelRegistryEvent is posted, while this instance
      // goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
      FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
      MinecraftForge.EVENT_BUS.register(this);
   }

   @Override
   public void initElements() {
	  // CustomEntity::new is passed twice: once as the normal factory and once through
	  // setCustomClientFactory, which resolves to the packet constructor. Velocity updates are on,
	  // with a tracking range of 64 and an update interval of 3.
	  entityType = EntityType.Builder.<HoleFishEntity.CustomEntity>func_220322_a(HoleFishEntity.CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HoleFishEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("hole_fish")
              .setRegistryName("hole_fish");
      // Supplied lazily so the registry reads the entityType field only after initElements has
      // assigned it.
      elements.entities.add(() -> entityType);
            // The egg is built inside its supplier, so it reads entityType when the supplier runs
            // rather than when the lambda is created. The two ints are the egg colours
            // SpawnEggItem takes.
            elements.items.add(() -> new SpawnEggItem(entityType, -10730330, -6697984, new Item.Properties().func_200916_a(SubnauticaItemGroup.tab)).setRegistryName("hole_fish_spawn_egg"));
   }

   @SubscribeEvent
   public void addFeatureToBiomes(BiomeLoadingEvent event) {
         // No biome is filtered out, so every biome gets this entry, with weight 10 and groups of
         // 1 to 4.
         event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entityType, 10, 1, 4));
   }

   @Override
   public void init(FMLCommonSetupEvent event) {
      // The attribute map is queued on DeferredWorkQueue so that GlobalEntityTypeAttributes.put
      // runs later on the main thread rather than during parallel setup.
      DeferredWorkQueue.runLater(this::setupAttributes);
             // Placement reuses the squid's predicate, under IN_WATER and the
             // MOTION_BLOCKING_NO_LEAVES heightmap.
             EntitySpawnPlacementRegistry.func_209343_a(entityType, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
                     Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
   }

   private static class ModelRegisterHandler {
	   @SubscribeEvent
       @OnlyIn(Dist.CLIENT)
       public void registerModels(ModelRegistryEvent event) {
           RenderingRegistry.registerEntityRenderingHandler(entityType, renderManager ->
           {
   	  		  // 0.5f is the shadow size passed to MobRenderer.
   	  		  return new MobRenderer(renderManager, new Modelholefish(), 0.5f) {
   	               @Override
   	               public ResourceLocation func_110775_a(Entity entity) {
   	                   // The same texture is returned whatever entity is passed in.
   	                   return new ResourceLocation("bananasandcorruption:textures/holefish.png");
   	               }
   	           };
   	       });
       }
   }
   private void setupAttributes() {
      // Starts from the base mob map and overrides five values before building.
      AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
      // This is the attribute the swim controller later multiplies by its speed factor, so 0.3
      // sets the fish's top steering speed.
      attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
      attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
      attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
      attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
      // The swim-speed attribute is also 0.3, matching the value set four lines up.
      attributes = attributes.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
      GlobalEntityTypeAttributes.put(entityType, attributes.func_233813_a_());
   }
   public static class CustomEntity extends CreatureEntity {
      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         // The spawn packet's contents are ignored, and the type comes from the static field, so
         // this only works after initElements has run.
         this(HoleFishEntity.entityType, world);
      }
      public CustomEntity(EntityType<CustomEntity> type, World world) {
         super(type, world);
         field_70728_aV = 0;
                 this.func_94061_f(false);
         // Swims toward the move target, steering yaw and vertical motion; drifts slightly upward in water
         this.field_70765_h = new MovementController(this) {
                @Override
                public void func_75641_c() {
                    // On every tick while that fluid check passes, 0.005 is added to the vertical
                    // part of the motion, before any steering.
                    if (HoleFishEntity.CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
                        HoleFishEntity.CustomEntity.this.func_213317_d(HoleFishEntity.CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
                    }

                    // Steering happens only in the MOVE_TO state while that navigator check
                    // returns false. In every other case the speed is set to 0.
                    if (this.field_188491_h == MovementController.Action.MOVE_TO && !HoleFishEntity.CustomEntity.this.func_70661_as().func_75500_f()) {
                        double dx = this.field_75646_b - HoleFishEntity.CustomEntity.this.func_226277_ct_();
                        double dy = this.field_75647_c - HoleFishEntity.CustomEntity.this.func_226278_cu_();
                        double dz = this.field_75644_d - HoleFishEntity.CustomEntity.this.func_226281_cx_();
                        // Dividing dy by the full distance gives the vertical share of the unit
                        // direction. For dx=4, dy=3, dz=0 the distance is 5, so dy becomes 0.6.
                        dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                        // The heading is atan2(dz, dx) in degrees, minus 90, and 90 is the most
                        // the yaw may change per call. A target straight along +x gives 0 - 90 =
                        // -90. One along +z gives 90 - 90 = 0.
                        HoleFishEntity.CustomEntity.this.field_70177_z = this.func_75639_a(HoleFishEntity.CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
                        // The body yaw is copied from the new yaw, so body and head face the same
                        // way.
                        HoleFishEntity.CustomEntity.this.field_70761_aq = HoleFishEntity.CustomEntity.this.field_70177_z;
                        // The target speed is the controller's speed factor times the 0.3
                        // attribute, so a factor of 1 gives 0.3. MathHelper blends it with the
                        // current speed using 0.125.
                        HoleFishEntity.CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, HoleFishEntity.CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e * HoleFishEntity.CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
                        // Vertical push is speed × dy × 0.1. With speed 0.3 and dy 0.6 this adds
                        // 0.018 on top of the 0.005 drift.
                        HoleFishEntity.CustomEntity.this.func_213317_d(HoleFishEntity.CustomEntity.this.func_213322_ci().func_72441_c(0.0D, HoleFishEntity.CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
                    } else {
                        HoleFishEntity.CustomEntity.this.func_70659_e(0.0F);
                    }

                }
            };
                 // Replaces the default navigator so that paths are planned for swimming.
                 this.field_70699_by = new SwimmerPathNavigator(this, world);
      }
      @Override
      public IPacket<?> func_213297_N() {
         return NetworkHooks.getEntitySpawningPacket(this);
      }
      @Override
      protected void func_184651_r() {
         super.func_184651_r();
         // A lower number takes priority, so wandering at speed factor 1 wins over looking around.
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
         // One raw holefish is always dropped on top of the parent's drops, whatever the looting
         // level or damage source.
         this.func_199701_a_(new ItemStack(RawHolefishItem.item, 1));
      }
      @Override
      public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource source) {
         // Hurt and death sounds are looked up by id in the Forge sound registry on each call.
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
      }
      @Override
      public net.minecraft.util.SoundEvent func_184615_bR() {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
      }
      @Override
      public boolean func_70097_a(DamageSource damagesource, float amount) {
         // The source is matched by identity, and damage from it is refused by returning false
         // before the parent runs.
         if (damagesource == DamageSource.field_76369_e)
            return false;
         return super.func_70097_a(damagesource, amount);
      }
      @Override
      public boolean func_70648_aU() {
         // Returns true unconditionally.
         return true;
      }
      @Override
      public boolean func_205019_a(IWorldReader worldreader) {
         // Passes the shape of the mob's own bounding box to the world reader's check.
         return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
      }
      // Not pushed by flowing water
      @Override
      public boolean func_96092_aw() {
              return false;
          }
   }

      public static class Modelholefish extends EntityModel<Entity> {

        private final ModelRenderer bb_main;

        public Modelholefish() {
            // Both texture dimensions are 32, and every texture offset used below falls inside
            // that range.
            field_78090_t = 32;
            field_78089_u = 32;

            bb_main = new ModelRenderer(this);
            // Pivot is at y=24. Box y values from -15 to -2 therefore sit between 9 and 22 in
            // model space.
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.func_78784_a(8, 13).func_228303_a_(-1.0F, -10.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(0, 13).func_228303_a_(-1.0F, -10.0F, 3.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(18, 5).func_228303_a_(-1.0F, -6.0F, 1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(17, 0).func_228303_a_(-1.0F, -10.0F, 1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            // This box and several below have a size of 0 on one axis, so they render as flat
            // planes.
            bb_main.func_78784_a(16, 16).func_228303_a_(0.0F, -11.0F, 5.0F, 0.0F, 6.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(0, 20).func_228303_a_(0.0F, -10.0F, 7.0F, 0.0F, 4.0F, 1.0F, 0.0F, false);
            bb_main.func_78784_a(0, 0).func_228303_a_(-1.0F, -11.0F, -8.0F, 2.0F, 6.0F, 7.0F, 0.0F, false);
            bb_main.func_78784_a(11, 0).func_228303_a_(-0.5F, -12.0F, -8.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
            bb_main.func_78784_a(15, 10).func_228303_a_(-0.5F, -14.0F, -7.0F, 1.0F, 2.0F, 3.0F, 0.0F, false);
            bb_main.func_78784_a(0, 0).func_228303_a_(-0.5F, -15.0F, -6.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(0, 0).func_228303_a_(0.0F, -5.0F, -7.0F, 0.0F, 3.0F, 3.0F, 0.0F, false);
            bb_main.func_78784_a(11, 0).func_228303_a_(0.0F, -5.0F, -8.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);
        }
                  @Override
          public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
          }

          @Override
          public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
              // The colour and alpha arguments are not forwarded, so the renderer's tint has no
              // effect here.
              bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
          }

          public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
              modelRenderer.field_78795_f = x;
              modelRenderer.field_78796_g = y;
              modelRenderer.field_78808_h = z;
          }
        }
}
