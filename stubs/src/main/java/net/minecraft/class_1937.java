/*
 * Stores non-air states in a map; each set drops the position's block entity and creates a fresh
 * one for blocks that need one.
 */
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

/** Заглушка: World. */
public class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("minecraft", "overworld"));

    public boolean field_9236;
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final MinecraftServer server;

    protected class_1937(MinecraftServer server) { this.server = server; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blockEntities.remove(pos);
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
        if (state.method_26204().hasBlockEntity()) blockEntities.put(pos, new class_2586(state.method_26204()));
        return true;
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

    public class_5321<class_1937> method_27983() { return field_25179; }

    public boolean method_22340(class_2338 pos) { return true; }

    public MinecraftServer method_8503() { return server; }

    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power) {
        class_1927 explosion = new class_1927(this, entity, x, y, z, power);
        explosion.method_8350(true);
        return explosion;
    }
}
