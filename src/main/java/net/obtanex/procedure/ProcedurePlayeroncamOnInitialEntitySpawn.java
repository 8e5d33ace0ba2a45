/*
 * Sets the shared playeroncam flag to true when the camera body first spawns, then syncs the world
 * variables. The tick procedure keeps the body alive only while this flag stays true. If the world
 * dependency is missing, it logs an error and changes nothing.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

/**
 * The camera body has spawned: a player is now on camera.
 */
@ElementsObtanex.ModElement.Tag
public class ProcedurePlayeroncamOnInitialEntitySpawn extends ElementsObtanex.ModElement {
	public ProcedurePlayeroncamOnInitialEntitySpawn(ElementsObtanex instance) {
		super(instance, 66);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PlayeroncamOnInitialEntitySpawn!");
			return;
		}
		World world = (World) dependencies.get("world");
		ObtanexVariables.WorldVariables.get(world).playeroncam = true;
		ObtanexVariables.WorldVariables.get(world).syncData(world);
	}
}
