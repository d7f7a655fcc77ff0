// Stand-in for Minecraft's CocoaTreeDecorator: its chance; the mod's subclass does the placing.
package net.minecraft.world.gen.treedecorator;

public abstract class CocoaTreeDecorator extends TreeDecorator {
	private final float probability;

	public CocoaTreeDecorator(float probability) {
		this.probability = probability;
	}
}
