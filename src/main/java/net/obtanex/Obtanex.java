/*
 * Forge's entry point for the mod. It owns one ElementsObtanex and the proxy, and forwards each
 * lifecycle event to them, elements first and proxy last. During preInit it puts itself on the
 * event bus so its SubscribeEvent methods get the registry and model events. Those methods turn
 * the suppliers the elements collected into registered blocks, items and entity entries. Sounds go
 * through the static table in ElementsObtanex.
 */
package net.obtanex;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The class Forge loads: it runs the elements' and the proxy's hooks at each lifecycle event and
 * registers the elements' blocks, items, entity entries and sounds.
 */
@Mod(modid = Obtanex.MODID, version = Obtanex.VERSION)
public class Obtanex {
	public static final String MODID = "obtanex";
	public static final String VERSION = "1.0.0";
	/**
	 * The channel that ElementsObtanex.addNetworkMessage registers every message handler on.
	 */
	public static final SimpleNetworkWrapper PACKET_HANDLER = NetworkRegistry.INSTANCE.newSimpleChannel("obtanex:a");
	/**
	 * Only a client-side class is named here. Forge fills the field before any EventHandler method
	 * runs.
	 */
	@SidedProxy(clientSide = "net.obtanex.ClientProxyObtanex")
	public static IProxyObtanex proxy;
	@Mod.Instance(MODID)
	public static Obtanex instance;
	/**
	 * One per mod instance. Its lists stay empty until preInit runs.
	 */
	public ElementsObtanex elements = new ElementsObtanex();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Must come before the registry events fire, or registerBlocks and the other
		// SubscribeEvent methods would never be called.
		MinecraftForge.EVENT_BUS.register(this);
		// Discovers, sorts and initialises the elements. The next line relies on this having
		// filled the list.
		elements.preInit(event);
		elements.getElements().forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.getElements().forEach(element -> element.init(event));
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		elements.getElements().forEach(element -> element.serverLoad(event));
		proxy.serverLoad(event);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Calls every supplier once, so each event builds fresh Block objects. An empty list
		// registers nothing.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// The item suppliers read each element's block holder, so they run here, after the Block
		// registry event has filled those holders.
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		// Entity entries follow the same path: one supplier call per entry, all registered in one
		// batch.
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityEntry[]::new));
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Exists only on the client. Each element gets the event in sort order.
		elements.getElements().forEach(element -> element.registerModels(event));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<net.minecraft.util.SoundEvent> event) {
		elements.registerSounds(event);
	}
}
