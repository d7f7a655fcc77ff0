/*
 * Registers a block named copper_conveyor and a block item for it, with the same material as
 * ComputerBlock.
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
public class CopperConveyorBlock extends BananasandcorruptionModElements.ModElement {
	@ObjectHolder("bananasandcorruption:copper_conveyor")
	public static final Block block = null;
	public CopperConveyorBlock(BananasandcorruptionModElements instance) {
		// Sort order 7 is above ComputerBlock's 6, so this element's suppliers land after
		// ComputerBlock's in the shared lists.
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).setRegistryName("copper_conveyor"));
		// Runs only inside the item registry handler, where block already holds the registered
		// block; a null block would throw at getRegistryName.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
