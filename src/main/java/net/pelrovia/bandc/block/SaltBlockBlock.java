/*
 * Supplies a block and its inventory item. The block needs a pickaxe of level 1, and its loot
 * fallback returns a stack of four SaltItem.item instead of the block itself. Block and item
 * suppliers are queued in that order, and the item supplier reads the injected block field.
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
import net.pelrovia.bandc.item.SaltItem;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class SaltBlockBlock extends BananasandcorruptionModElements.ModElement {
	/**
	 * Forge injects the registered block here after registration, so the field stays null before
	 * then.
	 */
	@ObjectHolder(value = "bananasandcorruption:salt_block")
	public static final Block block = null;

	public SaltBlockBlock(BananasandcorruptionModElements instance) {
		super(instance, 554);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier calls block.getRegistryName() and needs the block already registered and
		// injected, or it throws NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Proper harvesting needs a pickaxe of level 1 or higher, and the state lambda returns
			// 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1.5f, 6f).func_235838_a_(s -> 0).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("salt_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the loot table gives anything, that list is returned as is; otherwise, breaking
			// the block yields a single stack of four salt items rather than the block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// No loot table drops: drop four salt items
			return Collections.singletonList(new ItemStack(SaltItem.item, 4));
		}
	}
}
