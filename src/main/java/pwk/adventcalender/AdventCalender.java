/*
 * Server-side entry point that loads the door config, registers the door-opening packet receiver
 * and then the /advent command, and logs once all three are in place.
 */
package pwk.adventcalender;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdventCalender implements ModInitializer {
	public static final String MOD_ID = "adventcalender";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ConfigManager.loadConfig();
		AdventNetworking.registerServer();
		AdventCommands.register();
		LOGGER.info("[AdventCalender] Mod initialized.");
	}
}
