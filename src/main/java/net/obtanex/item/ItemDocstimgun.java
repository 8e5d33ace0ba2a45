/*
 * Defines a charge-and-release gun and the dart entity it fires. A right-click starts using the
 * item; on release the server spawns an EntityArrowCustom along the player's look direction, wears
 * the gun by one point and plays the arrow-shoot sound. A dart that hits a living entity passes
 * that entity and the world to ProcedureDocstimgunBulletHitsPlayer, and a dart that lands in a
 * block is removed.
 */
package net.obtanex.item;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureDocstimgunBulletHitsPlayer;

/**
 * Stim pistol: its dart heals the living entity it hits.
 * Built like the kalisniper: holding use charges it, releasing fires one bullet.
 */
@ElementsObtanex.ModElement.Tag
public class ItemDocstimgun extends ElementsObtanex.ModElement {
	@GameRegistry.ObjectHolder("obtanex:docstimgun")
	public static final Item item = null;
	/**
	 * Network id of the dart entity within this mod, and it must differ from the mod's other
	 * entity ids, such as 23 and 25 used by the other guns.
	 */
	public static final int ENTITYID = 24;

	public ItemDocstimgun(ElementsObtanex instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// Clients track the dart up to 64 blocks away and are updated every tick, with its
		// velocity sent along.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("obtanex", "entitybulletdocstimgun"), ENTITYID).name("entitybulletdocstimgun").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Draws the dart as a flat sprite of item; the field is read when the factory lambda runs,
		// not at this call.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball(renderManager, item, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			// Gives the gun 100 points of durability, and each release costs one.
			func_77656_e(100);
			func_77664_n();
			func_77655_b("docstimgun");
			setRegistryName("docstimgun");
			field_77777_bU = 1;
			func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * Fires only on the server and only for a server player, so a release on the client or by
		 * another living entity spawns nothing. timeLeft is ignored: power is fixed, so a tap and
		 * a long hold give the same shot.
		 */
		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				float power = 2f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// Launched along the look vector at speed power*2 = 4, with zero spread.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, power * 2f, 0);
				entityarrow.func_174810_b(true);
				// Sets a low base damage of 0.25 for the dart.
				entityarrow.func_70239_b(0.25);
				// Wears the gun by one point, charged to the shooter.
				itemstack.func_77972_a(1, entity);
				// The null player means no one is left out, so the shooter hears it too; the
				// position is the player's, cut to whole numbers. Pitch is 1/(r*0.5+1) + power/2
				// for r in [0,1), so with power 2 it lies in (1.67, 2]; for example r=0.5 gives
				// 0.8+1 = 1.8.
				world.func_184148_a((EntityPlayer) null, (int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.arrow.shoot")), SoundCategory.NEUTRAL, 1,
						1 / (field_77697_d.nextFloat() * 0.5F + 1) + (power / 2));
				// The dart can never be picked up as an arrow item.
				entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
				world.func_72838_d(entityarrow);
			}
		}

		/**
		 * Only starts the hold, and the release handler above does the firing; SUCCESS marks the
		 * click as handled.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			return new ActionResult<>(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		/**
		 * Shows the bow-drawing pose while use is held.
		 */
		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		/**
		 * Use can be held for up to 72000 ticks, and releasing ends it sooner.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		/**
		 * Called when the dart strikes a living entity. After the base hit handling, the struck
		 * entity and the world go to the procedure.
		 */
		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// Takes one off the count of arrows shown stuck in the entity, offsetting the one the
			// hit adds, so the dart leaves no arrow visible.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			World world = this.field_70170_p;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			ProcedureDocstimgunBulletHitsPlayer.executeProcedure($_dependencies);
		}

		/**
		 * A dart stuck in a block is removed on that same tick instead of lying there.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
}
