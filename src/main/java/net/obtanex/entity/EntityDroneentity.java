/*
 * Registers the drone entity type and, on the client, a renderer using the player model and
 * texture. The drone is player sized, gives no experience and is kept from despawning, but unlike
 * the camera it keeps its AI. A procedure runs once on its first spawn and another on every entity
 * update, each given the drone and its world in a map.
 */
package net.obtanex.entity;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureDroneentityOnEntityTickUpdate;
import net.obtanex.procedure.ProcedureDroneentityOnInitialEntitySpawn;

/**
 * A drone: on its first spawn it takes drone slot 1 or 2, and every tick it reports its position.
 */
@ElementsObtanex.ModElement.Tag
public class EntityDroneentity extends ElementsObtanex.ModElement {
	/**
	 * Network id of the drone type within the mod; it must stay distinct from 20, 21 and 22 used
	 * by the other entity types.
	 */
	public static final int ENTITYID = 19;

	public EntityDroneentity(ElementsObtanex instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		// Sent to clients within 64 blocks, updated every 3 ticks, with velocity included.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("obtanex", "droneentity"), ENTITYID).name("droneentity").tracker(64, 3, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Draws the drone with the player model from EntityPlayerondrone, a shadow radius of
			// 0.5 and the same texture as the camera.
			return new RenderLiving(renderManager, new EntityPlayerondrone.ModelPlayer(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("obtanex:textures/alibiski.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			// Persistence alone is set here; AI stays on, so the drone can move by itself.
			func_110163_bv();
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			// Called on first spawn only, not on reload from a save, so this procedure runs once
			// per drone.
			ProcedureDroneentityOnInitialEntitySpawn.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The base update runs first, so the procedure sees the drone's state for the current
			// tick.
			super.func_70030_z();
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			// Runs on every update with no side check here, so it runs wherever the entity is
			// ticked.
			ProcedureDroneentityOnEntityTickUpdate.executeProcedure($_dependencies);
		}
	}
}
