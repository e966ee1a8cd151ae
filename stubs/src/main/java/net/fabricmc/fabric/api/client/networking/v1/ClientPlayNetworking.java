// Stand-in for Fabric API's ClientPlayNetworking: packets stay in this process, sent straight to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;

public class ClientPlayNetworking {
	public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public static void registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		RECEIVERS.put(channel, handler);
	}

	public static void send(class_2960 channel, class_2540 buf) {
		class_3222 player = class_310.method_1551().player;
		// Calls the server receiver directly, with handler and sender null; Fabric API sends a
		// packet instead.
		ServerPlayNetworking.RECEIVERS.get(channel).receive(player.server, player, null, buf, null);
	}

	public interface PlayChannelHandler {
		void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
	}
}
