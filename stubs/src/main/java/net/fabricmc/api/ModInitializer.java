/*
 * Entry point whose onInitialize runs at startup.
 */
package net.fabricmc.api;

/** Заглушка: ModInitializer. */
public interface ModInitializer {
    void onInitialize();
}
