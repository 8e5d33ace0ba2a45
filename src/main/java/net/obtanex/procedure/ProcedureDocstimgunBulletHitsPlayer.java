/*
 * Raises a hit entity's health by 8. When that would pass 20, it records the excess in the shared
 * MapVariables field docplushealth and, depending on that excess, grants a
 * MobEffects.field_76444_x effect and may deal DamageSource.field_76377_j damage. The excess is
 * written and synced first, and each branch then reads it back from MapVariables, so the branch
 * chosen depends on the stored value. Health is set last, from a fresh read taken after any
 * damage.
 */
package net.obtanex.procedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

@ElementsObtanex.ModElement.Tag
public class ProcedureDocstimgunBulletHitsPlayer extends ElementsObtanex.ModElement {

	public ProcedureDocstimgunBulletHitsPlayer(ElementsObtanex instance) {
		super(instance, 114);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DocstimgunBulletHitsPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DocstimgunBulletHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// healing that would go past 20 health is partly turned into absorption
		if ((float) 20.0 < (float) ((entity instanceof EntityLivingBase
				? ((EntityLivingBase) entity).func_110143_aJ()
				: -1) + 8.0)) {
			{
				ObtanexVariables.MapVariables _vars = ObtanexVariables.MapVariables.get(world);
				// Example: a value of 15 gives 15 + 8 - 20 = 3, which is stored as docplushealth.
				_vars.docplushealth = ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_110143_aJ()
						: -1) + 8.0F) - 20.0F;
				_vars.syncData(world);
			}
			// Matching uses exact equality, so only whole excesses 1 to 8 take a branch. An excess
			// of 2.5, or one above 8 from a value over 20, applies no effect or damage but still
			// reaches the health set below.
			if (8.0 == (ObtanexVariables.MapVariables.get(world).docplushealth)) {
				// Excesses 8 to 5 use amplifier 1 and excesses 4 to 1 use amplifier 0. Both groups
				// last 100 ticks per point of excess, so 8 gives 800 ticks and 3 gives 300.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76444_x, 800, 1, false, false));
			} else if (7.0 == (ObtanexVariables.MapVariables.get(world).docplushealth)) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76444_x, 700, 1, false, false));
				// Within each group, damage grows as the excess falls: 7, 6 and 5 deal 1, 2 and 3,
				// and 3, 2 and 1 deal 1, 2 and 3. Excesses 8 and 4 deal none.
				entity.func_70097_a(DamageSource.field_76377_j, 1);
			} else if (6.0 == (ObtanexVariables.MapVariables.get(world).docplushealth)) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76444_x, 600, 1, false, false));
				entity.func_70097_a(DamageSource.field_76377_j, 2);
			} else if (5.0 == (ObtanexVariables.MapVariables.get(world).docplushealth)) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76444_x, 500, 1, false, false));
				entity.func_70097_a(DamageSource.field_76377_j, 3);
			} else if (4.0 == (ObtanexVariables.MapVariables.get(world).docplushealth)) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76444_x, 400, 0, false, false));
			} else if (3.0 == (ObtanexVariables.MapVariables.get(world).docplushealth)) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76444_x, 300, 0, false, false));
				entity.func_70097_a(DamageSource.field_76377_j, 1);
			} else if (2.0 == (ObtanexVariables.MapVariables.get(world).docplushealth)) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76444_x, 200, 0, false, false));
				entity.func_70097_a(DamageSource.field_76377_j, 2);
			} else if (1.0 == (ObtanexVariables.MapVariables.get(world).docplushealth)) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76444_x, 100, 0, false, false));
				entity.func_70097_a(DamageSource.field_76377_j, 3);
			}
			// The value is read again after the damage call above. With a value of 15 and an
			// excess of 3, the result is whatever func_110143_aJ returns after the 1 damage, plus
			// 8.
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity)
			.func_70606_j((float) (((entity instanceof EntityLivingBase
					? ((EntityLivingBase) entity).func_110143_aJ()
					: -1) + 8.0)));
		} else {
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity)
			.func_70606_j((float) (((entity instanceof EntityLivingBase
					? ((EntityLivingBase) entity).func_110143_aJ()
					: -1) + 8.0)));
		}
	}
}
