/*
 * Puts a newly spawned entity into the first free camera slot of ObtanexVariables.WorldVariables,
 * checking slots 1 to 6 in order. A slot is free when its x, y and z fields are all 0. The chosen
 * slot gets the entity's field_70165_t, field_70163_u and field_70161_v, the entity gets a
 * 'camnum' entry equal to the slot number, and cammax is set to that number. The death procedure
 * reads camnum to zero the same slot, so freed slots are reused here.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

@ElementsObtanex.ModElement.Tag
public class ProcedureCameraentityOnInitialEntitySpawn extends ElementsObtanex.ModElement {

	public ProcedureCameraentityOnInitialEntitySpawn(ElementsObtanex instance) {
		super(instance, 73);
	}

	/**
	 * Every read of the world variables calls WorldVariables.get(world) again rather than keeping
	 * a local reference.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CameraentityOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CameraentityOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// A slot counts as free when its three stored coordinates are 0.
		if ((((0 == ObtanexVariables.WorldVariables.get(world).cam1z)
				&& (0 == ObtanexVariables.WorldVariables.get(world).cam1x)) && (0 == ObtanexVariables.WorldVariables.get(world).cam1y))) {
			{
				// x comes from field_70165_t, z from field_70161_v and y from field_70163_u;
				// syncData follows each field, and the slot stops reading as free as soon as any
				// one stored coordinate is non-zero.
				ObtanexVariables.WorldVariables.get(world).cam1x = entity.field_70165_t;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam1z = entity.field_70161_v;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam1y = entity.field_70163_u;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				Entity _ent = entity;
				// camnum is kept on the entity itself so the death procedure can tell which slot
				// to clear.
				_ent.getEntityData().func_74780_a("camnum", 1);
			}
			{
				// cammax takes the number of the slot just filled, not the highest slot in use:
				// with slots 1 and 3 taken, a new entity fills slot 2 and cammax becomes 2 while
				// slot 3 stays occupied.
				ObtanexVariables.WorldVariables.get(world).cammax = 1;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		} else if ((0 == ObtanexVariables.WorldVariables.get(world).cam2x)
				&& (0 == ObtanexVariables.WorldVariables.get(world).cam2z)
				&& (0 == ObtanexVariables.WorldVariables.get(world).cam2y)) {
			{
				// Reached only when slot 1 holds a non-zero coordinate; the chain stops at the
				// first free slot, so each spawn fills at most one slot.
				ObtanexVariables.WorldVariables.get(world).cam2x = entity.field_70165_t;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam2z = entity.field_70161_v;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam2y = entity.field_70163_u;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				Entity _ent = entity;
				_ent.getEntityData().func_74780_a("camnum", 2);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cammax = 2;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		} else if ((0 == ObtanexVariables.WorldVariables.get(world).cam3x)
				&& (0 == ObtanexVariables.WorldVariables.get(world).cam3y)
				&& (0 == ObtanexVariables.WorldVariables.get(world).cam3z)) {
			{
				ObtanexVariables.WorldVariables.get(world).cam3x = entity.field_70165_t;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam3z = entity.field_70161_v;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam3y = entity.field_70163_u;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				Entity _ent = entity;
				_ent.getEntityData().func_74780_a("camnum", 3);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cammax = 3;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		} else if ((0 == ObtanexVariables.WorldVariables.get(world).cam4x)
				&& (0 == ObtanexVariables.WorldVariables.get(world).cam4y)
				&& (0 == ObtanexVariables.WorldVariables.get(world).cam4z)) {
			{
				ObtanexVariables.WorldVariables.get(world).cam4x = entity.field_70165_t;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam4z = entity.field_70161_v;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam4y = entity.field_70163_u;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				Entity _ent = entity;
				_ent.getEntityData().func_74780_a("camnum", 4);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cammax = 4;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		} else if ((0 == ObtanexVariables.WorldVariables.get(world).cam5x)
				&& (0 == ObtanexVariables.WorldVariables.get(world).cam5y)
				&& (0 == ObtanexVariables.WorldVariables.get(world).cam5z)) {
			{
				ObtanexVariables.WorldVariables.get(world).cam5x = entity.field_70165_t;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam5z = entity.field_70161_v;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam5y = entity.field_70163_u;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				Entity _ent = entity;
				_ent.getEntityData().func_74780_a("camnum", 5);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cammax = 5;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		} else if ((0 == ObtanexVariables.WorldVariables.get(world).cam6x)
				&& (0 == ObtanexVariables.WorldVariables.get(world).cam6y)
				&& (0 == ObtanexVariables.WorldVariables.get(world).cam6z)) {
			{
				// Slot 6 is the last one checked; if it is also occupied, no branch runs, the
				// entity gets no camnum, and cammax keeps its previous value.
				ObtanexVariables.WorldVariables.get(world).cam6x = entity.field_70165_t;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam6z = entity.field_70161_v;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam6y = entity.field_70163_u;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				Entity _ent = entity;
				_ent.getEntityData().func_74780_a("camnum", 6);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cammax = 6;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
