// Stand-in for Minecraft's client, and its play connection: none runs here.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.entity.player.*;
import net.minecraft.client.network.play.*;

public class Minecraft {
	public AbstractClientPlayerEntity field_71439_g;

	public static Minecraft func_71410_x() {
		return null;
	}

	public Minecraft func_147114_u() {
		return this;
	}

	public NetworkPlayerInfo func_175102_a(UUID id) {
		return null;
	}
}
