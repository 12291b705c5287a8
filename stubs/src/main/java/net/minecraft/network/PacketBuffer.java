// Stand-in for Minecraft's PacketBuffer.
package net.minecraft.network;

import java.nio.*;

public class PacketBuffer {
	/**
	 * Holds 256 bytes at most, while Minecraft's buffer grows as it is written.
	 */
	private final ByteBuffer bytes = ByteBuffer.allocate(256);
	private int reader;

	public void writeDouble(double value) {
		bytes.putDouble(value);
	}

	public void writeBoolean(boolean value) {
		bytes.put((byte) (value ? 1 : 0));
	}

	public double readDouble() {
		reader += 8;
		return bytes.getDouble(reader - 8);
	}

	public boolean readBoolean() {
		return bytes.get(reader++) != 0;
	}
}
