// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.command.*;
import net.minecraft.util.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public class Entity {
	public World field_70170_p;
	public Vector3d position = new Vector3d(0, 0, 0);
	public final Map<String, ICapabilitySerializable<?>> capabilities;

	public Entity(World world) {
		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event, Entity.class);
		capabilities = event.capabilities;
	}

	public boolean func_211513_k(int level) {
		return false;
	}

	public CommandSource func_195051_bN() {
		int level = 4;
		while (level > 0 && !func_211513_k(level))
			level--;
		return new CommandSource(this, level);
	}

	public double func_226277_ct_() {
		return position.func_82615_a();
	}

	public double func_226278_cu_() {
		return position.func_82617_b();
	}

	public double func_226281_cx_() {
		return position.func_82616_c();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilitySerializable<?> provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
