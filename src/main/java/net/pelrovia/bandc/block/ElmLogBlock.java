/*
 * Defines a wooden log as a mod element whose block state carries FACING, which is added in the
 * state builder and defaults to SOUTH. Placement maps the side from the use context onto UP, EAST
 * or SOUTH. Rotation trades WEST/EAST for UP and UP/DOWN for WEST. The returned stacks fall back
 * to the block itself when the parent yields none. Unlike the fence elements, no client render
 * layer is set.
 */
package net.pelrovia.bandc.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class ElmLogBlock extends BananasandcorruptionModElements.ModElement {
	@ObjectHolder("bananasandcorruption:elmlog")
	public static final Block block = null;
	public ElmLogBlock(BananasandcorruptionModElements instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			// The default state is SOUTH, which is also what placement picks for an UP or DOWN
			// side.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("elmlog");
		}

		/**
		 * Adds FACING to the state container. The default state set in the constructor, and every
		 * FACING read or write in this class, depend on it being here.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		/**
		 * Only the two quarter turns change the state. WEST or EAST becomes UP, UP or DOWN becomes
		 * WEST, and NORTH or SOUTH stay as they are. For example, EAST rotated by 90 degrees twice
		 * gives UP and then WEST.
		 */
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// For example, a side of NORTH yields FACING EAST and a side of EAST yields UP. Any
			// other side, including UP and DOWN, yields SOUTH.
			Direction side = context.func_196000_l();
			if (side == Direction.WEST || side == Direction.EAST) {
				side = Direction.UP;
			} else if (side == Direction.NORTH || side == Direction.SOUTH) {
				side = Direction.EAST;
			} else {
				side = Direction.SOUTH;
			}
			return func_176223_P().func_206870_a(FACING, side);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}
}
