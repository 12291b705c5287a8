// Stand-in for Minecraft's PlayerEntity and authlib's GameProfile.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.util.text.*;
import net.minecraft.world.*;

public abstract class PlayerEntity extends LivingEntity {
	private final GameProfile profile;
	public int opLevel;

	public PlayerEntity(World world, GameProfile profile) {
		super(world);
		this.profile = profile;
	}

	@Override
	public boolean func_211513_k(int level) {
		return opLevel >= level;
	}

	/**
	 * Prints the name and message to standard output and ignores actionBar; Minecraft sends them
	 * to the player's client.
	 */
	public void func_146105_b(StringTextComponent message, boolean actionBar) {
		System.out.println("[" + profile.getName() + "] " + message);
	}

	public abstract void func_71033_a(GameType gameType);

	public GameProfile func_146103_bH() {
		return profile;
	}

	public static class GameProfile {
		private final UUID id;
		private final String name;

		public GameProfile(UUID id, String name) {
			this.id = id;
			this.name = name;
		}

		public UUID getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
