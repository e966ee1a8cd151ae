/*
 * Client receivers for the two channels. The first opens AdventScreen. The second decodes the
 * server's door flags into a set, stores it as the screen's shared static state, and refreshes the
 * screen at once if it is showing.
 */
package pwk.adventcalender;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class AdventNetworkingClient {
    public static void register() {
        // Empfang für AdventScreen öffnen
        ClientPlayNetworking.registerGlobalReceiver(
                AdventNetworking.OPEN_ADVENT_SCREEN,
                (client, handler, buf, responseSender) -> {
                    // The screen change is queued onto the client through execute, and the packet
                    // payload is never read.
                    client.execute(() -> {
                        class_310.method_1551().method_1507(new AdventScreen());
                    });
                }
        );

        // Empfang für geöffnete Türchen synchronisieren
        ClientPlayNetworking.registerGlobalReceiver(
                AdventNetworking.SEND_OPENED_DOORS,
                (client, handler, buf, responseSender) -> {
                    // Decoding happens here, and only the finished set is handed to the queued
                    // task; only the keys door1 to door24 are checked, matching what the server
                    // writes.
                    class_2487 nbt = buf.method_10798();
                    Set<Integer> doors = new HashSet<>();
                    for (int i = 1; i <= 24; i++) {
                        if (nbt.method_10577("door" + i)) {
                            doors.add(i);
                        }
                    }
                    client.execute(() -> {
                        AdventScreen.setOpenedDoors(doors);

                        // Screen direkt aktualisieren, falls er offen ist
                        class_437 currentScreen = class_310.method_1551().field_1755;
                        // Buttons built before this sync keep their old state until updateButtons
                        // enables or disables each one again.
                        if (currentScreen instanceof AdventScreen adventScreen) {
                            adventScreen.updateButtons(); // Sperre sofort setzen
                        }
                    });
                }
        );
    }
}
