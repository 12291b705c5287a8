// Stand-in for Forge's ForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraft.util.*;
import net.minecraftforge.fml.javafmlmod.*;

public class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	/**
	 * Takes its namespace from FMLJavaModLoadingContext.modId. A second call overwrites the name,
	 * where Forge throws.
	 */
	public V setRegistryName(String name) {
		registryName = new ResourceLocation(FMLJavaModLoadingContext.get().modId, name);
		return (V) this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
