/*
 * Registers the pellet entity type and, on the client, a renderer that draws it as the flat icon
 * of the pellet item. The pellet is a small living entity, 0.25 on each side, that gives no
 * experience and has no behavior of its own beyond what its base class provides.
 */
package net.obtanex.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.obtanex.ElementsObtanex;
import net.obtanex.item.ItemHibanapellet;

/**
 * A pellet of the cluster charge, spawned beyond the wall or floor the charge is set on.
 */
@ElementsObtanex.ModElement.Tag
public class EntityFuzepellet2 extends ElementsObtanex.ModElement {
	/**
	 * Network id within the mod, distinct from 19, 20 and 22 used by the other entity types.
	 */
	public static final int ENTITYID = 21;

	public EntityFuzepellet2(ElementsObtanex instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		// Sent to clients within 64 blocks, updated every 3 ticks, with velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("obtanex", "fuzepellet2"), ENTITYID).name("fuzepellet2").tracker(64, 3, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer reads ItemHibanapellet.item when it is created, after items are registered,
		// and draws it as a flat sprite like a snowball.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderSnowball(renderManager, ItemHibanapellet.item, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// A quarter block each way, far smaller than the player sized camera and drone.
			func_70105_a(0.25f, 0.25f);
			field_70728_aV = 0;
		}
	}
}
