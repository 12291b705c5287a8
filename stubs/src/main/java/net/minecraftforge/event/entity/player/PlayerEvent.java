// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.*;

public class PlayerEvent {
	public static class Clone {
		private final PlayerEntity player, original;

		/**
		 * Has no wasDeath flag, unlike Forge's Clone.
		 */
		public Clone(PlayerEntity player, PlayerEntity original) {
			this.player = player;
			this.original = original;
		}

		public PlayerEntity getPlayer() {
			return player;
		}

		public PlayerEntity getOriginal() {
			return original;
		}
	}
}
