// Stand-in for Minecraft's CocoaTreeDecorator: the mod's subclass does the placing, with its own chance.
package net.minecraft.world.gen.treedecorator;

public abstract class CocoaTreeDecorator extends TreeDecorator {
	public CocoaTreeDecorator(float probability) {
	}
}
