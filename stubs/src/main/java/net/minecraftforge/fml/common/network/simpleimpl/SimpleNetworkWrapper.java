/*
 * Stand-in of Forge 1.12.2 (stubs/), not the real Forge: a loopback channel. Each message is
 * written with toBytes into a Netty buffer, read back with fromBytes into a new message of its
 * class, and handed to the handler registered for the receiving side. The client is the one
 * Minecraft holds; with no client present, client-bound messages reach nobody.
 */
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final String channelName;
	private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>> handlers = new EnumMap<>(Side.class);

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler,
			Class<REQ> requestMessageType, int discriminator, Side side) {
		try {
			// The discriminator only names errors; it is never written to the buffer.
			handlers.computeIfAbsent(side, s -> new HashMap<>()).put(requestMessageType,
					(IMessageHandler<IMessage, ?>) messageHandler.getConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot make the handler of " + channelName + " message " + discriminator, e);
		}
	}

	public void sendToServer(IMessage message) {
		Minecraft client = Minecraft.func_71410_x();
		if (client.field_71439_g != null && client.serverPlayer != null)
			deliver(message, new MessageContext(client.serverPlayer.field_71135_a, Side.SERVER));
	}

	public void sendToAll(IMessage message) {
		if (Minecraft.func_71410_x().field_71439_g != null)
			deliver(message, new MessageContext(null, Side.CLIENT));
	}

	public void sendToDimension(IMessage message, int dimensionId) {
		Minecraft client = Minecraft.func_71410_x();
		if (client.field_71439_g != null && client.field_71439_g.field_70170_p.field_73011_w.getDimension() == dimensionId)
			deliver(message, new MessageContext(null, Side.CLIENT));
	}

	private void deliver(IMessage message, MessageContext context) {
		IMessageHandler<IMessage, ?> handler = handlers.getOrDefault(context.side, new HashMap<>()).get(message.getClass());
		if (handler == null)
			throw new IllegalStateException("No " + context.side + " handler on " + channelName + " for " + message.getClass().getName());
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().getConstructor().newInstance();
			received.fromBytes(buf);
			// The reply is dropped and the handler runs on the sender's thread, unlike Forge.
			handler.onMessage(received, context);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot read a " + message.getClass().getName(), e);
		}
	}
}
