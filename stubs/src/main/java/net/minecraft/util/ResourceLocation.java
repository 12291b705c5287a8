// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
	private final String location;

	public ResourceLocation(String namespace, String path) {
		// Names are not validated here, and an empty or null namespace is not turned into
		// minecraft.
		location = namespace + ":" + path;
	}

	@Override
	public String toString() {
		return location;
	}
}
