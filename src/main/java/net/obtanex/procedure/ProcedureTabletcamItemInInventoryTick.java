/*
 * Runs once per inventory tick while the Tablet item is held, driving a camera view from values
 * shared through ObtanexVariables.WorldVariables. Both "entity" and "world" must be present in the
 * dependency map. While the entity's "oncamera" tag is set, it is moved to the camera picked by
 * camselect (1 to 6), two blocks below that camera's stored y. While the tag is off, the entity's
 * current value is captured into camvie once. When the item is not held, control passes to
 * ProcedureCameraquitOnKeyPressed with the same entity and world.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

@ElementsObtanex.ModElement.Tag
public class ProcedureTabletcamItemInInventoryTick extends ElementsObtanex.ModElement {
	public ProcedureTabletcamItemInInventoryTick(ElementsObtanex instance) {
		// Passes this element's fixed number 75 to the ModElement base constructor.
		super(instance, 75);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Only null is checked here: a value of the wrong type would still fail with a
		// ClassCastException at the cast below. Each missing dependency logs to stderr and returns
		// before anything changes.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TabletcamItemInInventoryTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TabletcamItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The literal comes first in equals, so a null name counts as "not Tablet" instead of
		// throwing. An entity that is not an EntityLivingBase is checked against
		// ItemStack.field_190927_a.
		if ("Tablet".equals(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_82833_r())) {
			// The "oncamera" flag lives in the entity's own NBT data, while the camera coordinates
			// live in shared world variables.
			if ((entity.getEntityData().func_74767_n("oncamera"))) {
				// Keep the entity at the selected camera, two blocks below its stored position
				if (1 == (ObtanexVariables.WorldVariables.get(world).camselect)) {
					entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam1x), (ObtanexVariables.WorldVariables.get(world).cam1y) - 2,
							(ObtanexVariables.WorldVariables.get(world).cam1z));
					// Issues the same move a second time only if all three coordinates differ from
					// the target. For example, if cam1 is (10, 70, 5), the target is (10, 68, 5),
					// and a position that matches in just one axis is left alone.
					if ((ObtanexVariables.WorldVariables.get(world).cam1z != entity.field_70161_v) && (ObtanexVariables.WorldVariables.get(world).cam1y - 2
							!= entity.field_70163_u) && (ObtanexVariables.WorldVariables.get(world).cam1x != entity.field_70165_t)) {
						entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam1x), (ObtanexVariables.WorldVariables.get(world).cam1y) - 2,
								(ObtanexVariables.WorldVariables.get(world).cam1z));
					}
				} else if (2 == (ObtanexVariables.WorldVariables.get(world).camselect)) {
					entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam2x), (ObtanexVariables.WorldVariables.get(world).cam2y) - 2,
							(ObtanexVariables.WorldVariables.get(world).cam2z));
					if ((ObtanexVariables.WorldVariables.get(world).cam2z != entity.field_70161_v) && (ObtanexVariables.WorldVariables.get(world).cam2y - 2
							!= entity.field_70163_u) && (ObtanexVariables.WorldVariables.get(world).cam2x != entity.field_70165_t)) {
						entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam2x), (ObtanexVariables.WorldVariables.get(world).cam2y) - 2,
								(ObtanexVariables.WorldVariables.get(world).cam2z));
					}
				} else if (3 == (ObtanexVariables.WorldVariables.get(world).camselect)) {
					entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam3x), (ObtanexVariables.WorldVariables.get(world).cam3y) - 2,
							(ObtanexVariables.WorldVariables.get(world).cam3z));
					if ((ObtanexVariables.WorldVariables.get(world).cam3z != entity.field_70161_v) && (ObtanexVariables.WorldVariables.get(world).cam3y - 2
							!= entity.field_70163_u) && (ObtanexVariables.WorldVariables.get(world).cam3x != entity.field_70165_t)) {
						entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam3x), (ObtanexVariables.WorldVariables.get(world).cam3y) - 2,
								(ObtanexVariables.WorldVariables.get(world).cam3z));
					}
				} else if (4 == (ObtanexVariables.WorldVariables.get(world).camselect)) {
					entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam4x), (ObtanexVariables.WorldVariables.get(world).cam4y) - 2,
							(ObtanexVariables.WorldVariables.get(world).cam4z));
					if ((ObtanexVariables.WorldVariables.get(world).cam4z != entity.field_70161_v) && (ObtanexVariables.WorldVariables.get(world).cam4y - 2
							!= entity.field_70163_u) && (ObtanexVariables.WorldVariables.get(world).cam4x != entity.field_70165_t)) {
						entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam4x), (ObtanexVariables.WorldVariables.get(world).cam4y) - 2,
								(ObtanexVariables.WorldVariables.get(world).cam4z));
					}
				} else if (5 == (ObtanexVariables.WorldVariables.get(world).camselect)) {
					entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam5x), (ObtanexVariables.WorldVariables.get(world).cam5y) - 2,
							(ObtanexVariables.WorldVariables.get(world).cam5z));
					if ((ObtanexVariables.WorldVariables.get(world).cam5z != entity.field_70161_v) && (ObtanexVariables.WorldVariables.get(world).cam5y - 2
							!= entity.field_70163_u) && (ObtanexVariables.WorldVariables.get(world).cam5x != entity.field_70165_t)) {
						entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam5x), (ObtanexVariables.WorldVariables.get(world).cam5y) - 2,
								(ObtanexVariables.WorldVariables.get(world).cam5z));
					}
				} else if (6 == (ObtanexVariables.WorldVariables.get(world).camselect)) {
					entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam6x), (ObtanexVariables.WorldVariables.get(world).cam6y) - 2,
							(ObtanexVariables.WorldVariables.get(world).cam6z));
					if ((ObtanexVariables.WorldVariables.get(world).cam6z != entity.field_70161_v) && (ObtanexVariables.WorldVariables.get(world).cam6y - 2
							!= entity.field_70163_u) && (ObtanexVariables.WorldVariables.get(world).cam6x != entity.field_70165_t)) {
						entity.func_70634_a((ObtanexVariables.WorldVariables.get(world).cam6x), (ObtanexVariables.WorldVariables.get(world).cam6y) - 2,
								(ObtanexVariables.WorldVariables.get(world).cam6z));
					}
				}
			} else {
				// A camvie of 0 means no value has been captured yet. Once it is set, later ticks
				// off camera keep it unchanged until something else resets it to 0.
				if ((ObtanexVariables.WorldVariables.get(world).camvie) == 0) {
					// Takes the result of func_110143_aJ for a living entity, so a result of 20
					// stores 20. Any other entity stores -1, which also keeps the zero check from
					// firing again.
					ObtanexVariables.WorldVariables.get(world).camvie = (entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_110143_aJ() : -1;
					// Called after the write so the changed camvie is propagated through the world
					// variables' own sync routine.
					ObtanexVariables.WorldVariables.get(world).syncData(world);
				}
			}
		} else {
			if (!"Tablet".equals(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_82833_r())) {
				// Builds a fresh map with the same "entity" and "world" keys, because the quit
				// procedure reads its inputs by those names.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				ProcedureCameraquitOnKeyPressed.executeProcedure($_dependencies);
			}
		}
	}
}
