package teldania;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side entrypoint for the Destruction Wand mod.
 */
@Environment(EnvType.CLIENT)
public class DestructionWandClient implements ClientModInitializer {

	/**
	 * This entrypoint registers nothing; item setup comes from the common initializer.
	 */
	@Override
	public void onInitializeClient() {
	}
}
