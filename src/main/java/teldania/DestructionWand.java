/*
 * Server entrypoint. It registers the mod's items through ModItems, hooks
 * TntFlightTracker.onWorldTick to the end of every world tick, and logs a load message.
 */
package teldania;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DestructionWand implements ModInitializer {
	public static final String MOD_ID = "destruction-wand";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.initialize();

		ServerTickEvents.END_WORLD_TICK.register(TntFlightTracker::onWorldTick);

		LOGGER.info("Destruction Wand loaded!");
	}
}
