/*
 * Lifecycle contract for side-specific proxies, with one method per Forge loading phase plus
 * serverLoad for server start.
 */
package net.obtanex;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxyObtanex {

	public void preInit(FMLPreInitializationEvent event);
	public void init(FMLInitializationEvent event);
	public void postInit(FMLPostInitializationEvent event);

	/**
	 * Receives the server-starting event, which is separate from the three loading phases.
	 */
	public void serverLoad(FMLServerStartingEvent event);

}
