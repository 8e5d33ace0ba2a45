/*
 * Removes the camera body on the server once the shared playeroncam flag is false. A hit or a
 * camera quit clears that flag, and the body then goes on its next tick. It needs both the entity
 * and the world dependency; if either is missing, it logs an error and returns with nothing
 * changed.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

/**
 * Each tick of the camera body: once nobody is on camera, the body removes itself.
 */
@ElementsObtanex.ModElement.Tag
public class ProcedurePlayeroncamOnEntityTickUpdate extends ElementsObtanex.ModElement {
	public ProcedurePlayeroncamOnEntityTickUpdate(ElementsObtanex instance) {
		super(instance, 68);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PlayeroncamOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PlayeroncamOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Both conditions must hold. While a player is on camera the body stays, and a client-side
		// world never removes it. The flag is read from the world variables on every tick, so the
		// body keeps no state of its own.
		if (!ObtanexVariables.WorldVariables.get(world).playeroncam && !world.field_72995_K)
			world.func_72900_e(entity);
	}
}
