/*
 * Keeps Lives, golden_lives and temporary_heart for each player as a Forge capability, saves them
 * with the entity through PlayerVariablesStorage and sends them to that player's client as a
 * PlayerVariables message. An instance is made by ThirdLifePlusModElements and registered on the
 * Forge event bus, which routes capability attachment and player cloning here. Its constructor
 * registers the message and puts the storage on the mod bus, where common setup registers the
 * capability. Code that changes a PlayerVariables then calls syncPlayerVariables, and handler
 * copies the received values on the receiving side.
 */
package net.mj.thirdlife;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class ThirdLifePlusModVariables {
	/**
	 * Forge fills this in once the capability is registered at common setup. Until then it is
	 * null, so a PlayerVariablesProvider built earlier throws NullPointerException when its
	 * instance field is initialised.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public ThirdLifePlusModVariables() {
		// Message id 0: buffer writes a PlayerVariables, the PacketBuffer constructor reads it
		// back, and handler applies it on receipt.
		ThirdLifePlusMod.PACKET_HANDLER.registerMessage(0, PlayerVariables.class, PlayerVariables::buffer, PlayerVariables::new, PlayerVariables::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PlayerVariablesStorage());
	}

	@SubscribeEvent
	public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get this provider, so for other entities it never answers a getCapability
		// call.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("third_life_plus", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If a side lacks the capability, orElse gives a new detached object. A missing original
		// therefore copies the defaults (3, 0, false), and a missing clone loses the copy.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// All three values carry over, so lives, golden lives and the temporary heart survive the
		// player being cloned, as happens on respawn.
		clone.Lives = original.Lives;
		clone.golden_lives = original.golden_lives;
		clone.temporary_heart = original.temporary_heart;
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@SubscribeEvent
		public void init(FMLCommonSetupEvent event) {
			// PlayerVariables::new is the default factory, so a fresh player starts with Lives 3,
			// golden_lives 0 and no temporary heart.
			CapabilityManager.INSTANCE.register(PlayerVariables.class, this, PlayerVariables::new);
		}

		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// These keys must match the ones that readNBT reads, or saved values will not load
			// back.
			nbt.func_74780_a("Lives", instance.Lives);
			nbt.func_74780_a("golden_lives", instance.golden_lives);
			nbt.func_74757_a("temporary_heart", instance.temporary_heart);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast expects data in the form writeNBT produces, which is a CompoundNBT.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.Lives = nbt.func_74769_h("Lives");
			instance.golden_lives = nbt.func_74769_h("golden_lives");
			instance.temporary_heart = nbt.func_74767_n("temporary_heart");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * LazyOptional creates the object on first access and then reuses it, so getCapability,
		 * serializeNBT and deserializeNBT all work on the same PlayerVariables.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The capability is compared by identity, and any other capability gets an empty
			// LazyOptional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving and loading both go through the registered storage, so the NBT layout is the
			// one defined in PlayerVariablesStorage.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElse(null), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElse(null), null, nbt);
		}
	}

	// The lives of one player, and the message that carries them to that player's client.
	public static class PlayerVariables {
		/**
		 * These defaults apply to new players and to every orElse fallback in this class.
		 */
		public double Lives = 3;
		public double golden_lives = 0;
		public boolean temporary_heart = false;

		public PlayerVariables() {
		}

		/**
		 * Fields are read in the order buffer writes them: Lives, golden_lives, then
		 * temporary_heart. Changing one side without the other misreads every field after the
		 * change.
		 */
		public PlayerVariables(PacketBuffer buffer) {
			this.Lives = buffer.readDouble();
			this.golden_lives = buffer.readDouble();
			this.temporary_heart = buffer.readBoolean();
		}

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayerEntity is sent anything; for any other entity this call does
			// nothing.
			if (entity instanceof ServerPlayerEntity)
				ThirdLifePlusMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), this);
		}

		public static void buffer(PlayerVariables message, PacketBuffer buffer) {
			buffer.writeDouble(message.Lives);
			buffer.writeDouble(message.golden_lives);
			buffer.writeBoolean(message.temporary_heart);
		}

		public static void handler(PlayerVariables message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued with enqueueWork to run on the main game thread, while
			// setPacketHandled marks the message as handled at once.
			context.enqueueWork(() -> {
				// Values go into the capability of the player held in field_71439_g. If that
				// player lacks the capability, orElse gives a detached object and the values are
				// dropped.
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.Lives = message.Lives;
				variables.golden_lives = message.golden_lives;
				variables.temporary_heart = message.temporary_heart;
			});
			context.setPacketHandled(true);
		}
	}
}
