// Stand-in for Minecraft's Effect.
package net.minecraft.potion;

import net.minecraftforge.registries.*;

public class Effect extends ForgeRegistryEntry<Effect> {
	/**
	 * Type and colour are ignored here.
	 */
	protected Effect(EffectType type, int liquidColor) {
	}

	@Override
	public String toString() {
		return getRegistryName().toString();
	}
}
