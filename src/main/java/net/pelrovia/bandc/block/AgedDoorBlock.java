/*
 * Registers an aged wooden door as a block plus a matching block item, sets its render layer on
 * the client, and gives the block its own drop rule. initElements only queues suppliers, and the
 * shared elements instance builds the objects later. The item supplier reads the static block
 * field, which Forge fills only once a block with the matching name is registered. CustomBlock
 * fixes all physical settings in its constructor and overrides drops so that only the lower half
 * of the door yields items.
 */
package net.pelrovia.bandc.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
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
public class AgedDoorBlock extends BananasandcorruptionModElements.ModElement
{
    /**
     * Forge injects the registered block here by name, and the field reads null before that, so
     * anything touching it early fails.
     */
    @ObjectHolder("bananasandcorruption:aged_door")
    public static final Block block = null;

    public AgedDoorBlock(BananasandcorruptionModElements instance)
    {
        super(instance, 118);
    }

    @Override
    public void initElements()
    {
        elements.blocks.add(() -> new CustomBlock());
        // block.getRegistryName() throws if this supplier runs before the field is injected, and
        // reusing that name ties the item to the block under one id.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event)
    {
        // Client-only, because RenderTypeLookup exists only in the client distribution and loading
        // it on a server would fail.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends DoorBlock
    {
        public CustomBlock()
        {
            // The lambda s -> 0 returns 0 for every state, and the final predicate returns false
            // for every state, reader and position.
            super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1F, 5F).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
            // This path must equal the path in the @ObjectHolder string, or the static field never
            // receives this block.
            setRegistryName("aged_door");
        }

        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
        {
            // Returns true for every state and position, ignoring all three arguments.
            return true;
        }

        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
        {
            return 20;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            // The upper half returns an empty list before any loot runs, so breaking a whole door
            // yields items once, from the lower half.
            if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER) {
                return Collections.emptyList();
            }
    
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            // Reached only for the lower half when the inherited loot yields nothing, so the door
            // still drops one of itself.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
