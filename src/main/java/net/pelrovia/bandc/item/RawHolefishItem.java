/*
 * Registers a plain item named raw_holefish, placed in the SubnauticaItemGroup tab rather than the
 * NekoModItemGroup one.
 */
package net.pelrovia.bandc.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.SubnauticaItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class RawHolefishItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * Null until item registration injects the raw_holefish item.
	 */
	@ObjectHolder("bananasandcorruption:raw_holefish")
	public static final Item item = null;
	public RawHolefishItem(BananasandcorruptionModElements instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		// The tab was set by SubnauticaItemGroup.initElements, which has sort order 3.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(SubnauticaItemGroup.tab)).setRegistryName("raw_holefish"));
	}
}
