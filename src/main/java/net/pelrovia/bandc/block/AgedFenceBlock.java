/*
 * Registers an aged wooden fence and its block item, sets a client render layer, and defines how
 * the fence joins its neighbours and what it drops. initElements queues a block supplier and an
 * item supplier; the item supplier depends on the static field that Forge fills after the block
 * registers. CustomBlock's connection check combines three tests, and its drop override falls back
 * to one fence when the inherited loot is empty.
 */
package net.pelrovia.bandc.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class AgedFenceBlock extends BananasandcorruptionModElements.ModElement
{
    /**
     * Stays null until Forge registers a block whose name matches this string.
     */
    @ObjectHolder("bananasandcorruption:agedfence")
    public static final Block block = null;

    public AgedFenceBlock(BananasandcorruptionModElements instance)
    {
        super(instance, 115);
    }

    @Override
    public void initElements()
    {
        elements.blocks.add(() -> new CustomBlock());
        // Dereferencing block here means this supplier must run after injection, or
        // getRegistryName() throws a NullPointerException.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event)
    {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends FenceBlock
    {
        public CustomBlock()
        {
            // Both float values and the two lambdas are fixed, so every fence state shares the
            // same settings.
            super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1F, 2F).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
            setRegistryName("agedfence");
        }

        /**
         * Decides whether this fence connects toward a neighbour with the given state on the given
         * face.
         */
        public boolean func_220111_a(BlockState state, boolean checkattach, Direction face)
        {
            // Another fence counts only if its material equals this block's field_149764_J, so
            // fences of a different material do not join.
            boolean isFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
            // A gate counts only when FenceGateBlock.func_220253_a accepts it for this face, so a
            // gate turned the other way stays apart.
            boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
            // && binds before ||, so this reads (not func_220073_a and checkattach) or isFence or
            // isFenceGate; with checkattach false, a block joins only through one of the two
            // flags.
            return !func_220073_a(state.func_177230_c()) && checkattach || isFence || isFenceGate;
        }

        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
        {
            return true;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            // Fallback when the inherited loot gives nothing, so breaking a fence always yields at
            // least one fence.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
