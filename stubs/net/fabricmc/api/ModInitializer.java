// Stand-in for the host (Fabric Loader and Fabric API), written from the mod's calls: not their code.
package net.fabricmc.api;

/** The main entrypoint, called by the loader on start. */
public interface ModInitializer {
    void onInitialize();
}
