// Stand-in for the Fabric mod loader's marker of the environment a class is loaded in.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
