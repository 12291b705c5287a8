/*
 * Registers a beneficial status effect when Forge fires effect registration, and the ObjectHolder
 * field potion then receives the registered object. The constructor subscribes this element to the
 * mod event bus during the element scan, so the subscription exists before registration starts.
 */
package net.mj.thirdlife.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.mj.thirdlife.ThirdLifePlusModElements;

@ThirdLifePlusModElements.ModElement.Tag
public class TemporaryLifeEffectPotionEffect extends ThirdLifePlusModElements.ModElement {
	@ObjectHolder("third_life_plus:temporary_life_effect")
	public static final Effect potion = null;

	public TemporaryLifeEffectPotionEffect(ThirdLifePlusModElements instance) {
		super(instance, 2);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// The bare name picks up the active mod's namespace, giving
		// third_life_plus:temporary_life_effect, the name the ObjectHolder above looks up.
		event.getRegistry().register(new Effect(EffectType.BENEFICIAL, -1) {
		}.setRegistryName("temporary_life_effect"));
	}
}
