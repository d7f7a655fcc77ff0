// Stand-in for Minecraft's EntityClassification.
package net.minecraft.entity;

public enum EntityClassification {
	WATER_CREATURE, MISC
}
