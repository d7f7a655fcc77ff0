/*
 * Registers a plain item named salt in the NekoModItemGroup tab.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class SaltItem extends BananasandcorruptionModElements.ModElement {
	@ObjectHolder("bananasandcorruption:salt")
	public static final Item item = null;
	public SaltItem(BananasandcorruptionModElements instance) {
		// Sort order 40 comes after RawPeeperItem's 39.
		super(instance, 40);
	}

	@Override
	public void initElements() {
		// Each get() returns a new Item named salt for the item registry.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName("salt"));
	}
}
