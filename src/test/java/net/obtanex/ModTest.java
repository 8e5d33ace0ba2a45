/*
 * Base class for the mod tests. loadMod loads the mod once per test class; each test instance then
 * gets its own WorldServer, and the helpers add players and mobs to it, drive items and blocks as
 * the game would, and read back the block states, explosions and sounds that world records.
 * disconnectClient clears both player references on Minecraft after each test, so a client
 * connected in one test does not reach the next.
 */
package net.obtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.BeforeClass;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** Loads the mod once through the stand-in loader; each test gets a new server world. */
public abstract class ModTest {
	/**
	 * A field initialiser, so the new instance JUnit makes for each test starts with an empty
	 * world.
	 */
	protected final WorldServer world = new WorldServer(0);

	@BeforeClass
	public static void loadMod() throws Exception {
		Loader.load(Obtanex.class);
	}

	@After
	public void disconnectClient() {
		Minecraft.func_71410_x().field_71439_g = null;
		Minecraft.func_71410_x().serverPlayer = null;
	}

	/**
	 * Items go into main inventory slots from 0 up; the tests rely on slot 0 being the main-hand
	 * item.
	 */
	protected EntityPlayerMP player(double x, double y, double z, Item... mainInventory) {
		EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
		player.func_70107_b(x, y, z);
		for (int slot = 0; slot < mainInventory.length; slot++)
			player.field_71071_by.field_70462_a.set(slot, new ItemStack(mainInventory[slot]));
		world.func_72838_d(player);
		return player;
	}

	/** Spawns a mob as the world does: placed, its onInitialSpawn, then added to the world. */
	protected <T extends EntityLiving> T spawn(T mob, double x, double y, double z) {
		mob.func_70107_b(x, y, z);
		// Runs the mob's initial-spawn hook with a new difficulty and no spawn data before the mob
		// is added, in the order the comment above gives.
		mob.func_180482_a(new DifficultyInstance(), null);
		world.func_72838_d(mob);
		return mob;
	}

	/** Right-click, then release: what Minecraft does with a bow-like item. Returns the arrows in flight. */
	protected List<EntityArrow> fire(EntityPlayerMP shooter, Item launcher) {
		// The launcher goes into the main hand, is used, then released. The result is every live
		// arrow in the world, so an arrow from an earlier fire call that is still alive is
		// returned as well.
		shooter.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(launcher));
		launcher.func_77659_a(world, shooter, EnumHand.MAIN_HAND);
		shooter.func_184597_cx();
		return world.field_72996_f.stream().filter(e -> e instanceof EntityArrow && !e.field_70128_L).map(e -> (EntityArrow) e).collect(Collectors.toList());
	}

	/** Places the block as a player clicking that face would. */
	protected void place(BlockPos at, Block block, EnumFacing face) {
		// The state comes from the block's placement hook with the given face, zero hit values and
		// no placer, and is set with flag 3.
		world.func_180501_a(at, block.func_180642_a(world, at, face, 0, 0, 0, 0, null), 3);
	}

	protected void assertState(BlockPos at, Block block, EnumFacing facing) {
		IBlockState state = world.func_180495_p(at);
		assertSame(block, state.func_177230_c());
		// Picks the property named "facing"; get() throws if the block has none, which fails the
		// test.
		assertEquals(facing, state.func_177228_b().entrySet().stream().filter(p -> p.getKey().func_177701_a().equals("facing")).findFirst().get().getValue());
	}

	protected void assertOneExplosion(double x, double y, double z, float size) {
		// Exactly one explosion must be recorded, at exactly these coordinates and size, and it
		// must damage terrain.
		assertEquals(1, world.explosions.size());
		Explosion explosion = world.explosions.get(0);
		assertEquals(x, explosion.x, 0);
		assertEquals(y, explosion.y, 0);
		assertEquals(z, explosion.z, 0);
		assertEquals(size, explosion.size, 0);
		assertTrue(explosion.damagesTerrain);
	}

	/**
	 * Arguments alternate key, value: deps("world", world) gives a map with one "world" entry. An
	 * odd count throws on the last key.
	 */
	protected static HashMap<String, Object> deps(Object... keysAndValues) {
		HashMap<String, Object> dependencies = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			dependencies.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return dependencies;
	}

	protected static boolean played(World world, String sound) {
		// Each recorded sound is compared by resource location; a name with no namespace, such as
		// "entity.arrow.shoot", falls into the minecraft namespace.
		return world.sounds.stream().anyMatch(played -> played.sound.func_187503_a().equals(new ResourceLocation(sound)));
	}
}
