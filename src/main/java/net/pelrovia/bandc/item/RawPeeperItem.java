/*
 * Registers a plain item named raw_peeper in the SubnauticaItemGroup tab.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.SubnauticaItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class RawPeeperItem extends BananasandcorruptionModElements.ModElement {
	@ObjectHolder("bananasandcorruption:raw_peeper")
	public static final Item item = null;
	public RawPeeperItem(BananasandcorruptionModElements instance) {
		// Sort order 39 comes after RawHolefishItem's 37.
		super(instance, 39);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored here; the item and its group lookup happen in the item
		// registry handler.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(SubnauticaItemGroup.tab)).setRegistryName("raw_peeper"));
	}
}
