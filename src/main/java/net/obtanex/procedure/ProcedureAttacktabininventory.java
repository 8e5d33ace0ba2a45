/*
 * Runs at the end of every player tick and, for a player whose entity data holds "playerondrone"
 * as true, keeps them pinned at a stored drone position. onPlayerTick packs position, world,
 * entity and event into a map for executeProcedure, which reads only entity and world. The
 * procedure applies a short potion effect, sets two fields of field_71075_bZ from the flag, and
 * teleports through func_70634_a using the coordinates chosen by the world's droneselection value.
 * The handler receives events only after preInit registers this instance on
 * MinecraftForge.EVENT_BUS.
 */
package net.obtanex.procedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;

@ElementsObtanex.ModElement.Tag
public class ProcedureAttacktabininventory extends ElementsObtanex.ModElement {
	public ProcedureAttacktabininventory(ElementsObtanex instance) {
		super(instance, 98);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing entity or world logs to standard error and returns before any cast or world
		// access.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Attacktabininventory!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Attacktabininventory!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Inside this branch the flag is true, so the assignments below always store false into
		// field_75099_e and true into field_75102_a.
		if (true == entity.getEntityData().func_74767_n("playerondrone")) {
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76441_p, 5, 1, false, false));
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71075_bZ.field_75099_e = false == entity.getEntityData().func_74767_n("playerondrone");
				((EntityPlayer) entity).func_71016_p();
			}
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71075_bZ.field_75102_a = true == entity.getEntityData().func_74767_n("playerondrone");
				((EntityPlayer) entity).func_71016_p();
			}
			// Any droneselection other than 1 or 2 still applies the effect and fields but moves
			// the player nowhere.
			if (ObtanexVariables.WorldVariables.get(world).droneselection == 1) {
				// The player is moved back to the drone as soon as any one coordinate differs.
				if (entity.field_70165_t != ObtanexVariables.WorldVariables.get(world).drone1x
						|| entity.field_70163_u != ObtanexVariables.WorldVariables.get(world).drone1y
						|| entity.field_70161_v != ObtanexVariables.WorldVariables.get(world).drone1z) {
					// The comparison is exact on doubles, so a position of 10.5 against a stored
					// 10.5 causes no teleport, while 10.50001 does.
					entity.func_70634_a(
							(ObtanexVariables.WorldVariables.get(world).drone1x),
							(ObtanexVariables.WorldVariables.get(world).drone1y),
							(ObtanexVariables.WorldVariables.get(world).drone1z));
				}
			} else if (ObtanexVariables.WorldVariables.get(world).droneselection == 2) {
				if (entity.field_70165_t != ObtanexVariables.MapVariables.get(world).drone2x
						|| entity.field_70163_u != ObtanexVariables.WorldVariables.get(world).drone2y
						|| entity.field_70161_v != ObtanexVariables.WorldVariables.get(world).drone2z) {
					entity.func_70634_a((ObtanexVariables.MapVariables.get(world).drone2x),
							(ObtanexVariables.WorldVariables.get(world).drone2y),
							(ObtanexVariables.WorldVariables.get(world).drone2z));
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Both START and END phases fire each tick; filtering to END runs the procedure once per
		// tick, after the player's own update.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer entity = event.player;
			World world = entity.field_70170_p;
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", i);
			$_dependencies.put("y", j);
			$_dependencies.put("z", k);
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			$_dependencies.put("event", event);
			executeProcedure($_dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}
}
