/*
 * Registers the argument-less /advent command, which for a player sender sends an empty packet on
 * OPEN_ADVENT_SCREEN so that player's client opens the calendar screen and nothing else happens on
 * the server.
 */
package pwk.adventcalender;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2170;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public class AdventCommands {
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                    class_2170.method_9247("advent")
                            .executes(ctx -> {
                                class_3222 player = ctx.getSource().method_44023();
                                // Only players can open the calendar screen
                                if (player == null) {
                                    // Returning 0 reports failure for non-player sources, and no
                                    // packet is sent.
                                    return 0;
                                }
                                // The buffer is empty because the client receiver for this channel
                                // ignores the payload and just opens the screen.
                                ServerPlayNetworking.send(player,
                                        AdventNetworking.OPEN_ADVENT_SCREEN,
                                        new class_2540(Unpooled.buffer())
                                );
                                System.out.println("Befehl /advent ausgeführt für " + player.method_5477().getString());
                                return 1;
                            })
            );
        });
    }
}
