/*
 * Runs when an entity first spawns and, for EntityDroneentity.EntityCustom only, sets the NBT flag
 * dronedead. It then claims one of two shared drone slots by copying the entity's position and
 * writing dronenum 1 or 2. A slot counts as free only while two of its stored coordinates are
 * exactly 0.0 and the entity's dronenum is still 0. The tick procedure later keeps the claimed
 * slot's coordinates current by dronenum.
 */
package net.obtanex.procedure;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;
import net.obtanex.entity.EntityDroneentity;

@ElementsObtanex.ModElement.Tag
public class ProcedureDroneentityOnInitialEntitySpawn extends ElementsObtanex.ModElement {

	public ProcedureDroneentityOnInitialEntitySpawn(ElementsObtanex instance) {
		super(instance, 99);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DroneentityOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DroneentityOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (entity instanceof EntityDroneentity.EntityCustom) {
			entity.getEntityData().func_74757_a("dronedead", true);
			// Slot 1 is free when drone1x and drone1y are both 0.0; drone1z is not checked.
			// Example: a first drone spawning at (12.5, 70.0, -3.0) with both slots empty stores
			// those three values and gets dronenum 1.
			if ((0.0 == (ObtanexVariables.WorldVariables.get(world).drone1x)
					&& 0.0 == (ObtanexVariables.WorldVariables.get(world).drone1y)
					&& (entity.getEntityData().func_74769_h("dronenum") == 0.0))) {
				{
					ObtanexVariables.WorldVariables _vars = ObtanexVariables.WorldVariables.get(world);
					_vars.drone1x = entity.field_70165_t;
					_vars.syncData(world);
				}
				{
					ObtanexVariables.WorldVariables _vars = ObtanexVariables.WorldVariables.get(world);
					_vars.drone1y = entity.field_70163_u;
					_vars.syncData(world);
				}
				{
					ObtanexVariables.WorldVariables _vars = ObtanexVariables.WorldVariables.get(world);
					_vars.drone1z = entity.field_70161_v;
					_vars.syncData(world);
				}
				entity.getEntityData().func_74780_a("dronenum", 1.0);
			} else if ((0.0 == (ObtanexVariables.WorldVariables.get(world).drone2y)
					&& 0.0 == (ObtanexVariables.WorldVariables.get(world).drone2z)
					&& (entity.getEntityData().func_74769_h("dronenum") == 0.0))) {
				{
					// drone2x goes to MapVariables and the other two coordinates go to
					// WorldVariables, matching where the tick procedure writes them.
					ObtanexVariables.MapVariables _vars = ObtanexVariables.MapVariables.get(world);
					_vars.drone2x = entity.field_70165_t;
					_vars.syncData(world);
				}
				{
					ObtanexVariables.WorldVariables _vars = ObtanexVariables.WorldVariables.get(world);
					_vars.drone2y = entity.field_70163_u;
					_vars.syncData(world);
				}
				{
					ObtanexVariables.WorldVariables _vars = ObtanexVariables.WorldVariables.get(world);
					_vars.drone2z = entity.field_70161_v;
					_vars.syncData(world);
				}
				entity.getEntityData().func_74780_a("dronenum", 2.0);
			}
		}
	}
}
