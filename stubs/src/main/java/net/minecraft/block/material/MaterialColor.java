// Stand-in for Minecraft's MaterialColor: map colours as plain RGB values.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151660_b = new MaterialColor(0);
	public static final MaterialColor field_151656_f = new MaterialColor(0xFF0000);
	public static final MaterialColor field_151668_h = new MaterialColor(0xA7A7A7);
	public static final MaterialColor field_151665_m = new MaterialColor(0x707070);
	public static final MaterialColor field_151662_n = new MaterialColor(0x4040FF);
	public static final MaterialColor field_151663_o = new MaterialColor(0x8F7748);
	public final int field_76291_p;

	/**
	 * Minecraft's map colours also carry an index; this keeps only RGB.
	 */
	public MaterialColor(int colorValue) {
		this.field_76291_p = colorValue;
	}
}
