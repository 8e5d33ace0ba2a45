/* Stand-in start of Minecraft 1.12.2 (stubs/), not the real game: loads obtanex as Forge would and prints what it registered. */
package net.minecraft.client.main;

import java.util.Map;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Main {
	public static void main(String[] args) throws Exception {
		// The game's entry point parses launch options; here the first argument, if any, names the
		// class that Loader.load gets.
		Loader.load(Class.forName(args.length > 0 ? args[0] : "net.obtanex.Obtanex"));
		print("Blocks", ForgeRegistries.BLOCKS);
		print("Items", ForgeRegistries.ITEMS);
		System.out.println("Entity entries:");
		for (EntityEntry entry : ForgeRegistries.ENTITIES)
			System.out.println("  " + entry.getRegistryName() + " (id " + entry.getNetworkId() + ", " + entry.getEntityClass().getName() + ")");
		print("Sound events", ForgeRegistries.SOUND_EVENTS);
		System.out.println("Renderers:");
		for (Map.Entry<Class<?>, IRenderFactory<?>> factory : RenderingRegistry.FACTORIES.entrySet())
			System.out.println("  " + factory.getKey().getName() + " -> "
					+ factory.getValue().createRenderFor(new RenderManager()).getClass().getName());
		System.out.println("Commands: " + Loader.server().commands.keySet());
	}

	private static void print(String title, IForgeRegistry<? extends IForgeRegistryEntry<?>> registry) {
		System.out.println(title + ":");
		for (IForgeRegistryEntry<?> entry : registry)
			System.out.println("  " + entry.getRegistryName());
	}
}
