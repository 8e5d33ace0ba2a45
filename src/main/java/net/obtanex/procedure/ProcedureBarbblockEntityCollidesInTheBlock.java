/*
 * Gives a living entity passed in a MobEffects potion effect at amplifier 3 with the ambient and
 * particle flags off; other entities are ignored, and a missing entity key only logs an error.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.obtanex.ElementsObtanex;

@ElementsObtanex.ModElement.Tag
public class ProcedureBarbblockEntityCollidesInTheBlock extends ElementsObtanex.ModElement {
	public ProcedureBarbblockEntityCollidesInTheBlock(ElementsObtanex instance) {
		super(instance, 145);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BarbblockEntityCollidesInTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With a duration of 1 tick the effect runs out almost at once unless this keeps being
		// called.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 1, 3, false, false));
	}
}
