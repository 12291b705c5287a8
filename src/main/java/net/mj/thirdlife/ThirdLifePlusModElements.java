/*
 * Scans the annotation data of all loaded mod files for classes tagged ModElement.Tag that
 * directly extend ModElement, and builds each one with this object as its constructor argument.
 * The elements are then sorted by sortid and initialised in that order, and a
 * ThirdLifePlusModVariables is registered on the Forge event bus. The items list gathers suppliers
 * that ThirdLifePlusMod registers later.
 */
package net.mj.thirdlife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ThirdLifePlusModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();

	public ThirdLifePlusModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses qualify, so a class that extends another element
						// is skipped.
						if (clazz.getSuperclass() == ModElement.class)
							elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			// A failure ends the whole scan, but the elements built so far are still sorted and
			// initialised below.
			e.printStackTrace();
		}
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new ThirdLifePlusModVariables());
	}

	public static class ModElement implements Comparable<ModElement> {
		public @interface Tag {
		}

		protected final ThirdLifePlusModElements elements;
		protected final int sortid;

		public ModElement(ThirdLifePlusModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// A lower sortid sorts first; for example 1 - 2 = -1 puts the creative tab ahead of
			// the effect.
			return this.sortid - other.sortid;
		}
	}
}
