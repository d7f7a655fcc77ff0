/*
 * On each call, reads a block position and a world from the dependency map. When that position has
 * a ComputerBlock neighbour, or a neighbouring tile entity whose data has "powered" set, it may
 * take from slot 0 of the tile at that position to place a block directly above it. Three
 * independent tries follow in a fixed order, placing Blocks.field_150355_j, then
 * Blocks.field_150353_l, then IridaniumBlock. Each try needs its own 30% roll,
 * Blocks.field_150350_a in the space above, and RadioactiveCoalItem or the
 * RadioActiveCoalBlockBlock item in slot 0. Each try reads the world afresh, so a later one sees
 * what an earlier one placed and the slot it left behind.
 */
package net.pelrovia.bandc.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.pelrovia.bandc.BananasandcorruptionMod;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.block.ComputerBlock;
import net.pelrovia.bandc.block.IridaniumBlock;
import net.pelrovia.bandc.block.RadioActiveCoalBlockBlock;
import net.pelrovia.bandc.item.RadioactiveCoalItem;

/**
 * Registered as a mod element through the tag annotation; it holds no state, and all the work is
 * in the static executeProcedure.
 */
@BananasandcorruptionModElements.ModElement.Tag
public class LiquidSpawnerUpdateTickProcedure extends BananasandcorruptionModElements.ModElement {
	public LiquidSpawnerUpdateTickProcedure(BananasandcorruptionModElements instance) {
		// Passes 412 to the element base constructor along with the shared elements instance.
		super(instance, 412);
	}

	/**
	 * Expects the keys x, y, z and world; x, y and z must be Integer or Double and world an
	 * IWorld, or the casts below throw ClassCastException.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// A null value stops the procedure, but the warning is logged only when the key is absent,
		// so a key mapped to null returns silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BananasandcorruptionMod.LOGGER.warn("Failed to load dependency x for procedure LiquidSpawnerUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BananasandcorruptionMod.LOGGER.warn("Failed to load dependency y for procedure LiquidSpawnerUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BananasandcorruptionMod.LOGGER.warn("Failed to load dependency z for procedure LiquidSpawnerUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BananasandcorruptionMod.LOGGER.warn("Failed to load dependency world for procedure LiquidSpawnerUpdateTick!");
			return;
		}
		// Integer values are widened to double so that either boxed type works; the later (int)
		// casts truncate toward zero, so x = -3.7 becomes -3 rather than -4.
		double x = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Works only next to a computer block or a neighbour whose tile data is marked "powered"
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == ComputerBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == ComputerBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == ComputerBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == ComputerBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == ComputerBlock.block.func_176223_P().func_177230_c())
				|| (new Object() {
					// Reads a boolean from the tile entity's custom data, and a position with no
					// tile entity counts as false. The || chain short-circuits, so these lookups
					// run only when no neighbour is a ComputerBlock, and they stop at the first
					// neighbour that reports true.
					public boolean getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(world, new BlockPos((int) (x + 1), (int) (y), (int) (z)), "powered"))
				|| (new Object() {
					public boolean getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(world, new BlockPos((int) (x - 1), (int) (y), (int) (z)), "powered"))
				|| (new Object() {
					public boolean getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(world, new BlockPos((int) (x), (int) (y), (int) (z + 1)), "powered"))
				|| (new Object() {
					public boolean getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(world, new BlockPos((int) (x), (int) (y), (int) (z - 1)), "powered"))
				|| (new Object() {
					public boolean getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(world, new BlockPos((int) (x), (int) (y + 1), (int) (z)), "powered"))
				|| (new Object() {
					public boolean getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(world, new BlockPos((int) (x), (int) (y - 1), (int) (z)), "powered"))) {
			// The random roll is evaluated first, so on the roughly 70% of calls where it fails,
			// this branch reads neither the world nor the inventory. The slot test accepts either
			// of two items by comparing only the item from func_77973_b, so stack count and tags
			// play no part.
			if (((Math.random() < 0.3) && ((world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z))))
					.func_177230_c() == (Blocks.field_150350_a.func_176223_P().func_177230_c())))
					&& ((new Object() {
						public ItemStack getItemStack(BlockPos pos, int slot) {
							// An AtomicReference holds the result because the lambda cannot assign
							// to a local. It starts as ItemStack.field_190927_a, and that value is
							// returned when there is no tile entity or the handler capability is
							// absent.
							AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
										.ifPresent(handler -> result.set(handler.getStackInSlot(slot).func_77946_l()));
							return result.get();
						}
					}
							.getItemStack(new BlockPos((int) x, (int) y, (int) z), 0))
							.func_77973_b() == (new ItemStack(RadioactiveCoalItem.item, 1)).func_77973_b()
							|| (new Object() {
								public ItemStack getItemStack(BlockPos pos, int slot) {
									AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
												.ifPresent(handler -> result.set(handler.getStackInSlot(slot).func_77946_l()));
									return result.get();
								}
							}
									.getItemStack(new BlockPos((int) x, (int) y, (int) z), 0))
									.func_77973_b() == (new ItemStack(RadioActiveCoalBlockBlock.block, 1)).func_77973_b())) {
				// Places Blocks.field_150355_j above the spawner before touching the inventory, so
				// the placement still happens if the slot update below is skipped.
				world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)), Blocks.field_150355_j.func_176223_P(),
						3);
				{
					TileEntity tileEntity = world.func_175625_s(new BlockPos((int) (x), (int) (y), (int) (z)));
					if (tileEntity != null) {
						// The handler is requested with a null side. Slot 0 is rewritten only when
						// the handler is an IItemHandlerModifiable: its stack is passed through
						// func_77946_l, func_190918_g(1) is applied to the result, and that result
						// is set back into slot 0.
						tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(0).func_77946_l();
								stack.func_190918_g(1);
								((IItemHandlerModifiable) capability).setStackInSlot(0, stack);
							}
						});
					}
				}
			}
			// Same conditions as the first branch, with a fresh roll and a fresh read of the
			// world. If the previous branch put a block above that is not Blocks.field_150350_a,
			// this test fails, and it sees slot 0 as the previous branch left it.
			if (((Math.random() < 0.3) && ((world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z))))
					.func_177230_c() == (Blocks.field_150350_a.func_176223_P().func_177230_c())))
					&& ((new Object() {
						public ItemStack getItemStack(BlockPos pos, int slot) {
							AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
										.ifPresent(handler -> result.set(handler.getStackInSlot(slot).func_77946_l()));
							return result.get();
						}
					}
							.getItemStack(new BlockPos((int) x, (int) y, (int) z), 0))
							.func_77973_b() == (new ItemStack(RadioactiveCoalItem.item, 1)).func_77973_b()
							|| (new Object() {
								public ItemStack getItemStack(BlockPos pos, int slot) {
									AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
												.ifPresent(handler -> result.set(handler.getStackInSlot(slot).func_77946_l()));
									return result.get();
								}
							}
									.getItemStack(new BlockPos((int) x, (int) y, (int) z), 0))
									.func_77973_b() == (new ItemStack(RadioActiveCoalBlockBlock.block, 1)).func_77973_b())) {
				// Places Blocks.field_150353_l above and then updates slot 0 in the same way as
				// the first branch.
				world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)), Blocks.field_150353_l.func_176223_P(),
						3);
				{
					TileEntity tileEntity = world.func_175625_s(new BlockPos((int) (x), (int) (y), (int) (z)));
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(0).func_77946_l();
								stack.func_190918_g(1);
								((IItemHandlerModifiable) capability).setStackInSlot(0, stack);
							}
						});
					}
				}
			}
			// Third and last try, with the same checks, placing IridaniumBlock. More than one
			// branch can place a block in a single call only if each later branch still finds
			// Blocks.field_150350_a above.
			if (((Math.random() < 0.3) && ((world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z))))
					.func_177230_c() == (Blocks.field_150350_a.func_176223_P().func_177230_c())))
					&& ((new Object() {
						public ItemStack getItemStack(BlockPos pos, int slot) {
							AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
										.ifPresent(handler -> result.set(handler.getStackInSlot(slot).func_77946_l()));
							return result.get();
						}
					}
							.getItemStack(new BlockPos((int) x, (int) y, (int) z), 0))
							.func_77973_b() == (new ItemStack(RadioactiveCoalItem.item, 1)).func_77973_b()
							|| (new Object() {
								public ItemStack getItemStack(BlockPos pos, int slot) {
									AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.field_190927_a);
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
												.ifPresent(handler -> result.set(handler.getStackInSlot(slot).func_77946_l()));
									return result.get();
								}
							}
									.getItemStack(new BlockPos((int) x, (int) y, (int) z), 0))
									.func_77973_b() == (new ItemStack(RadioActiveCoalBlockBlock.block, 1)).func_77973_b())) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)),
						IridaniumBlock.block.func_176223_P(), 3);
				{
					// Only slot 0 is changed, which is the same slot the condition tested.
					TileEntity tileEntity = world.func_175625_s(new BlockPos((int) (x), (int) (y), (int) (z)));
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(0).func_77946_l();
								stack.func_190918_g(1);
								((IItemHandlerModifiable) capability).setStackInSlot(0, stack);
							}
						});
					}
				}
			}
		}
	}
}
