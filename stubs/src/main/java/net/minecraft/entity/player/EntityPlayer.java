/*
 * Stand-in of Minecraft 1.12.2 (stubs/), not the real game: a named player whose equipment lives in
 * its inventory; disabled damage keeps it unhurt, and an amount of 0 hurts nothing.
 */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final CooldownTracker field_184832_bU = new CooldownTracker();
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public float func_70047_e() {
		// The game lowers this for sneaking or sleeping; fixed here.
		return 1.62F;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Disabled damage blocks every source here; the game still lets sources that harm in
		// creative through.
		return !field_71075_bZ.field_75102_a && amount != 0 && super.func_70097_a(source, amount);
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EntityEquipmentSlot.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EntityEquipmentSlot.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	public void func_71016_p() {
	}

	public CooldownTracker func_184811_cZ() {
		return field_184832_bU;
	}
}
