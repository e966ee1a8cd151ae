/*
 * Loads the YAML door config at startup and keeps the parsed top-level map for lookups. On first
 * run it creates config/adventcalender.yml from the bundled default resource. getItemsForDoor
 * reads entries shaped as doorN with an items list from that map, and it returns null whenever a
 * door has no usable list.
 */
package pwk.adventcalender;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class ConfigManager {

    /**
     * This map is null until loadConfig runs; after that it holds the parsed map, or an empty one
     * after any failure.
     */
    private static Map<String, Object> doors;
    private static final Path CONFIG_PATH = Path.of("config", "adventcalender.yml");
    private static final String DEFAULT_RESOURCE = "adventcalender.yml";

    @SuppressWarnings("unchecked")
    public static void loadConfig() {
        try {
            // Stelle sicher, dass der config-Ordner existiert
            if (!Files.exists(CONFIG_PATH.getParent())) {
                Files.createDirectories(CONFIG_PATH.getParent());
            }

            // Wenn die Datei nicht existiert, kopiere unsere Standard-YAML aus den Ressourcen
            if (!Files.exists(CONFIG_PATH)) {
                System.out.println("[AdventCalendar] Keine Config gefunden. Erstelle Standard-Konfiguration ...");
                try (InputStream in = ConfigManager.class.getClassLoader().getResourceAsStream(DEFAULT_RESOURCE)) {
                    if (in == null) {
                        throw new RuntimeException("Standard-Ressource '" + DEFAULT_RESOURCE + "' wurde nicht gefunden!");
                    }
                    // The copy only happens when no file exists, so an edited config is never
                    // overwritten.
                    Files.copy(in, CONFIG_PATH, StandardCopyOption.REPLACE_EXISTING);
                    System.out.println("[AdventCalendar] '" + CONFIG_PATH + "' erfolgreich erstellt!");
                }
            }

            // Lade die YAML-Datei
            try (InputStream in = Files.newInputStream(CONFIG_PATH)) {
                Yaml yaml = new Yaml();
                doors = yaml.load(in);

                // An empty YAML file parses to null, so it is replaced by an empty map to keep
                // size() and later lookups working.
                if (doors == null) {
                    doors = Collections.emptyMap();
                }

                System.out.println("[AdventCalendar] Config geladen: " + doors.size() + " Türchen gefunden.");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing bundled resource, leaves an empty map, and every
            // door then yields null items.
            doors = Collections.emptyMap();
        }
    }

    @SuppressWarnings("unchecked")
    public static List<String> getItemsForDoor(int doorNumber) {
        if (doors == null) return null;

        String key = "door" + doorNumber;
        if (!doors.containsKey(key)) return null;

        Object doorData = doors.get(key);
        // Only a map value with a list under items counts; for example, door3 with items
        // [minecraft:apple] returns that list, and any other shape returns null.
        if (doorData instanceof Map<?, ?> map) {
            Object items = map.get("items");
            if (items instanceof List<?> list) {
                return (List<String>) list;
            }
        }
        return null;
    }
}
