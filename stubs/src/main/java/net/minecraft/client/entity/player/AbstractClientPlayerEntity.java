// Stand-in for Minecraft's client-side player.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.*;
import net.minecraft.world.*;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	public AbstractClientPlayerEntity(World world, GameProfile profile) {
		super(world, profile);
	}
}
