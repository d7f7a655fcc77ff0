// Stand-in for Minecraft's Material: the materials the mod names, with their map colour and replaceability.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, true);
	public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, false);
	public static final Material field_151576_e = new Material(MaterialColor.field_151665_m, false);
	public static final Material field_151573_f = new Material(MaterialColor.field_151668_h, false);
	public static final Material field_151586_h = new Material(MaterialColor.field_151662_n, true);
	public static final Material field_151587_i = new Material(MaterialColor.field_151656_f, true);
	/**
	 * Only colour and replaceability; Minecraft's materials also carry liquid, solid, flammable
	 * and push reaction.
	 */
	private final MaterialColor color;
	private final boolean replaceable;

	public Material(MaterialColor color, boolean replaceable) {
		this.color = color;
		this.replaceable = replaceable;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	public MaterialColor func_151565_r() {
		return color;
	}
}
