/*
 * Registers an aged log block with a six-way FACING property and its block item, with no client
 * render setup. The constructor sets the default FACING to SOUTH. Placement and rotation then
 * remap directions through fixed tables instead of copying them. The drop override returns the
 * block itself whenever the inherited loot is empty.
 */
package net.pelrovia.bandc.block;

import java.util.Collections;
import java.util.List;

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
public class AgedLogBlock extends BananasandcorruptionModElements.ModElement
{
    /**
     * Null until Forge registers the block under this name.
     */
    @ObjectHolder("bananasandcorruption:agedlog")
    public static final Block block = null;

    public AgedLogBlock(BananasandcorruptionModElements instance)
    {
        super(instance, 110);
    }

    @Override
    public void initElements()
    {
        elements.blocks.add(() -> new CustomBlock());
        // Must run after the field is injected, since block.getRegistryName() is read here.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block
    {
        /**
         * Reuses DirectionalBlock's property, so all six directions are valid FACING values.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

        public CustomBlock()
        {
            super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1F, 2F).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());

            // Works only because func_206840_a added FACING while the state container was built in
            // the super constructor; SOUTH becomes the default state.
            func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
            setRegistryName("agedlog");
        }

        /**
         * Adding FACING here is what gives the log a state per direction; without it, every
         * .func_206870_a(FACING, …) call in this class would fail.
         */
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
        {
            builder.func_206894_a(FACING);
        }

        /**
         * Only the two quarter turns change anything: WEST or EAST becomes UP, and UP or DOWN
         * becomes WEST. NORTH and SOUTH stay put, so a WEST log turned twice goes WEST to UP to
         * WEST.
         */
        public BlockState func_185499_a(BlockState state, Rotation rot)
        {
            if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
                    return state.func_206870_a(FACING, Direction.UP);
                } else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
                    return state.func_206870_a(FACING, Direction.WEST);
                }
            }
            return state;
        }

        public BlockState func_196258_a(BlockItemUseContext context)
        {
            // The context's direction is not stored as is; it is mapped to a FACING that stands
            // for an axis.
            Direction facing = context.func_196000_l();
            if (facing == Direction.WEST || facing == Direction.EAST) {
                facing = Direction.UP;
            } else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                facing = Direction.EAST;
            } else {
                // Covers UP and DOWN, so for example a log whose context reports UP is placed
                // facing SOUTH.
                facing = Direction.SOUTH;
            }
            return this.func_176223_P().func_206870_a(FACING, facing);
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            // Fallback that keeps a broken log from yielding nothing when the inherited loot list
            // is empty.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
