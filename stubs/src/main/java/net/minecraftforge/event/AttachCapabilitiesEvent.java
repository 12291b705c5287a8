// Stand-in for Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.util.*;
import net.minecraftforge.common.capabilities.*;

public class AttachCapabilitiesEvent<T> {
	private final T object;
	public final Map<String, ICapabilitySerializable<?>> capabilities = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	/**
	 * A repeated key replaces the provider here, while Forge throws.
	 */
	public void addCapability(ResourceLocation key, ICapabilitySerializable<?> provider) {
		capabilities.put(key.toString(), provider);
	}
}
