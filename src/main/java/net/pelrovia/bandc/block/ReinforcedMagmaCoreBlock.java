/*
 * Supplies a block whose FACING property takes only the four horizontal directions, along with its
 * inventory item. FACING is added in func_206840_a and defaults to NORTH, is set from the use
 * context at placement, and is kept consistent by the rotate and mirror overrides. Unlike the
 * pickaxe blocks nearby, its properties set no harvest tool or level, and its state lambda returns
 * 1 for every state. When its loot table yields nothing, it drops one copy of itself.
 */
package net.pelrovia.bandc.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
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
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class ReinforcedMagmaCoreBlock extends BananasandcorruptionModElements.ModElement {
	/**
	 * Forge fills this field with the registered block once registration is done; it is null
	 * before that.
	 */
	@ObjectHolder(value = "bananasandcorruption:reinforcedmagmacore")
	public static final Block block = null;

	public ReinforcedMagmaCoreBlock(BananasandcorruptionModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads block, so it only works after the block has been registered and
		// injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * HorizontalBlock's property accepts only NORTH, SOUTH, EAST and WEST, so any value stored
		 * into it must be one of those four.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 20f).func_235838_a_(s -> 1));
			// FACING is already in the container because func_206840_a runs during super
			// construction, so the with-call here succeeds and the default faces NORTH.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("reinforcedmagmacore");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Adding FACING here is what makes every FACING read and write on this block's states
			// valid.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Stores the rotated facing: for example, EAST under CLOCKWISE_180 becomes WEST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is converted to a rotation for the current facing and then applied, so
			// only facings across the mirror plane change.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Takes the direction from func_195992_f on the context and passes it through
			// func_176734_d; the result must be horizontal for the with-call to succeed.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops take precedence whenever the table returns anything.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// No loot table drops: drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
