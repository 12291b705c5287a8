// Stand-in for Minecraft's LivingEntity.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.potion.*;
import net.minecraft.world.*;

public class LivingEntity extends Entity {
	public final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();

	public LivingEntity(World world) {
		super(world);
	}

	public boolean func_195063_d(Effect effect) {
		return activePotions.remove(effect) != null;
	}

	/**
	 * Replaces earlier instances; Minecraft's merges and checks applicability.
	 */
	public boolean func_195064_c(EffectInstance effect) {
		activePotions.put(effect.func_188419_a(), effect);
		return true;
	}
}
