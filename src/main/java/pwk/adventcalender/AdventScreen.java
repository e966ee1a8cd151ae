/*
 * Client calendar screen that shows 24 door buttons in a shuffled 6x4 grid. Opened doors come from
 * a static set that AdventNetworkingClient fills, so the state outlives any single screen and
 * every instance shares it. A click sends the door number to the server and closes the screen, and
 * the server's reply then updates the set and the button states.
 */
package pwk.adventcalender;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class AdventScreen extends class_437 {
    private static final int BUTTONS = 24; // 24 Türchen

    public AdventScreen() {
        super(class_2561.method_43471("gui.advent.title"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int columns = 6;
        int rows = 4;
        int buttonWidth = 40;
        int buttonHeight = 20;
        int padding = 8;

        int totalWidth = columns * (buttonWidth + padding);
        // Centres the grid: the total width is 6 * 48 = 288 including the trailing padding, so
        // startX is 56 when field_22789 is 400.
        int startX = (this.field_22789 - totalWidth) / 2;
        int startY = this.field_22790 / 4;

        List<Integer> doors = new ArrayList<>();
        for (int i = 1; i <= BUTTONS; i++) doors.add(i);
        // Door numbers are reshuffled on every init, so the positions change each time the screen
        // opens or is re-initialised.
        Collections.shuffle(doors);

        // Index i maps to row i / 6 and column i % 6; for example, i = 13 gives row 2, column 1,
        // placed at startX + 48 and startY + 56.
        for (int i = 0; i < BUTTONS; i++) {
            int row = i / columns;
            int col = i % columns;

            int x = startX + col * (buttonWidth + padding);
            int y = startY + row * (buttonHeight + padding);

            int doorNumber = doors.get(i);

            class_4185 button = class_4185.method_46430(
                            class_2561.method_30163(String.valueOf(doorNumber)),
                            btn -> onDoorClicked(doorNumber)
                    )
                    .method_46434(x, y, buttonWidth, buttonHeight)
                    .method_46431();

            // **Setze Sperre, falls bereits geöffnet**
            if (openedDoors.contains(doorNumber)) {
                // Opened doors are built disabled so they cannot be clicked, and the server also
                // refuses repeats.
                button.field_22763 = false;
            }

            this.method_37063(button);
        }


    }

    /**
     * The set is static so the receiver can store it before any screen exists; it always holds the
     * server's latest complete set.
     */
    private static final Set<Integer> openedDoors = new HashSet<>();


    /**
     * Replaces the contents rather than adding to them, because each sync packet carries the
     * complete set of opened doors.
     */
    public static void setOpenedDoors(Set<Integer> doors) {
        openedDoors.clear();
        openedDoors.addAll(doors);
    }


    private void onDoorClicked(int number) {
        System.out.println("Türchen " + number + " geöffnet!");
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.writeInt(number);
        // This uses the OPEN_ADVENT_SCREEN id, and the server receiver on that id reads this int
        // as the door number.
        ClientPlayNetworking.send(AdventNetworking.OPEN_ADVENT_SCREEN, buf);

        // Screen sofort schließen
        class_310.method_1551().method_1507(null);
    }







    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context); // Hintergrund
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_25300(this.field_22793, " ❆ Advent Calendar ❆", this.field_22789 / 2, 20, 0xFFFFFF);
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game running while the calendar screen is open.
        return false; // pausiert das Spiel nicht
    }

    public void updateButtons() {
        for (class_364 child : this.method_25396()) {
            if (child instanceof class_4185 button) {
                // This relies on each button's label being exactly its door number, because any
                // other text would make parseInt throw.
                int doorNumber = Integer.parseInt(button.method_25369().getString());
                button.field_22763 = !openedDoors.contains(doorNumber);
            }
        }
    }

}
