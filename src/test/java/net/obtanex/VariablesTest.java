/*
 * Tests the two saved-data classes: world variables, kept per world, and map variables, which
 * reach clients of any dimension. connectClient sets a client world and both player references on
 * Minecraft so that syncData has someone to send to. The sync tests change a value on one side,
 * call syncData there and read the other side. The last test round-trips every instance field
 * through NBT and through the sync message's bytes, filling and comparing them by reflection.
 */
package net.obtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldSavedData;
import net.obtanex.ObtanexVariables.MapVariables;
import net.obtanex.ObtanexVariables.WorldSavedDataSyncMessage;
import net.obtanex.ObtanexVariables.WorldVariables;

/** World and map variables, their NBT, their message and their sync. */
public class VariablesTest extends ModTest {
	/**
	 * The dimension passed decides whether world variables reach this client; ModTest clears both
	 * players after the test.
	 */
	private WorldClient connectClient(int dimension) {
		WorldClient clientWorld = new WorldClient(dimension);
		Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(clientWorld, "Steve");
		Minecraft.func_71410_x().serverPlayer = new EntityPlayerMP(world, "Steve");
		return clientWorld;
	}

	@Test
	public void aServerChangeReachesTheClientWorld() {
		WorldClient clientWorld = connectClient(0);
		// Values are set on the server world's instance and then sent with syncData.
		WorldVariables.get(world).camselect = 3;
		WorldVariables.get(world).syncData(world);
		MapVariables.get(world).koname = "Ela";
		MapVariables.get(world).syncData(world);
		assertEquals(3, WorldVariables.get(clientWorld).camselect, 0);
		assertEquals("Ela", MapVariables.get(clientWorld).koname);
	}

	@Test
	public void aClientChangeReachesTheServerWhichKeepsItAndSendsItOn() {
		WorldClient clientWorld = connectClient(0);
		// A client change goes to the server, which keeps 7 and sends its own copy back, so the
		// client ends up with a different object that also holds 7.
		WorldVariables.get(clientWorld).X = 7;
		WorldVariables.get(clientWorld).syncData(clientWorld);
		WorldVariables onServer = WorldVariables.get(world);
		assertEquals(7, onServer.X, 0);
		assertTrue(onServer.func_76188_b());
		assertNotSame("the server's copy came back to the client", onServer, WorldVariables.get(clientWorld));
		assertEquals(7, WorldVariables.get(clientWorld).X, 0);
	}

	@Test
	public void worldVariablesGoOnlyToClientsInTheirDimensionAndMapVariablesToAll() {
		// A client in dimension -1 against a dimension-0 server world: cammax stays at its default
		// 0 there, while Tfuzerestant 40 arrives.
		WorldClient clientWorld = connectClient(-1);
		WorldVariables.get(world).cammax = 2;
		WorldVariables.get(world).syncData(world);
		MapVariables.get(world).Tfuzerestant = 40;
		MapVariables.get(world).syncData(world);
		assertEquals(0, WorldVariables.get(clientWorld).cammax, 0);
		assertEquals(40, MapVariables.get(clientWorld).Tfuzerestant, 0);
	}

	@Test
	public void withNoClientASyncReachesNobody() {
		// With no players connected syncData must not fail, and the server keeps 5.
		WorldVariables.get(world).camvie = 5;
		WorldVariables.get(world).syncData(world);
		assertEquals(5, WorldVariables.get(world).camvie, 0);
	}

	@Test
	public void oneInstancePerWorld() {
		// get gives the same instance each time for one world, and a separate one for another
		// WorldServer even of the same dimension.
		assertSame(WorldVariables.get(world), WorldVariables.get(world));
		assertNotSame(WorldVariables.get(world), WorldVariables.get(new WorldServer(0)));
		assertSame(MapVariables.get(world), MapVariables.get(world));
	}

	@Test
	public void everyFieldSurvivesNbtAndTheMessageBytes() throws Exception {
		// For each class: fill the fields, write to NBT and read into a fresh instance made by its
		// public no-argument constructor, then encode into a sync message and decode. The first
		// message argument is 0 for map variables and 1 for world variables, and decoding must
		// rebuild the same class.
		for (WorldSavedData data : new WorldSavedData[]{new WorldVariables(), new MapVariables()}) {
			fill(data);
			WorldSavedData read = data.getClass().getConstructor().newInstance();
			read.func_76184_a(data.func_189551_b(new NBTTagCompound()));
			assertSameFields(data, read);
			ByteBuf buf = Unpooled.buffer();
			new WorldSavedDataSyncMessage(data instanceof MapVariables ? 0 : 1, data).toBytes(buf);
			WorldSavedDataSyncMessage message = new WorldSavedDataSyncMessage();
			message.fromBytes(buf);
			assertSame(data.getClass(), message.data.getClass());
			assertSameFields(data, message.data);
		}
	}

	private static void fill(WorldSavedData data) throws Exception {
		// n is raised before use, so the first field gets 2: doubles get n + 0.5 (2.5, 3.5, ...),
		// booleans true, and any other field its own name followed by n. Each field gets a
		// different value, so two fields read into each other's place would show.
		int n = 1;
		for (Field field : fields(data)) {
			n++;
			if (field.getType() == double.class)
				field.setDouble(data, n + 0.5);
			else if (field.getType() == boolean.class)
				field.setBoolean(data, true);
			else
				field.set(data, field.getName() + n);
		}
	}

	private static void assertSameFields(WorldSavedData expected, WorldSavedData actual) throws Exception {
		for (Field field : fields(expected))
			assertEquals(field.getName(), field.get(expected), field.get(actual));
	}

	/**
	 * Only instance fields count, so static members are neither filled nor compared.
	 */
	private static Field[] fields(WorldSavedData data) {
		return java.util.Arrays.stream(data.getClass().getDeclaredFields()).filter(f -> !Modifier.isStatic(f.getModifiers())).toArray(Field[]::new);
	}
}
