/*
 * Runs for an entity and, when its NBT flag dronedead is set, copies its position into shared
 * drone coordinates chosen by its dronenum tag. Whenever func_184218_aH() is true, it applies a
 * MobEffects.field_76441_p effect and, for players, sets two capability fields from that boolean,
 * calling func_71016_p after each change. Only the flagged path also records playerondrone. Every
 * field write is followed by its own syncData call.
 */
package net.obtanex.procedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

@ElementsObtanex.ModElement.Tag
public class ProcedureDroneentityOnEntityTickUpdate extends ElementsObtanex.ModElement {

	public ProcedureDroneentityOnEntityTickUpdate(ElementsObtanex instance) {
		super(instance, 94);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err
					.println("Failed to load dependency entity for procedure DroneentityOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DroneentityOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The spawn procedure sets dronedead to true for drones, so this is the drone path.
		// Entities without the flag only get the effect handling in the else branch.
		if ((entity.getEntityData().func_74767_n("dronedead"))) {
			if ((entity.func_184218_aH())) {
				{
					// playerondrone is stored both in WorldVariables and on this entity's own NBT,
					// and it is only ever set to true here.
					ObtanexVariables.WorldVariables _vars = ObtanexVariables.WorldVariables.get(world);
					_vars.playerondrone = true;
					_vars.syncData(world);
				}
				entity.getEntityData().func_74757_a("playerondrone", true);
				// The effect lasts 120 ticks at amplifier 1, with both trailing flags false.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76441_p, 120, 1, false, false));
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71075_bZ.field_75102_a = entity.func_184218_aH();
				if (entity instanceof EntityPlayer) {
					((EntityPlayer) entity).func_71016_p();
				}
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71075_bZ.field_75099_e = !entity.func_184218_aH();
				if (entity instanceof EntityPlayer) {
					((EntityPlayer) entity).func_71016_p();
				}
			} else if ((1.0 == (entity.getEntityData().func_74769_h("dronenum")))) {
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
			} else if ((2.0 == (entity.getEntityData().func_74769_h("dronenum")))) {
				{
					// drone2x is kept in MapVariables, while drone2y and drone2z are in
					// WorldVariables, so code reading the second drone's position must consult
					// both stores.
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
			}
			// This second chain runs after the first whatever func_184218_aH() returned, so
			// positions are also recorded on ticks where the first chain took its func_184218_aH()
			// branch.
			if ((1.0 == (entity.getEntityData().func_74769_h("dronenum")))) {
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
			} else if ((2.0 == (entity.getEntityData().func_74769_h("dronenum")))) {
				{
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
			}
		} else {
			// Unflagged entities get the same effect and capability updates, but playerondrone is
			// set neither in WorldVariables nor on the entity.
			if ((entity.func_184218_aH())) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76441_p, 120, 1, false, false));
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71075_bZ.field_75102_a = entity.func_184218_aH();
				if (entity instanceof EntityPlayer) {
					((EntityPlayer) entity).func_71016_p();
				}
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71075_bZ.field_75099_e = !entity.func_184218_aH();
				if (entity instanceof EntityPlayer) {
					((EntityPlayer) entity).func_71016_p();
				}
			}
		}
	}
}
