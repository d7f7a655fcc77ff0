/*
 * Registers the corrupted_stone block with material field_151576_e, and its block item in the
 * NekoModItemGroup tab.
 */
package net.pelrovia.bandc.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class CorruptedStoneBlock extends BananasandcorruptionModElements.ModElement {
	/**
	 * The registered block is injected here; until then the field is null.
	 */
	@ObjectHolder("bananasandcorruption:corrupted_stone")
	public static final Block block = null;
	public CorruptedStoneBlock(BananasandcorruptionModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		// Only a supplier is added here. The block object is created when the mod's block registry
		// handler calls get().
		elements.blocks.add(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("corrupted_stone"));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
