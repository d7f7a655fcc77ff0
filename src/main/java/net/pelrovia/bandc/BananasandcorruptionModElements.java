/*
 * Finds every class that carries ModElement.Tag in the mod's scan data, creates the direct
 * ModElement subclasses among them with this object, and sorts them by sortid. Each element then
 * appends its suppliers to the shared lists. The mod class later reads those lists during registry
 * events and calls init and clientLoad on the sorted list.
 */
package net.pelrovia.bandc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every element class tagged in the mod's scan data, sorts them by sort order and lets each
 * add what it registers to the supplier lists.
 */
public class BananasandcorruptionModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public BananasandcorruptionModElements() {
		try {
			ModFileScanData scanData = ModList.get().getModFileById("bananasandcorruption").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				// The match is made by class name because the scan data holds type names, not
				// loaded classes.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses count: a tagged class that extends another element
					// subclass is skipped, and the constructor must take exactly this class.
					if (clazz.getSuperclass() == BananasandcorruptionModElements.ModElement.class)
						elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflection failure stops mod construction instead of leaving a partial element
			// list.
			throw new IllegalStateException("Failed to build the mod elements", e);
		}
		// The sort is stable, so elements with equal sortid keep their scan order. initElements
		// then runs in sorted order.
		Collections.sort(elements);
		elements.forEach(BananasandcorruptionModElements.ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final BananasandcorruptionModElements elements;
		protected final int sortid;

		public ModElement(BananasandcorruptionModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The result is the difference of the sortids: 6 against 22 gives -16, so
			// ComputerBlock sorts before IridaniumBlock.
			return this.sortid - other.sortid;
		}
	}
}
