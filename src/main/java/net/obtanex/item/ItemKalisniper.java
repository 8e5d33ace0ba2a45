/*
 * Registers a ranged item and a projectile entity through the mod's element lists, and on the
 * client binds an inventory model to the injected item and a RenderSnowball renderer to the
 * projectile. When func_77615_a runs with world.field_72995_K false for an EntityPlayerMP, it
 * builds an EntityArrowCustom from that player, sets its launch values, applies func_77972_a(1) to
 * the stack, plays the arrow shoot sound and spawns the projectile. On any tick where
 * field_70254_i is true, the projectile calls func_72900_e on itself.
 */
package net.obtanex.item;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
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
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.obtanex.ElementsObtanex;
import net.obtanex.block.BlockShieldmulti;

@ElementsObtanex.ModElement.Tag
public class ItemKalisniper extends ElementsObtanex.ModElement {
	/**
	 * Final and null in source; Forge fills it with the item registered as "obtanex:kalisniper",
	 * so registerModels and any other reader see null until that injection has happened.
	 */
	@GameRegistry.ObjectHolder("obtanex:kalisniper")
	public static final Item item = null;
	/**
	 * Numeric entity id paired with "obtanex:entitybulletkalisniper"; it must stay unique among
	 * this mod's entity registrations.
	 */
	public static final int ENTITYID = 29;

	public ItemKalisniper(ElementsObtanex instance) {
		super(instance, 182);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction, so no RangedItem or entity entry exists until the element
		// lists are consumed.
		elements.items.add((Supplier<Item>) () -> new RangedItem());
		// The tracker values are a range of 64, an update interval of 1 and velocity updates on;
		// the numeric id comes from ENTITYID.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("obtanex", "entitybulletkalisniper"), ENTITYID)
				.name("entitybulletkalisniper").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("obtanex:kalisniper", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The projectile is drawn as a RenderSnowball sprite of the item taken from a one-count
		// BlockShieldmulti stack.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball(renderManager,
						new ItemStack(BlockShieldmulti.block, 1).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(100);
			func_77664_n();
			func_77655_b("kalisniper");
			// Forge prefixes the active mod id, giving "obtanex:kalisniper", which must match the
			// ObjectHolder name and the model location or the item field stays null.
			setRegistryName("kalisniper");
			field_77777_bU = 1;
			func_77637_a(CreativeTabs.field_78037_j);
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// power feeds two derived values: func_70186_c gets power * 2f = 200 with a final
				// argument of 0, and the pitch below is 1 / (r * 0.5 + 1) + 50 with r from
				// nextFloat in [0, 1), so it lies above about 50.67 and at most 51.
				float power = 100;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, power * 2f, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(20);
				entityarrow.func_70240_a(5);
				itemstack.func_77972_a(1, entity);
				// The int casts truncate toward zero, so an x of -3.7 becomes -3 rather than -4;
				// the sound plays at these whole-number coordinates.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("entity.arrow.shoot")), SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5F + 1) + (power / 2));
				// DISALLOWED keeps the spawned projectile from being picked up as an item.
				entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The constructor taking only a World is the form entity registration uses to create
		 * instances from saved data or network spawns.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			// The parent handling runs first, then the entity's func_85035_bI value is lowered by
			// one through func_85034_r.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The parent tick runs first so field_70254_i reflects this tick before the check.
			super.func_70071_h_();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this.field_70250_c;
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
}
