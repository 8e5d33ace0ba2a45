/*
 * Applies two potion effects to a living entity and resets the step flag in the entity's custom
 * data.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.obtanex.ElementsObtanex;

@ElementsObtanex.ModElement.Tag
public class ProcedureSetupCommandExecuted extends ElementsObtanex.ModElement {
	public ProcedureSetupCommandExecuted(ElementsObtanex instance) {
		super(instance, 124);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SetupCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_180152_w, 9999, 0, false, false));
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76432_h, 1, 10, false, false));
		// This write runs for any entity, not only living ones.
		entity.getEntityData().func_74757_a("step", false);
	}
}
