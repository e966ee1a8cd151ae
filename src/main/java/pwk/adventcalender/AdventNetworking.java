/*
 * Server-side handling of door clicks. A client sends a door number on the OPEN_ADVENT_SCREEN
 * channel, and the receiver validates it and hands the work to openDoor on the server. openDoor
 * checks and updates the player's stored AdventPlayerData, pushes the full set of opened doors
 * back on SEND_OPENED_DOORS, and grants the items ConfigManager lists for that door. The same
 * channel id thus carries an int from client to server and an empty payload from server to client.
 */
package pwk.adventcalender;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_26;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

public class AdventNetworking {

    /**
     * These channel ids are shared with the client code, and both sides must use exactly the same
     * identifiers.
     */
    public static final class_2960 OPEN_ADVENT_SCREEN = new class_2960(AdventCalender.MOD_ID, "open_screen");
    public static final class_2960 SEND_OPENED_DOORS = new class_2960(AdventCalender.MOD_ID, "send_opened_doors");

    // Server-seitige Registrierung
    public static void registerServer() {
        ServerPlayNetworking.registerGlobalReceiver(OPEN_ADVENT_SCREEN, (server, player, handler, buf, responseSender) -> {
            int doorNumber = buf.readInt();
            System.out.println("[Server] Packet empfangen für Türchen: " + doorNumber + " von Spieler " + player.method_5477().getString());
            // Only doors 1 to 24 are accepted and other numbers are dropped silently, which
            // matches the 24 buttons and the 1..24 loops used for syncing.
            if (doorNumber < 1 || doorNumber > 24) {
                return;
            }
            // The door number is read here, but the saved-data and inventory work is deferred to
            // the server through execute.
            server.execute(() -> openDoor(player, doorNumber));
        });
    }

    private static void openDoor(class_3222 player, int doorNumber) {
        class_26 manager = player.method_51469().method_17983();
        String key = "advent_doors_" + player.method_5845();

        // Gives one record per player under the key above; fromNbt rebuilds stored data, and the
        // supplier makes an empty record when none exists yet.
        AdventPlayerData data = manager.method_17924(
                AdventPlayerData::fromNbt,
                () -> new AdventPlayerData(player.method_5667()),
                key
        );


        // An already opened door is refused before anything changes, so a repeated packet for the
        // same door cannot grant its rewards twice.
        if (data.isDoorOpened(doorNumber)) {
            player.method_7353(class_2561.method_43470("§8[§b§lAdventCalender§8] §cYou already opened this door!"), false);
            return;
        }

        data.openDoor(doorNumber);

        // Builds door1..door24 flags with only the opened doors set to true, using the same keys
        // the client reads back.
        class_2487 nbt = new class_2487();
        for (int i = 1; i <= 24; i++) {
            if (data.isDoorOpened(i)) nbt.method_10556("door" + i, true);
        }

        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10794(nbt);
        // The sync goes out before rewards are handled, so a door with no config entry is still
        // shown as opened on the client.
        ServerPlayNetworking.send(player, SEND_OPENED_DOORS, buf);

        List<String> items = ConfigManager.getItemsForDoor(doorNumber);
        // A door without an items list in the config is recorded as opened but gives no message
        // and no items.
        if (items == null) return;

        player.method_7353(class_2561.method_43470("§8[§b§lAdventCalender§8] §3Du hast Türchen §b§l" + doorNumber + " §3geöffnet!"), false);
        for (String itemData : items) {
            try {
                // Each entry has the form namespace:path[:amount]; for example,
                // "minecraft:diamond:3" gives the id minecraft:diamond and amount 3, while
                // "minecraft:apple" gives amount 1, and an entry with fewer than two parts is
                // skipped.
                String[] parts = itemData.split(":");
                if (parts.length < 2) continue;

                class_2960 id = new class_2960(parts[0], parts[1]);
                class_1792 item = class_7923.field_41178.method_10223(id);
                int amount = parts.length > 2 ? Integer.parseInt(parts[2]) : 1;

                // When the registry lookup yields null, the player is told the entry was not found
                // and nothing is given.
                if (item != null) {
                    player.method_31548().method_7398(new class_1799(item, amount));
                    player.method_7353(class_2561.method_43470(
                            "§8[§b§lAdventCalender§8] §eDu hast §6§l" + amount + " " + item.method_7848().getString() + " §eerhalten!"
                    ), false);
                } else {
                    player.method_7353(class_2561.method_43470("§8[§b§lAdventCalender§8] §cFolgende Items konnten nicht gefunden werden: " + itemData), false);
                }
            } catch (Exception e) {
                player.method_7353(class_2561.method_43470("§8[§b§lAdventCalender§8] §cEs gab einen Fehler: " + itemData), false);
                e.printStackTrace();
            }
        }
    }

}
