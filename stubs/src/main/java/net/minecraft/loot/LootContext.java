// Stand-in for Minecraft's LootContext: the builder handed to getDrops; the stand-in has no loot tables.
package net.minecraft.loot;

public class LootContext {
	public static class Builder {
	}
}
