// Stand-in for Minecraft's ServerPlayerEntity and PlayerInteractionManager.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.server.*;

public class ServerPlayerEntity extends PlayerEntity {
	public final InteractionManager field_71134_c = new InteractionManager();
	public final List<PacketBuffer> received = new ArrayList<>();

	public ServerPlayerEntity(ServerWorld world, GameProfile profile) {
		super(world, profile);
	}

	@Override
	public void func_71033_a(GameType gameType) {
		// Only stores the mode; Minecraft's also updates abilities and notifies clients.
		field_71134_c.gameType = gameType;
	}

	public static class InteractionManager {
		private GameType gameType = GameType.SURVIVAL;

		public GameType func_73081_b() {
			return gameType;
		}
	}
}
