/*
 * Registers the camera entity type and, on the client only, a renderer that draws it with the
 * shared player model and one texture. The camera is player sized, gives no experience, has no AI
 * and is never despawned for being far from players. Its first spawn runs the spawn procedure and
 * its death runs the death procedure, each given the camera and its world in a map.
 */
package net.obtanex.entity;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureCameraentityEntityDies;
import net.obtanex.procedure.ProcedureCameraentityOnInitialEntitySpawn;

/**
 * A placed camera: on its first spawn it takes a free camera slot, and its death frees that slot.
 */
@ElementsObtanex.ModElement.Tag
public class EntityCameraentity extends ElementsObtanex.ModElement {
	/**
	 * The network id of this entity type within the mod; other entity types here use 19, 21 and
	 * 22, so it must not collide with them.
	 */
	public static final int ENTITYID = 20;

	public EntityCameraentity(ElementsObtanex instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		// The tracker arguments send the entity to clients within 64 blocks, update it every 3
		// ticks and include velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("obtanex", "cameraentity"), ENTITYID).name("cameraentity").tracker(64, 3, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Renderers exist only on the client, so this hook is limited to that side.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The renderer reuses the player model from EntityPlayeroncam with a shadow radius of
			// 0.5.
			return new RenderLiving(renderManager, new EntityPlayeroncam.ModelPlayer(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("obtanex:textures/alibiski.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Player sized, 0.6 wide and 1.8 tall.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			// With AI off the camera stays where it was placed.
			func_94061_f(true);
			// Persistence keeps the camera from despawning while no player is near.
			func_110163_bv();
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// The base spawn setup runs first, and its result is returned unchanged after the
			// procedure runs.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			// This hook runs when the entity is first spawned, not when it is loaded from a saved
			// world, so the procedure runs once per camera.
			ProcedureCameraentityOnInitialEntitySpawn.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The base death handling runs before the procedure, which gets the same entity and
			// world keys as the spawn procedure.
			super.func_70645_a(source);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureCameraentityEntityDies.executeProcedure($_dependencies);
		}
	}
}
