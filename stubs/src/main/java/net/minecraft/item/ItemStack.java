/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: an item, a count and a damage; an emptied stack reads as the air item. No enchantments or NBT. */
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.world.World;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item field_151002_e;
	private int field_77994_a;
	private int field_77991_e;

	public ItemStack(Block block, int count) {
		this(Item.func_150898_a(block), count);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.field_151002_e = item;
		this.field_77994_a = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || field_151002_e == null || field_151002_e == Items.field_190931_a || field_77994_a <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : field_151002_e;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : field_77994_a;
	}

	public void func_190920_e(int count) {
		field_77994_a = count;
	}

	public void func_190917_f(int quantity) {
		field_77994_a += quantity;
	}

	public void func_190918_g(int quantity) {
		field_77994_a -= quantity;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a);
		copy.field_77991_e = field_77991_e;
		return copy;
	}

	public int func_77952_i() {
		return field_77991_e;
	}

	public void func_77964_b(int damage) {
		field_77991_e = Math.max(0, damage);
	}

	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	public boolean func_77984_f() {
		return !func_190926_b() && func_77958_k() > 0;
	}

	/** Adds the damage; true when it passes the item's durability. */
	public boolean func_96631_a(int amount, Random random, EntityPlayerMP damager) {
		// The game also rolls against Unbreaking here; this stub always adds the full amount.
		if (!func_77984_f() || amount <= 0)
			return false;
		func_77964_b(field_77991_e + amount);
		return field_77991_e > func_77958_k();
	}

	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
			return;
		// On breaking, the game also shows the break effect and counts a statistic; this stub only
		// shrinks and resets damage.
		if (func_96631_a(amount, entity.field_70170_p.field_73012_v, entity instanceof EntityPlayerMP ? (EntityPlayerMP) entity : null)) {
			func_190918_g(1);
			field_77991_e = 0;
		}
	}

	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e;
	}

	public String func_82833_r() {
		return func_77973_b().func_77653_i(this);
	}

	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	public void func_77974_b(World world, EntityLivingBase entity, int timeLeft) {
		func_77973_b().func_77615_a(this, world, entity, timeLeft);
	}

	@Override
	public String toString() {
		// The game prints the unlocalized name where this uses the registry name.
		return field_77994_a + "x" + func_77973_b().getRegistryName() + "@" + field_77991_e;
	}
}
