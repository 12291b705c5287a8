// Stand-in for Minecraft's ServerWorld.
package net.minecraft.world.server;

import java.util.*;

import net.minecraft.entity.player.*;
import net.minecraft.server.*;
import net.minecraft.world.*;

public class ServerWorld extends World {
	public final List<ServerPlayerEntity> players = new ArrayList<>();

	public ServerWorld(MinecraftServer server) {
		super(server);
	}
}
