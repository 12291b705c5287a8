// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.fml.network;

import java.util.function.*;

import net.minecraft.entity.player.*;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

	/**
	 * Gives back the supplier itself rather than a packet target.
	 */
	public Supplier<T> with(Supplier<T> target) {
		return target;
	}
}
