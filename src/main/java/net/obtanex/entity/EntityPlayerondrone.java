/*
 * Registers a mod entity named "playerondrone" under numeric id 17 and, on the client, gives it a
 * renderer that draws a thirteen-box humanoid model with a single texture. The element passes the
 * holder and the value 88 up to ElementsObtanex.ModElement, and initElements adds a supplier to
 * elements.entities so the EntityEntry is built later. The nested EntityCustom equips an
 * ItemTabletcam on creation and calls two procedures, one when it is hurt and one on initial
 * spawn, passing a map with the keys "entity" and "world". It overrides no per-update method, so
 * no procedure runs on ordinary updates.
 */
package net.obtanex.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.obtanex.ElementsObtanex;
import net.obtanex.item.ItemTabletcam;
import net.obtanex.procedure.ProcedurePlayerondroneEntityIsHurt;
import net.obtanex.procedure.ProcedurePlayerondroneOnInitialEntitySpawn;

@ElementsObtanex.ModElement.Tag
public class EntityPlayerondrone extends ElementsObtanex.ModElement {
	/**
	 * Numeric id handed to EntityEntryBuilder.id alongside the name "obtanex:playerondrone".
	 */
	public final static int ENTITYID = 17;
	public final static int ENTITYID_RANGED = 18;

	public EntityPlayerondrone(ElementsObtanex instance) {
		// 88 goes to the ModElement constructor unchanged and is not used elsewhere in this class.
		super(instance, 88);
	}

	@Override
	public void initElements() {

		// Nothing is built until the holder calls this supplier; tracker(64, 3, true) gives the
		// range, update interval and velocity-update flag for tracking.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("obtanex", "playerondrone"), ENTITYID).name("playerondrone")
				.tracker(64, 3, true).build());
	}

	private Biome[] allbiomes(RegistryNamespaced in) {
		Iterator itr = in.iterator();
		ArrayList ls = new ArrayList();
		while (itr.hasNext()) {
			ls.add((Biome) itr.next());
		}
		return (Biome[]) ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// For each RenderManager the factory returns a RenderLiving with its own new ModelPlayer
		// and a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelPlayer(), 0.5f) {
				// The argument is unused, so every instance is drawn with the same texture.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("obtanex:textures/alibiski.png");
				}
			};
		});
	}

	/**
	 * Entity class registered above; instances are created through this one-argument World
	 * constructor, set fixed values and hook two procedures.
	 */
	public static class EntityCustom extends EntityCreature {

		public EntityCustom(World world) {
			// Superclass setup happens first, then inherited members get fixed values, and finally
			// the main hand is filled, so no instance exists without the tablet.
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(true);
			func_110163_bv();
			// A separate stack of one ItemTabletcam.item is created per entity, read at
			// construction time.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemTabletcam.item, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {

			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are resolved from SoundEvent.field_187505_a by name on each
			// call, not stored.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			// Called before the superclass handles the damage, so the procedure runs for every
			// call, even when super then returns false, and it sees pre-damage state.
			ProcedurePlayerondroneEntityIsHurt.executeProcedure($_dependencies);

			return super.func_70097_a(source, amount);
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {

			// The default spawn logic runs first; its result is saved in retval and returned as is
			// after the procedure runs.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);

			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			ProcedurePlayerondroneOnInitialEntitySpawn.executeProcedure($_dependencies);

			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// Super is called first; each of the four base values (0, 0.3, 20, 3) is applied only
			// if func_110148_a returns non-null, so a missing attribute is skipped without error.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Thirteen public parts, all created in the constructor and all drawn by func_78088_a; nothing
	 * in this class changes their angles.
	 */
	public static class ModelPlayer extends ModelBase {
		public ModelRenderer field_178736_x;
		public ModelRenderer field_178729_w;
		public ModelRenderer field_178734_a;
		public ModelRenderer field_178731_d;
		public ModelRenderer field_178732_b;
		public ModelRenderer field_178720_f;
		public ModelRenderer field_178733_c;
		public ModelRenderer field_178723_h;
		public ModelRenderer field_178721_j;
		public ModelRenderer field_78116_c;
		public ModelRenderer field_78115_e;
		public ModelRenderer field_178724_i;
		public ModelRenderer field_178722_k;

		public ModelPlayer() {
			// Set before the first ModelRenderer is made from this model, so every part is
			// constructed afterwards.
			field_78090_t = 64;
			field_78089_u = 64;

			// Each part is built with texture offsets, then func_78793_a with three floats, then
			// func_78790_a with an origin, three integer sizes and a trailing float; e.g.
			// field_178731_d and field_178721_j both use -1.9, 12, 0 and a 4x12x4 box, differing
			// only in 0.25 versus 0.0.
			field_178722_k = new ModelRenderer(this, 16, 48);
			field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
			field_178722_k.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

			field_178733_c = new ModelRenderer(this, 0, 48);
			field_178733_c.func_78793_a(1.9F, 12.0F, 0.0F);
			field_178733_c.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F);

			field_78116_c = new ModelRenderer(this, 0, 0);
			field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
			field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

			field_78115_e = new ModelRenderer(this, 16, 16);
			field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
			field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

			field_178731_d = new ModelRenderer(this, 0, 32);
			field_178731_d.func_78793_a(-1.9F, 12.0F, 0.0F);
			field_178731_d.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F);

			field_178720_f = new ModelRenderer(this, 32, 0);
			field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
			field_178720_f.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F);

			field_178734_a = new ModelRenderer(this, 48, 48);
			field_178734_a.func_78793_a(5.0F, 2.5F, 0.0F);
			field_178734_a.func_78790_a(-1.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F);

			field_178732_b = new ModelRenderer(this, 40, 32);
			field_178732_b.func_78793_a(-5.0F, 2.5F, 0.0F);
			field_178732_b.func_78790_a(-2.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F);

			field_178729_w = new ModelRenderer(this, 0, 0);
			field_178729_w.func_78793_a(0.0F, 0.0F, 0.0F);
			field_178729_w.func_78790_a(-5.0F, 0.0F, -1.0F, 10, 16, 1, 0.0F);

			field_178721_j = new ModelRenderer(this, 0, 16);
			field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
			field_178721_j.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

			field_178724_i = new ModelRenderer(this, 32, 48);
			field_178724_i.func_78793_a(5.0F, 2.5F, 0.0F);
			field_178724_i.func_78790_a(-1.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F);

			field_178736_x = new ModelRenderer(this, 24, 0);
			field_178736_x.func_78793_a(0.0F, 0.0F, 0.0F);
			field_178736_x.func_78790_a(-3.0F, -6.0F, -1.0F, 6, 6, 1, 0.0F);

			field_178723_h = new ModelRenderer(this, 40, 16);
			field_178723_h.func_78793_a(-5.0F, 2.5F, 0.0F);
			field_178723_h.func_78790_a(-2.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			field_178722_k.func_78785_a(scale);
			field_178733_c.func_78785_a(scale);
			field_78116_c.func_78785_a(scale);
			field_78115_e.func_78785_a(scale);
			field_178731_d.func_78785_a(scale);
			field_178720_f.func_78785_a(scale);
			field_178734_a.func_78785_a(scale);
			field_178732_b.func_78785_a(scale);
			field_178729_w.func_78785_a(scale);
			field_178721_j.func_78785_a(scale);
			field_178724_i.func_78785_a(scale);
			field_178736_x.func_78785_a(scale);
			field_178723_h.func_78785_a(scale);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
