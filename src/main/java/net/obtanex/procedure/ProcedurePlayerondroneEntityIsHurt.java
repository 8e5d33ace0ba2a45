/*
 * When the drone body is hurt, it finds the player whose name is stored in playerondronename and
 * clears that player's playerondrone tag. It then clears the shared playerondrone flag and syncs.
 * Unlike the camera version, it does not move the player back anywhere. The shared flag is cleared
 * even when no player has the stored name.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

/**
 * The drone body is hit: the player named playerondronename leaves the drone; nobody is on a drone
 * any more.
 */
@ElementsObtanex.ModElement.Tag
public class ProcedurePlayerondroneEntityIsHurt extends ElementsObtanex.ModElement {
	public ProcedurePlayerondroneEntityIsHurt(ElementsObtanex instance) {
		super(instance, 70);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PlayerondroneEntityIsHurt!");
			return;
		}
		World world = (World) dependencies.get("world");
		// The name lookup gives null when no player in this world carries the stored name. In that
		// case only the tag write is skipped.
		EntityPlayer player = world.func_72924_a(ObtanexVariables.WorldVariables.get(world).playerondronename);
		if (player != null)
			player.getEntityData().func_74757_a("playerondrone", false);
		ObtanexVariables.WorldVariables.get(world).playerondrone = false;
		ObtanexVariables.WorldVariables.get(world).syncData(world);
	}
}
