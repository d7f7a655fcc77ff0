/*
 * Defines a full stone-brick block and its block item. Both are queued on the mod's element lists,
 * and the item reads the block back through the injected ObjectHolder field. Unlike its
 * neighbours, it sets no client render layer and applies fewer property calls. It drops its loot
 * table result, or one of itself when that result is empty.
 */
package net.pelrovia.bandc.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
public class CorruptedStoneBricksBlock extends BananasandcorruptionModElements.ModElement {
	/**
	 * Forge injects the registered block here, and the field stays null until then.
	 */
	@ObjectHolder("bananasandcorruption:corruptedstonebricks")
	public static final Block block = null;
	public CorruptedStoneBricksBlock(BananasandcorruptionModElements instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Needs the injected block field, so this supplier must run after the block is registered.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// A plain Block using only the basic property chain; the extra calls used by the slab
			// and stair variants are absent here.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 3f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("corruptedstonebricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With an empty loot result, the block drops a single item of itself.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
