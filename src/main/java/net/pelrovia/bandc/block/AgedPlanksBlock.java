/*
 * Registers aged planks as a plain wooden block and its block item, with no state properties and
 * no client render step. The item supplier reads the static block field that Forge injects after
 * registration. CustomBlock only sets its physical settings and returns one planks block when the
 * inherited loot is empty.
 */
package net.pelrovia.bandc.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class AgedPlanksBlock extends BananasandcorruptionModElements.ModElement
{
    /**
     * Null until Forge registers a block with this name.
     */
    @ObjectHolder("bananasandcorruption:agedplanks")
    public static final Block block = null;

    public AgedPlanksBlock(BananasandcorruptionModElements instance)
    {
        super(instance, 111);
    }

    @Override
    public void initElements()
    {
        elements.blocks.add(() -> new CustomBlock());
        // block.getRegistryName() fails if this runs before injection.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block
    {
        public CustomBlock()
        {
            super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1F, 2F).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
            setRegistryName("agedplanks");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            // Reached only when the inherited drop list is empty, so breaking planks yields one of
            // them.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
