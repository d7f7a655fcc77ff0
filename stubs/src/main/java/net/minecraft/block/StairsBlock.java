// Stand-in for Minecraft's StairsBlock.
package net.minecraft.block;

public class StairsBlock extends Block {
	/**
	 * modelState is ignored; Minecraft keeps it.
	 */
	public StairsBlock(BlockState modelState, Properties properties) {
		super(properties);
	}
}
