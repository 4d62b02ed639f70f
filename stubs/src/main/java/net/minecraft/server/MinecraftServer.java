package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

/** Заглушка: MinecraftServer. */
public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    private final class_2170 commandManager;
    private int ticks;

    public MinecraftServer() throws Exception {
        StandInLoader.initMods();
        commandManager = new class_2170(class_2170.class_5364.field_25420, null);
    }

    /**
     * Only the overworld exists here, unlike Minecraft's Nether and End.
     */
    public class_3218 method_3847(class_5321<class_1937> key) { return key.equals(class_1937.field_25179) ? overworld : null; }

    public class_3218 method_30002() { return overworld; }

    public int method_3780() { return ticks; }

    /**
     * Skips Fabric's start-tick event and all world ticking.
     */
    public void method_3748(BooleanSupplier shouldKeepTicking) { ticks++; ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this); }

    public class_2170 method_3734() { return commandManager; }

    public class_2168 method_3739() { return new class_2168(text -> System.out.println(text.getString()), 4); }
}
