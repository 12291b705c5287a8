// Stand-in for Minecraft's World.
package net.minecraft.world;

import net.minecraft.server.*;

public class World {
	private final MinecraftServer server;
	public final boolean field_72995_K;

	public World(MinecraftServer server) {
		this.server = server;
		// Counts as client side only when built without a server.
		field_72995_K = server == null;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}
}
