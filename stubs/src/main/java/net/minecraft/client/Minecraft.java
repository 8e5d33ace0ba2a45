/*
 * Stand-in of Minecraft 1.12.2's client (stubs/), not the real game: no window, nothing drawn.
 * field_71439_g is the client's player, in a client world, when a client is present;
 * serverPlayer, the stand-in's own link, is the server-side player that client is connected as.
 */
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IThreadListener;

public class Minecraft implements IThreadListener {
	private static final Minecraft field_71432_P = new Minecraft();
	private final RenderItem field_175621_X = new RenderItem();
	public EntityPlayerSP field_71439_g;
	public EntityPlayerMP serverPlayer;

	public static Minecraft func_71410_x() {
		return field_71432_P;
	}

	public RenderItem func_175599_af() {
		return field_175621_X;
	}
}
