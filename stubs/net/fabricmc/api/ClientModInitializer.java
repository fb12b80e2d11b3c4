// Stand-in for the host (Fabric Loader and Fabric API), written from the mod's calls: not their code.
package net.fabricmc.api;

/** The client entrypoint, called by the loader on a client. */
public interface ClientModInitializer {
    void onInitializeClient();
}
