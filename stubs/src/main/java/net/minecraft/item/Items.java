// Stand-in for Minecraft's Items: the vanilla items the mod and the stand-in name, as plain items.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft:air");
	public static final Item field_196086_aW = new Item(new Item.Properties()).setRegistryName("minecraft:cod");
}
