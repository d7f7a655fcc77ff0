// Stand-in for Minecraft's TreeDecoratorType: a registered decorator type with its codec.
package net.minecraft.world.gen.treedecorator;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class TreeDecoratorType<P extends TreeDecorator> extends ForgeRegistryEntry<TreeDecoratorType<?>> {
	public TreeDecoratorType(Codec<P> codec) {
	}

	@Override
	public String toString() {
		return "TreeDecoratorType{" + getRegistryName() + "}";
	}
}
