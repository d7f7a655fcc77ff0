// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, as plain blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = block("air", Material.field_151579_a);
	public static final Block field_150355_j = block("water", Material.field_151586_h);
	public static final Block field_150353_l = block("lava", Material.field_151587_i);
	/**
	 * Stone material here, unlike Minecraft's grass.
	 */
	public static final Block field_196658_i = block("grass_block", Material.field_151576_e);

	private static Block block(String name, Material material) {
		return new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName("minecraft:" + name);
	}
}
