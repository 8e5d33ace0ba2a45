package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

/**
 * The camera body is hit: the player named playernamoncam leaves the camera and goes back to the
 * stored (X, y, z); nobody is on camera any more.
 */
@ElementsObtanex.ModElement.Tag
public class ProcedurePlayeroncamEntityIsHurt extends ElementsObtanex.ModElement {
	public ProcedurePlayeroncamEntityIsHurt(ElementsObtanex instance) {
		super(instance, 67);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PlayeroncamEntityIsHurt!");
			return;
		}
		World world = (World) dependencies.get("world");
		// The player is looked up by the stored name and may not be found. The camera still ends
		// then, as aHitWithNoSuchPlayerStillEndsTheCamera checks.
		EntityPlayer player = world.func_72924_a(ObtanexVariables.WorldVariables.get(world).playernamoncam);
		if (player != null) {
			player.getEntityData().func_74757_a("oncamera", false);
			player.func_70634_a(ObtanexVariables.WorldVariables.get(world).X, ObtanexVariables.WorldVariables.get(world).y,
					ObtanexVariables.WorldVariables.get(world).z);
		}
		// This runs whether or not the player was found, so the body's next tick removes the body
		// in either case.
		ObtanexVariables.WorldVariables.get(world).playeroncam = false;
		ObtanexVariables.WorldVariables.get(world).syncData(world);
	}
}
