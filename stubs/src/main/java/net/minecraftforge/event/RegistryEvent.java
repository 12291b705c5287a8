// Stand-in for Forge's RegistryEvent; Register is also the registry of its type.
package net.minecraftforge.event;

import java.util.*;

import net.minecraftforge.registries.*;

public class RegistryEvent {
	public static class Register<T extends ForgeRegistryEntry<T>> {
		private final Map<String, T> entries = new HashMap<>();

		public Register<T> getRegistry() {
			return this;
		}

		public void register(T value) {
			entries.put(value.getRegistryName().toString(), value);
		}

		public T getValue(String name) {
			return entries.get(name);
		}
	}
}
