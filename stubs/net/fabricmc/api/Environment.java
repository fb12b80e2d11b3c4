// Stand-in for the host (Fabric Loader and Fabric API), written from the mod's calls: not their code.
package net.fabricmc.api;

/** Marks a class as belonging to one side. */
public @interface Environment {
    EnvType value();
}
