/*
 * Registers an aged wooden fence gate and its block item, sets a client render layer, and defines
 * the gate's flammability and drops. initElements hands suppliers to the shared elements instance;
 * the item supplier reads the static block field, which Forge fills only after a block with the
 * matching name registers. CustomBlock fixes all physical settings in its constructor and returns
 * one gate when the inherited loot yields nothing.
 */
package net.pelrovia.bandc.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
public class AgedFenceGateBlock extends BananasandcorruptionModElements.ModElement
{
    /**
     * Null until Forge registers a block named to match, then the injected instance.
     */
    @ObjectHolder("bananasandcorruption:aged_fence_gate")
    public static final Block block = null;

    public AgedFenceGateBlock(BananasandcorruptionModElements instance)
    {
        super(instance, 116);
    }

    @Override
    public void initElements()
    {
        elements.blocks.add(() -> new CustomBlock());
        // Calling this supplier before injection would throw on block.getRegistryName().
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event)
    {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends FenceGateBlock
    {
        public CustomBlock()
        {
            // The light lambda returns 0 for every state, and the last predicate returns false for
            // every state, reader and position.
            super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1F, 5F).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
            setRegistryName("aged_fence_gate");
        }

        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
        {
            // Returns true for every state and position, open or closed.
            return true;
        }

        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
        {
            // The same value, 20, is returned for every face and position.
            return 20;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            // Used only when the inherited loot list is empty, which guarantees a one-item drop.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
