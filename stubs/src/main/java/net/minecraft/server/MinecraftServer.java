// Stand-in for Minecraft's server, with three players.
package net.minecraft.server;

import java.util.*;

import net.minecraft.command.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.world.*;
import net.minecraft.world.server.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.*;

/**
 * Runs a console harness in which three fixed players join at start. Each input line makes the
 * named player run a command, use the dagger, respawn or relog, and then every player's state is
 * printed.
 */
public class MinecraftServer {
	public final ServerWorld world = new ServerWorld(this);
	public final Map<String, String> teams = new HashMap<>();
	private final Commands commands = new Commands();

	public MinecraftServer() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.dispatcher), null);
		world.players.add(join("Admin", 4, 0, GameType.SURVIVAL));
		world.players.add(join("Steve", 0, 10, GameType.SURVIVAL));
		world.players.add(join("Alex", 1, 20, GameType.SPECTATOR));
	}

	public Commands func_195571_aL() {
		return commands;
	}

	private ServerPlayerEntity join(String name, int opLevel, double x, GameType gameType) {
		ServerPlayerEntity player = new ServerPlayerEntity(world, new PlayerEntity.GameProfile(null, name));
		player.opLevel = opLevel;
		player.position = new Vector3d(x, 64, 0);
		player.func_71033_a(gameType);
		return player;
	}

	// "<player> <command>", "<player> use", "respawn" or "relog"; then each player's state.
	public void run(String line) {
		System.out.println("> " + line);
		String[] words = line.split(" ", 2);
		List<ServerPlayerEntity> players = world.players;
		for (int i = 0; i < players.size(); i++) {
			ServerPlayerEntity player = players.get(i);
			if (!player.func_146103_bH().getName().equals(words[0]) || words.length < 2)
				continue;
			if (words[1].equals("use")) {
				((Item) ModList.get().registries.get(Item.class).getValue("third_life_plus:jagged_dagger")).func_77659_a(world, player, Hand.MAIN_HAND);
			} else if (words[1].equals("respawn") || words[1].equals("relog")) {
				ServerPlayerEntity next = join(words[0], player.opLevel, player.func_226277_ct_(), player.field_71134_c.func_73081_b());
				if (words[1].equals("respawn"))
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(next, player), null);
				else
					next.capabilities.forEach((name, provider) -> ((ICapabilitySerializable<INBT>) provider).deserializeNBT(player.capabilities.get(name).serializeNBT()));
				players.set(i, next);
			} else {
				commands.func_197059_a(player.func_195051_bN(), words[1]);
			}
		}
		for (ServerPlayerEntity player : players) {
			System.out.print("  " + player.func_146103_bH().getName() + ":");
			player.capabilities.forEach((name, provider) -> System.out.print(" " + provider.serializeNBT()));
			System.out.println(", " + player.field_71134_c.func_73081_b() + ", team " + teams.get(player.func_146103_bH().getName()) + ", effects "
					+ player.activePotions.keySet() + ", messages " + player.received.size());
		}
	}
}
