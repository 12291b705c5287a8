// Stand-in for a client's tab-list entry of a player.
package net.minecraft.client.network.play;

import net.minecraft.world.*;

public class NetworkPlayerInfo {
	public GameType func_178848_b() {
		return null;
	}
}
