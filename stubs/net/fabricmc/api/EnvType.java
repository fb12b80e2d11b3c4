// Stand-in for the host (Fabric Loader and Fabric API), written from the mod's calls: not their code.
package net.fabricmc.api;

/** The side a class belongs to. */
public enum EnvType { CLIENT, SERVER }
