// Stand-in for Forge's SimpleChannel: records each encoded message (no client here).
package net.minecraftforge.fml.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.entity.player.*;
import net.minecraft.network.*;
import net.minecraftforge.fml.network.*;

public class SimpleChannel {
	private final Map<Class<?>, BiConsumer<Object, PacketBuffer>> encoders = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Keeps only the encoder, so index, decoder and handler are ignored.
		encoders.put(type, (BiConsumer<Object, PacketBuffer>) encoder);
	}

	public void send(Supplier<ServerPlayerEntity> target, Object message) {
		PacketBuffer buffer = new PacketBuffer();
		// A message class that was never registered has no encoder and throws here.
		encoders.get(message.getClass()).accept(message, buffer);
		target.get().received.add(buffer);
	}
}
