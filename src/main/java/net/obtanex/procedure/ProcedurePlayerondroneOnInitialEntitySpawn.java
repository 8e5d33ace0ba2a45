/*
 * Sets the shared playerondrone flag when the drone body first spawns, then syncs the world
 * variables. The hurt procedure is what clears the flag again. If the world dependency is missing,
 * it logs an error and returns.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

/**
 * The drone body has spawned: a player is now on a drone.
 */
@ElementsObtanex.ModElement.Tag
public class ProcedurePlayerondroneOnInitialEntitySpawn extends ElementsObtanex.ModElement {
	public ProcedurePlayerondroneOnInitialEntitySpawn(ElementsObtanex instance) {
		super(instance, 69);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PlayerondroneOnInitialEntitySpawn!");
			return;
		}
		World world = (World) dependencies.get("world");
		ObtanexVariables.WorldVariables.get(world).playerondrone = true;
		ObtanexVariables.WorldVariables.get(world).syncData(world);
	}
}
