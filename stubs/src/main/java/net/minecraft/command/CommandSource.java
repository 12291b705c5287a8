// Stand-in for Minecraft's CommandSource: an entity's, at a permission level.
package net.minecraft.command;

import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.util.text.*;
import net.minecraft.world.server.*;

public class CommandSource {
	private final Entity entity;
	private final int permissionLevel;

	public CommandSource(Entity entity, int permissionLevel) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	/**
	 * The world comes from the entity here; Minecraft's CommandSource keeps its own world.
	 */
	public ServerWorld func_197023_e() {
		return (ServerWorld) entity.field_70170_p;
	}

	public Vector3d func_197036_d() {
		return entity.position;
	}

	public Entity func_197022_f() {
		return entity;
	}

	// No command here sends feedback to disable.
	public CommandSource func_197031_a() {
		return this;
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(entity, level);
	}

	public void func_197021_a(StringTextComponent message) {
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_146105_b(message, false);
	}
}
