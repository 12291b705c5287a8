// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	public final List<Field> injectFields = new ArrayList<>();

	/**
	 * Sets only the fields that ModList.load listed, so load must run first. Forge also rejects
	 * registering a type twice.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Supplier<? extends T> factory) {
		try {
			for (Field field : injectFields)
				if (field.getAnnotation(CapabilityInject.class).value() == type)
					field.set(null, new Capability<>(storage, factory));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
