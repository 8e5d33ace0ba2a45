/*
 * Keeps the mod's shared variables in two saved-data containers and keeps the copies on the server
 * and clients in step. WorldVariables sits in per-world storage and is broadcast only to that
 * dimension. MapVariables sits in map storage and is broadcast to every player. syncData wraps
 * either container in WorldSavedDataSyncMessage, tagged 1 for world and 0 for map. The receiver
 * rebuilds the container from NBT; a server also rebroadcasts it with the same scope, and both
 * sides store it.
 */
package net.obtanex;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class ObtanexVariables {

	/**
	 * Per-dimension variables. Each field is saved under an NBT key equal to its name. A new field
	 * must appear in both func_76184_a and func_189551_b with the same key and type, or it will
	 * neither persist nor sync.
	 */
	public static class WorldVariables extends WorldSavedData {
		/**
		 * Name that get() uses for lookup and registration; copies rebuilt from network messages
		 * also carry it.
		 */
		public static final String DATA_NAME = "obtanex_worldvars";
		public double X = 0;
		public double y = 0;
		public double z = 0;
		public double cam1x = 0;
		public double cam1z = 0;
		public double cam1y = 0;
		public double cam2x = 0;
		public double cam2z = 0;
		public double cam2y = 0;
		public double camselect = 0;
		public String playernamoncam = "";
		public double playeroncamhealth = 0;
		public boolean playeroncam = false;
		public double camvie = 0;
		public double cam3x = 0;
		public double cam3y = 0;
		public double cam3z = 0;
		public double cam4x = 0;
		public double cam4y = 0;
		public double cam4z = 0;
		public double cam5x = 0;
		public double cam5y = 0;
		public double cam5z = 0;
		public double cam6x = 0;
		public double cam6y = 0;
		public double cam6z = 0;
		public double cammax = 0;
		public boolean playerondrone = false;
		public String playerondronename = "";
		public double playerondronehealth = 0;
		public double dronevie = 0;
		public double drone1x = 0;
		public double drone1y = 0;
		public double drone1z = 0;
		public double drone2y = 0;
		public double drone2z = 0;
		public double droneselection = 0;
		public boolean dronedied = false;
		public WorldVariables() {
			super(DATA_NAME);
		}

		public WorldVariables(String s) {
			super(s);
		}

		/**
		 * Overwrites every field from the tag, reading each one with the getter that matches the
		 * type it was written with: double, string or boolean.
		 */
		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			X = nbt.func_74769_h("X");
			y = nbt.func_74769_h("y");
			z = nbt.func_74769_h("z");
			cam1x = nbt.func_74769_h("cam1x");
			cam1z = nbt.func_74769_h("cam1z");
			cam1y = nbt.func_74769_h("cam1y");
			cam2x = nbt.func_74769_h("cam2x");
			cam2z = nbt.func_74769_h("cam2z");
			cam2y = nbt.func_74769_h("cam2y");
			camselect = nbt.func_74769_h("camselect");
			playernamoncam = nbt.func_74779_i("playernamoncam");
			playeroncamhealth = nbt.func_74769_h("playeroncamhealth");
			playeroncam = nbt.func_74767_n("playeroncam");
			camvie = nbt.func_74769_h("camvie");
			cam3x = nbt.func_74769_h("cam3x");
			cam3y = nbt.func_74769_h("cam3y");
			cam3z = nbt.func_74769_h("cam3z");
			cam4x = nbt.func_74769_h("cam4x");
			cam4y = nbt.func_74769_h("cam4y");
			cam4z = nbt.func_74769_h("cam4z");
			cam5x = nbt.func_74769_h("cam5x");
			cam5y = nbt.func_74769_h("cam5y");
			cam5z = nbt.func_74769_h("cam5z");
			cam6x = nbt.func_74769_h("cam6x");
			cam6y = nbt.func_74769_h("cam6y");
			cam6z = nbt.func_74769_h("cam6z");
			cammax = nbt.func_74769_h("cammax");
			playerondrone = nbt.func_74767_n("playerondrone");
			playerondronename = nbt.func_74779_i("playerondronename");
			playerondronehealth = nbt.func_74769_h("playerondronehealth");
			dronevie = nbt.func_74769_h("dronevie");
			drone1x = nbt.func_74769_h("drone1x");
			drone1y = nbt.func_74769_h("drone1y");
			drone1z = nbt.func_74769_h("drone1z");
			drone2y = nbt.func_74769_h("drone2y");
			drone2z = nbt.func_74769_h("drone2z");
			droneselection = nbt.func_74769_h("droneselection");
			dronedied = nbt.func_74767_n("dronedied");
		}

		/**
		 * Writes every field into the given tag and returns that same tag; toBytes uses the
		 * returned tag as the packet payload.
		 */
		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74780_a("X", X);
			nbt.func_74780_a("y", y);
			nbt.func_74780_a("z", z);
			nbt.func_74780_a("cam1x", cam1x);
			nbt.func_74780_a("cam1z", cam1z);
			nbt.func_74780_a("cam1y", cam1y);
			nbt.func_74780_a("cam2x", cam2x);
			nbt.func_74780_a("cam2z", cam2z);
			nbt.func_74780_a("cam2y", cam2y);
			nbt.func_74780_a("camselect", camselect);
			nbt.func_74778_a("playernamoncam", playernamoncam);
			nbt.func_74780_a("playeroncamhealth", playeroncamhealth);
			nbt.func_74757_a("playeroncam", playeroncam);
			nbt.func_74780_a("camvie", camvie);
			nbt.func_74780_a("cam3x", cam3x);
			nbt.func_74780_a("cam3y", cam3y);
			nbt.func_74780_a("cam3z", cam3z);
			nbt.func_74780_a("cam4x", cam4x);
			nbt.func_74780_a("cam4y", cam4y);
			nbt.func_74780_a("cam4z", cam4z);
			nbt.func_74780_a("cam5x", cam5x);
			nbt.func_74780_a("cam5y", cam5y);
			nbt.func_74780_a("cam5z", cam5z);
			nbt.func_74780_a("cam6x", cam6x);
			nbt.func_74780_a("cam6y", cam6y);
			nbt.func_74780_a("cam6z", cam6z);
			nbt.func_74780_a("cammax", cammax);
			nbt.func_74757_a("playerondrone", playerondrone);
			nbt.func_74778_a("playerondronename", playerondronename);
			nbt.func_74780_a("playerondronehealth", playerondronehealth);
			nbt.func_74780_a("dronevie", dronevie);
			nbt.func_74780_a("drone1x", drone1x);
			nbt.func_74780_a("drone1y", drone1y);
			nbt.func_74780_a("drone1z", drone1z);
			nbt.func_74780_a("drone2y", drone2y);
			nbt.func_74780_a("drone2z", drone2z);
			nbt.func_74780_a("droneselection", droneselection);
			nbt.func_74757_a("dronedied", dronedied);
			return nbt;
		}

		/**
		 * Call after changing fields. func_76185_a runs on this instance first, then the instance
		 * is sent as message type 1.
		 */
		public void syncData(World world) {
			this.func_76185_a();
			// When field_72995_K is set, the copy goes to the server, which relays it to the
			// sender's dimension; otherwise it goes straight to the players in this world's
			// dimension.
			if (world.field_72995_K) {
				Obtanex.PACKET_HANDLER.sendToServer(new WorldSavedDataSyncMessage(1, this));
			} else {
				Obtanex.PACKET_HANDLER.sendToDimension(new WorldSavedDataSyncMessage(1, this), world.field_73011_w.getDimension());
			}
		}

		/**
		 * Returns the stored instance, or creates and registers a zero-filled one when none
		 * exists, so the result is never null.
		 */
		public static WorldVariables get(World world) {
			WorldVariables instance = (WorldVariables) world.getPerWorldStorage().func_75742_a(WorldVariables.class, WorldVariables.DATA_NAME);
			if (instance == null) {
				instance = new WorldVariables();
				world.getPerWorldStorage().func_75745_a(WorldVariables.DATA_NAME, instance);
			}
			return instance;
		}
	}

	/**
	 * Variables shared across dimensions. They are saved with keys equal to their field names like
	 * WorldVariables, but are kept in the storage returned by func_175693_T.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "obtanex_mapvars";
		public double Tfuzerestant = 0;
		public double ashcooldown = 0;
		public double drone2x = 0;
		public String variabledoc = "";
		public double docplushealth = 0;
		public String koname = "";
		public String reacheck = "";
		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			Tfuzerestant = nbt.func_74769_h("Tfuzerestant");
			ashcooldown = nbt.func_74769_h("ashcooldown");
			drone2x = nbt.func_74769_h("drone2x");
			variabledoc = nbt.func_74779_i("variabledoc");
			docplushealth = nbt.func_74769_h("docplushealth");
			koname = nbt.func_74779_i("koname");
			reacheck = nbt.func_74779_i("reacheck");
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74780_a("Tfuzerestant", Tfuzerestant);
			nbt.func_74780_a("ashcooldown", ashcooldown);
			nbt.func_74780_a("drone2x", drone2x);
			nbt.func_74778_a("variabledoc", variabledoc);
			nbt.func_74780_a("docplushealth", docplushealth);
			nbt.func_74778_a("koname", koname);
			nbt.func_74778_a("reacheck", reacheck);
			return nbt;
		}

		/**
		 * Sent as type 0. From a server it goes to all players; from a client it goes to the
		 * server, which then rebroadcasts it to all players.
		 */
		public void syncData(World world) {
			this.func_76185_a();
			if (world.field_72995_K) {
				Obtanex.PACKET_HANDLER.sendToServer(new WorldSavedDataSyncMessage(0, this));
			} else {
				Obtanex.PACKET_HANDLER.sendToAll(new WorldSavedDataSyncMessage(0, this));
			}
		}

		/**
		 * Same lookup-or-create pattern as WorldVariables.get, but uses the func_175693_T storage.
		 */
		public static MapVariables get(World world) {
			MapVariables instance = (MapVariables) world.func_175693_T().func_75742_a(MapVariables.class, MapVariables.DATA_NAME);
			if (instance == null) {
				instance = new MapVariables();
				world.func_175693_T().func_75745_a(MapVariables.DATA_NAME, instance);
			}
			return instance;
		}
	}

	/**
	 * Carries either container over the network; type tells the receiver which class to rebuild.
	 */
	public static class WorldSavedDataSyncMessage implements IMessage {
		public int type;
		public WorldSavedData data;

		public WorldSavedDataSyncMessage() {
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeInt(type);
			// The type int is written before the tag, so fromBytes can choose the container class
			// before it reads the NBT.
			ByteBufUtils.writeTag(buf, data.func_189551_b(new NBTTagCompound()));
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			type = buf.readInt();
			// Any value other than 0 builds WorldVariables, so type 1, and any unexpected value,
			// is treated as world data.
			if (type == 0)
				data = new MapVariables();
			else
				data = new WorldVariables();
			data.func_76184_a(ByteBufUtils.readTag(buf));
		}
	}

	/**
	 * Handles sync messages on both sides; it returns null because no reply message is sent.
	 */
	public static class WorldSavedDataSyncMessageHandler implements IMessageHandler<WorldSavedDataSyncMessage, IMessage> {
		@Override
		public IMessage onMessage(WorldSavedDataSyncMessage message, MessageContext context) {
			if (context.side == Side.SERVER) {
				// On the server, syncData is passed as a lambda to func_152344_a on the sending
				// player's world, and that world is both the one updated and the one whose
				// dimension receives the relay.
				context.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> syncData(message, context, context.getServerHandler().field_147369_b.field_70170_p));
			} else {
				// On a client, the work goes through the Minecraft instance and targets the local
				// player's world.
				Minecraft.func_71410_x().func_152344_a(() -> syncData(message, context, Minecraft.func_71410_x().field_71439_g.field_70170_p));
			}
			return null;
		}

		/**
		 * On the server, the received container gets func_76185_a and is relayed with the same
		 * scope it was sent with: type 0 to all players, type 1 to the sender's dimension, sender
		 * included. Both sides then register the received object under the name get() looks up.
		 */
		private void syncData(WorldSavedDataSyncMessage message, MessageContext context, World world) {
			if (context.side == Side.SERVER) {
				message.data.func_76185_a();
				if (message.type == 0)
					Obtanex.PACKET_HANDLER.sendToAll(message);
				else
					Obtanex.PACKET_HANDLER.sendToDimension(message, world.field_73011_w.getDimension());
			}
			// Type 0 goes to map storage and any other type to per-world storage, matching the
			// choice made in fromBytes.
			if (message.type == 0)
				world.func_175693_T().func_75745_a(MapVariables.DATA_NAME, message.data);
			else
				world.getPerWorldStorage().func_75745_a(WorldVariables.DATA_NAME, message.data);
		}
	}

}
