// Stand-in for Forge's FakePlayerFactory.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.*;
import net.minecraft.world.server.*;

public class FakePlayerFactory {
	public static ServerPlayerEntity getMinecraft(ServerWorld world) {
		// Builds a new plain player on each call, while Forge caches one FakePlayer per world.
		return new ServerPlayerEntity(world, new PlayerEntity.GameProfile(null, "[Minecraft]"));
	}
}
