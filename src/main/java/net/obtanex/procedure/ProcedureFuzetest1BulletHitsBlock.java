/*
 * When the world dependency is present, this sets the shared per-world Tfuzerestant to 80 and
 * syncs it. Without that dependency it prints to standard error and returns without changing
 * anything.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

@ElementsObtanex.ModElement.Tag
public class ProcedureFuzetest1BulletHitsBlock extends ElementsObtanex.ModElement {
	public ProcedureFuzetest1BulletHitsBlock(ElementsObtanex instance) {
		super(instance, 20);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Fuzetest1BulletHitsBlock!");
			return;
		}
		World world = (World) dependencies.get("world");
		// The field is assigned before syncData, so the sync carries 80 rather than the earlier
		// value.
		ObtanexVariables.MapVariables.get(world).Tfuzerestant = 80;
		ObtanexVariables.MapVariables.get(world).syncData(world);
	}
}
