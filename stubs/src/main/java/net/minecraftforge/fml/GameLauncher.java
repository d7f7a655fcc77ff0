// Stand-in for the game's start: loads the mod as Forge does (scan, construct, register, set up, load biomes) and prints what it registered.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class GameLauncher {
	/** Vanilla biomes loaded besides the registered ones. */
	public static final List<String> VANILLA_BIOMES = Arrays.asList("minecraft:plains", "minecraft:ocean", "minecraft:ice_spikes");
	public static final Map<ResourceLocation, BiomeLoadingEvent> LOADED_BIOMES = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	public static Object mod;

	/** Loads the mod once; later calls find it loaded. */
	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		ModFileScanData scanData = scan(Paths.get(GameLauncher.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		// Only the first @Mod class found is built here; Forge constructs each mod it finds.
		ModFileScanData.AnnotationData modAnnotation = scanData.getAnnotations().stream().filter(a -> a.getAnnotationType().equals(Type.getType(Mod.class))).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class found"));
		String modId = (String) modAnnotation.getAnnotationData().get("value");
		ModList.get().addModFile(modId, scanData);
		ModLoadingContext.get().setActiveNamespace(modId);
		mod = Class.forName(modAnnotation.getClassType().getClassName()).getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.BIOMES, ForgeRegistries.FEATURES)) {
			// Only these five registries get a Register event here; Forge posts one for every
			// registry, sound events included.
			modBus.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(scanData, registry);
		}
		// Setup runs on this thread in turn here; Forge dispatches this event to mods in parallel.
		modBus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runQueue();
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		RenderingRegistry.FACTORIES.forEach((type, factory) -> RENDERERS.put(type, factory.createRenderFor(new EntityRendererManager())));
		for (ResourceLocation biome : ForgeRegistries.BIOMES.getValues().stream().map(b -> b.getRegistryName()).collect(Collectors.toList()))
			loadBiome(biome);
		// Forge posts a loading event for every biome; only these three vanilla ones get one here.
		VANILLA_BIOMES.forEach(name -> loadBiome(new ResourceLocation(name)));
		return mod;
	}

	/** Posts the loading of one biome on the game bus, as the game does when it reads the biome. */
	public static BiomeLoadingEvent loadBiome(ResourceLocation name) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(name);
		MinecraftForge.EVENT_BUS.post(event);
		LOADED_BIOMES.put(name, event);
		return event;
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
				try (InputStream in = Files.newInputStream(file)) {
					new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
						private Type clazz;

						@Override
						public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
							clazz = Type.getObjectType(name);
						}

						@Override
						public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
							return record(scanData, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
						}

						@Override
						public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
							return new FieldVisitor(Opcodes.ASM9) {
								@Override
								public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
									return record(scanData, annotation, ElementType.FIELD, clazz, name);
								}
							};
						}
					}, ClassReader.SKIP_CODE);
				}
			}
		}
		return scanData;
	}

	private static AnnotationVisitor record(ModFileScanData scanData, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				// Only plain values are kept; arrays and enum values are dropped here, though
				// Forge's scan records them.
				values.put(name, value);
			}
		};
	}

	/** Puts each named entry of the registry into its static final @ObjectHolder field, as Forge does. */
	private static void fillObjectHolders(ModFileScanData scanData, IForgeRegistry<?> registry) throws Exception {
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		for (ModFileScanData.AnnotationData holder : scanData.getAnnotations()) {
			// Only field annotations are read; Forge also applies a class-level @ObjectHolder to
			// that class's public static fields.
			if (holder.getTargetType() != ElementType.FIELD || !holder.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = Class.forName(holder.getClassType().getClassName()).getDeclaredField(holder.getMemberName());
			Object value = registry.getValue(new ResourceLocation((String) holder.getAnnotationData().get("value")));
			if (field.getType() == registry.getRegistrySuperType() && value != null)
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		print("Blocks", ForgeRegistries.BLOCKS);
		print("Items", ForgeRegistries.ITEMS);
		print("Entity types", ForgeRegistries.ENTITIES);
		print("Biomes", ForgeRegistries.BIOMES);
		print("Features", ForgeRegistries.FEATURES);
		print("Tree decorator types", ForgeRegistries.TREE_DECORATOR_TYPES);
		LOADED_BIOMES.forEach((name, event) -> System.out.println("Biome " + name + " gained spawns " + event.getSpawns().spawners + " and features " + event.getGeneration().features.entrySet().stream()
				.collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().stream().map(s -> s.get().field_222737_a.getRegistryName()).collect(Collectors.toList())))));
	}

	private static void print(String title, IForgeRegistry<?> registry) {
		System.out.println(title + " (" + registry.getValues().size() + "): " + registry.getValues().stream().map(v -> String.valueOf(v.getRegistryName())).collect(Collectors.joining(", ")));
	}
}
