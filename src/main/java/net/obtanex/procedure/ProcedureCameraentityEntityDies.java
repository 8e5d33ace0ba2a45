/*
 * Frees the camera slot an entity held, using the 'camnum' number that the spawn procedure wrote
 * into its entity data. That number picks slot 1 to 6, and the slot's x, y and z fields in
 * ObtanexVariables.WorldVariables are reset to 0, the value the spawn procedure treats as an empty
 * slot. Any other camnum, including none at all, changes nothing, and cammax is left untouched.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

@ElementsObtanex.ModElement.Tag
public class ProcedureCameraentityEntityDies extends ElementsObtanex.ModElement {

	public ProcedureCameraentityEntityDies(ElementsObtanex instance) {
		super(instance, 83);
	}

	/**
	 * Both entity and world must be present; the entity's type is never checked, only its 'camnum'
	 * entry is read.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CameraentityEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CameraentityEntityDies!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The spawn procedure stores whole numbers 1 to 6, so an exact equality test matches them;
		// a value outside that range falls through every branch.
		if (entity.getEntityData().func_74769_h("camnum") == 1) {
			{
				// syncData is called after each single field, three times per slot; between calls
				// the slot is only partly zeroed, and the spawn procedure sees it as free only
				// once all three are 0.
				ObtanexVariables.WorldVariables.get(world).cam1x = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam1z = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam1y = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		} else if (entity.getEntityData().func_74769_h("camnum") == 2) {
			{
				ObtanexVariables.WorldVariables.get(world).cam2x = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam2z = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam2y = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		} else if (entity.getEntityData().func_74769_h("camnum") == 3) {
			{
				ObtanexVariables.WorldVariables.get(world).cam3x = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam3z = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam3y = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		} else if (entity.getEntityData().func_74769_h("camnum") == 4) {
			{
				// Slots 4 and 6 clear y before z, which reaches the same all-zero end state as the
				// other slots.
				ObtanexVariables.WorldVariables.get(world).cam4x = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam4y = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam4z = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		} else if (entity.getEntityData().func_74769_h("camnum") == 5) {
			{
				ObtanexVariables.WorldVariables.get(world).cam5x = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam5z = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam5y = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		} else if (entity.getEntityData().func_74769_h("camnum") == 6) {
			{
				ObtanexVariables.WorldVariables.get(world).cam6x = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam6y = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ObtanexVariables.WorldVariables.get(world).cam6z = 0;
				ObtanexVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
