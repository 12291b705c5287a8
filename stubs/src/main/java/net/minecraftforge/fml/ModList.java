// Stand-in for Forge's loader and ModList.
package net.minecraftforge.fml;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.forgespi.language.*;
import net.minecraftforge.forgespi.language.ModFileScanData.*;
import net.minecraftforge.registries.*;
import sun.misc.*;

/**
 * Loads the mod from its class files only once. It then runs the registry events, fills the object
 * holders and posts common setup, in that order.
 */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModFileScanData> scanData = new ArrayList<>();
	public final Map<Class<?>, RegistryEvent.Register<?>> registries = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModFileScanData> getAllScanData() {
		return scanData;
	}

	public static synchronized void load() throws Exception {
		if (!INSTANCE.scanData.isEmpty())
			return;
		Path toml = Paths.get(ModList.class.getResource("/META-INF/mods.toml").toURI());
		Properties mod = new Properties();
		ModFileScanData data = new ModFileScanData();
		try (Reader reader = Files.newBufferedReader(toml); Stream<Path> paths = Files.walk(toml.getParent().getParent())) {
			mod.load(reader);
			for (Object path : paths.filter(path -> path.toString().endsWith(".class")).toArray())
				data.scan(Files.readAllBytes((Path) path));
		}
		INSTANCE.scanData.add(data);
		FMLJavaModLoadingContext.get().modId = mod.getProperty("modId").replace("\"", "");
		// Listed @EventBusSubscriber classes always go on the Forge bus, while Forge's annotation
		// can name the mod bus.
		for (AnnotationData annotation : data.getAnnotations())
			if (annotation.getAnnotationType().getClassName().equals(Mod.class.getName()))
				Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
			else if (annotation.getAnnotationType().getClassName().equals(Mod.EventBusSubscriber.class.getName()))
				MinecraftForge.EVENT_BUS.register(Class.forName(annotation.getClassType().getClassName()));
		register(Item.class);
		register(Effect.class);
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// After the Item and Effect registry events, object holders are written straight into
		// static fields. @CapabilityInject fields wait for CapabilityManager.register.
		for (org.objectweb.asm.Type clazz : data.classes)
			for (Field field : Class.forName(clazz.getClassName()).getDeclaredFields())
				if (field.isAnnotationPresent(ObjectHolder.class))
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
							INSTANCE.registries.get(field.getType()).getValue(field.getAnnotation(ObjectHolder.class).value()));
				else if (field.isAnnotationPresent(CapabilityInject.class))
					CapabilityManager.INSTANCE.injectFields.add(field);
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent(), null);
	}

	private static void register(Class<?> type) {
		INSTANCE.registries.put(type, new RegistryEvent.Register<>());
		FMLJavaModLoadingContext.get().getModEventBus().post(INSTANCE.registries.get(type), type);
	}
}
