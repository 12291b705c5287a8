// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.eventbus.api.*;

// A class gives its static listeners, an object its instance ones; a generic event goes to its type's.
public class EventBus {
	private final List<Method> listeners = new ArrayList<>();
	private final List<Object> targets = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				listeners.add(method);
				targets.add(target);
			}
	}

	/**
	 * Calls matching listeners in registration order, with no priorities. A listener with a
	 * generic parameter gets only events posted with exactly that type argument.
	 */
	public void post(Object event, Class<?> genericType) {
		for (int i = 0; i < listeners.size(); i++) {
			Method method = listeners.get(i);
			Type parameter = method.getGenericParameterTypes()[0];
			if (method.getParameterTypes()[0].isInstance(event)
					&& (!(parameter instanceof ParameterizedType) || ((ParameterizedType) parameter).getActualTypeArguments()[0] == genericType))
				try {
					method.invoke(targets.get(i), event);
				} catch (IllegalAccessException | InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				}
		}
	}
}
