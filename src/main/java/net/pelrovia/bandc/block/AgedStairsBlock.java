/*
 * Registers aged wooden stairs and their block item, sets a client render layer, and supplies the
 * base state that StairsBlock requires. initElements queues the suppliers, and the item supplier
 * reads the static block field, which Forge fills only after registration. CustomBlock builds that
 * base state from a separately constructed Block and returns one stair block when the inherited
 * loot is empty.
 */
package net.pelrovia.bandc.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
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
public class AgedStairsBlock extends BananasandcorruptionModElements.ModElement
{
    /**
     * Null until Forge registers a block matching this name.
     */
    @ObjectHolder("bananasandcorruption:agedstairs")
    public static final Block block = null;

    public AgedStairsBlock(BananasandcorruptionModElements instance)
    {
        super(instance, 113);
    }

    @Override
    public void initElements()
    {
        elements.blocks.add(() -> new CustomBlock());
        // block.getRegistryName() throws if this runs before the field is injected.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event)
    {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends StairsBlock
    {
        public CustomBlock()
        {
            // The first argument is the default state of a new Block with its own
            // Material.field_151576_e settings, which is never added to elements.blocks. The
            // second Properties chain sets this block's own wood settings.
            super(new Block(Properties.func_200945_a(Material.field_151576_e).func_200948_a(1F, 2F)).func_176223_P(), Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1F, 2F).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
            setRegistryName("agedstairs");
        }

        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
        {
            // Returns true for every state and position, regardless of stair shape.
            return true;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            // Fallback giving one stair block when the inherited loot yields nothing.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
