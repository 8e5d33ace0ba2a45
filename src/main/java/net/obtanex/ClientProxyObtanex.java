/*
 * Client-side proxy whose only work is registering the mod's resource domain with the OBJ model
 * loader during pre-initialization; the other lifecycle hooks are left empty.
 */
package net.obtanex;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyObtanex implements IProxyObtanex{

	@Override
	public void init(FMLInitializationEvent event) {

	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Done in preInit, before models are loaded, so OBJ models from this domain are accepted.
		OBJLoader.INSTANCE.addDomain("obtanex");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {

	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

}
