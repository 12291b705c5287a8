// Stand-in for Minecraft's CompoundNBT.
package net.minecraft.nbt;

import java.util.*;

/**
 * Getters here cast the stored value, so a key holding another type throws, where Minecraft
 * returns 0.0 or false.
 */
public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return (Double) values.getOrDefault(key, 0.0);
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return (Boolean) values.getOrDefault(key, false);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
