// Stand-in for Forge's Capability: a key for something a tile entity can hold.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
