/*
 * Per-player saved record of opened door numbers that extends class_18 so the world's manager can
 * store it under a player-specific key. Changes go through openDoor, which flags the record for
 * saving; method_75 writes the record, and fromNbt reads it back.
 */
package pwk.adventcalender;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;

public class AdventPlayerData extends class_18 {
    private final Set<Integer> openedDoors = new HashSet<>();
    private final UUID playerUUID;

    public AdventPlayerData(UUID playerUUID) {
        this.playerUUID = playerUUID;
    }

    public void openDoor(int door) {
        openedDoors.add(door);
        method_80(); // Marks data dirty -> will be saved
    }

    public boolean isDoorOpened(int door) {
        return openedDoors.contains(door);
    }

    @Override
    public class_2487 method_75(class_2487 nbt) {
        nbt.method_10582("playerUUID", playerUUID.toString());
        // Each opened door is written as a door<N> flag next to the owner's id.
        for (int door : openedDoors) nbt.method_10556("door" + door, true);
        return nbt;
    }

    public static AdventPlayerData fromNbt(class_2487 nbt) {
        UUID uuid = UUID.fromString(nbt.method_10558("playerUUID"));
        AdventPlayerData data = new AdventPlayerData(uuid);
        // Only door1 to door24 are read back, which is the same range the server validates before
        // calling openDoor.
        for (int i = 1; i <= 24; i++) {
            if (nbt.method_10577("door" + i)) data.openedDoors.add(i);
        }
        return data;
    }

    public UUID getPlayerUUID() {
        return playerUUID;
    }
}
