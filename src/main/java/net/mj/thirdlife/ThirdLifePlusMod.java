/*
 * Sets up the mod. The constructor builds ThirdLifePlusModElements, which finds and initialises
 * the tagged elements, and then subscribes this object to the mod event bus so that registerItems
 * runs when items are registered. The class also holds the logger and the channel used to sync
 * player values.
 */
package net.mj.thirdlife;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("third_life_plus")
public class ThirdLifePlusMod {
	public static final Logger LOGGER = LogManager.getLogger(ThirdLifePlusMod.class);
	/**
	 * Both sides report protocol "1" and accept a peer only when its version equals "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("third_life_plus", "third_life_plus"), () -> "1",
			"1"::equals, "1"::equals);
	public ThirdLifePlusModElements elements;

	public ThirdLifePlusMod() {
		elements = new ThirdLifePlusModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}
}
