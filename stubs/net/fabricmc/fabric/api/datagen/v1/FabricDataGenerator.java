// Stand-in for the host (Fabric Loader and Fabric API), written from the mod's calls: not their code.
package net.fabricmc.fabric.api.datagen.v1;

/** The data generator handed to the data-generation entrypoint; the mod adds nothing to it. */
public class FabricDataGenerator {
}
