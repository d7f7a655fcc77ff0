// Stand-in for Minecraft's ITag: a set that something belongs to or not.
package net.minecraft.tags;

public interface ITag<T> {
	boolean func_230235_a_(Object element);
}
