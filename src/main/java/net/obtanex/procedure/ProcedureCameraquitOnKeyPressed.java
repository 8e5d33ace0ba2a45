package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

/**
 * Leaves the camera: a player on camera goes back to the stored (X, y, z), nobody is on camera and
 * the kept health is cleared. A player off camera is left alone.
 */
@ElementsObtanex.ModElement.Tag
public class ProcedureCameraquitOnKeyPressed extends ElementsObtanex.ModElement {
	public ProcedureCameraquitOnKeyPressed(ElementsObtanex instance) {
		super(instance, 71);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Both checks run before any cast, so a call missing either key only logs and changes
		// nothing. CameraTest's missingDependenciesChangeNothing relies on this.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CameraquitOnKeyPressed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CameraquitOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Only a player flagged on camera is moved, so a key press while off camera never sends
		// anyone to the stored (X, y, z).
		if (entity.getEntityData().func_74767_n("oncamera")) {
			entity.getEntityData().func_74757_a("oncamera", false);
			entity.func_70634_a(ObtanexVariables.WorldVariables.get(world).X, ObtanexVariables.WorldVariables.get(world).y,
					ObtanexVariables.WorldVariables.get(world).z);
			ObtanexVariables.WorldVariables.get(world).playeroncam = false;
			// The key quit also resets camvie, which the hit on the camera body leaves as it is;
			// CameraTest expects 0 here.
			ObtanexVariables.WorldVariables.get(world).camvie = 0;
			// The sync comes last, after every field has been set.
			ObtanexVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
