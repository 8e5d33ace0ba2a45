/*
 * Calls func_184148_a with the 'obtanex:c4detonation' sound at the entity's position, calls
 * func_174925_a on a player's field_71071_by with ItemC4phone, then acts on charge data kept in
 * the entity's data. If a stored position holds a non-air block, that position gets func_175698_g
 * and, when world.field_72995_K is false, func_72876_a with 3 and true. Otherwise a charge flagged
 * 'nitromidair' gets func_72876_a at the stored position once, guarded by the 'nitroairexplode'
 * flag.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.item.ItemC4phone;

@ElementsObtanex.ModElement.Tag
public class ProcedureC4phoneRightClickedInAir extends ElementsObtanex.ModElement {

	public ProcedureC4phoneRightClickedInAir(ElementsObtanex instance) {
		super(instance, 137);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure C4phoneRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure C4phoneRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		world.func_184148_a((EntityPlayer) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
				SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("obtanex:c4detonation")),
				SoundCategory.NEUTRAL, 1, 1);
		// Entities that are not players skip this step but still reach the charge checks below.
		if (entity instanceof EntityPlayer) {
			((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemC4phone.item, 1).func_77973_b(), -1, 1,
					null);
		}
		// A placed charge is detonated only if the air-burst flag is not yet set, a position is
		// stored and it holds a block other than air; a missing air-burst flag reads as false.
		if (entity.getEntityData().func_74767_n("nitroairexplode") == false && entity.getEntityData().func_74764_b("nitrox")
				&& entity.getEntityData().func_74764_b("nitroy") && entity.getEntityData().func_74764_b("nitroz")
				&& Blocks.field_150350_a.func_176223_P().func_177230_c() != (world
						.func_180495_p(new BlockPos((int) entity.getEntityData().func_74769_h("nitrox"),
								(int) entity.getEntityData().func_74769_h("nitroy"),
								(int) entity.getEntityData().func_74769_h("nitroz")))).func_177230_c()) {
			// The stored values are cast to int, which truncates toward zero, so a stored -3.5
			// gives -3; the three keys are read again for each call that needs them.
			world.func_175698_g(new BlockPos((int) entity.getEntityData().func_74769_h("nitrox"),
					(int) entity.getEntityData().func_74769_h("nitroy"),
					(int) entity.getEntityData().func_74769_h("nitroz")));
			if (!world.field_72995_K) {
				world.func_72876_a(null, (int) entity.getEntityData().func_74769_h("nitrox"),
						(int) entity.getEntityData().func_74769_h("nitroy"),
						(int) entity.getEntityData().func_74769_h("nitroz"), 3, true);
			}
		} else {
			// This branch runs when the air-burst flag is true, a position key is missing or the
			// stored block is air; it acts only if 'nitromidair' is true and the flag is still
			// false.
			if (entity.getEntityData().func_74767_n("nitromidair") == true) {
				if (entity.getEntityData().func_74767_n("nitroairexplode") == false) {
					if (!world.field_72995_K) {
						world.func_72876_a(null, (int) entity.getEntityData().func_74769_h("nitrox"),
								(int) entity.getEntityData().func_74769_h("nitroy"),
								(int) entity.getEntityData().func_74769_h("nitroz"), 3, true);
					}
					// The flag is set regardless of world.field_72995_K and nothing in this method
					// clears it, so later calls for this entity skip both the first branch and
					// this one.
					entity.getEntityData().func_74757_a("nitroairexplode", true);
				}
			}
		}
	}
}
