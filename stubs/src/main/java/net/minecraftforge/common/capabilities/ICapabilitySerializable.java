// Stand-in for Forge's ICapabilitySerializable.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraftforge.common.util.*;

public interface ICapabilitySerializable<T extends INBT> {
	<C> LazyOptional<C> getCapability(Capability<C> capability, Direction side);

	T serializeNBT();

	void deserializeNBT(T nbt);
}
