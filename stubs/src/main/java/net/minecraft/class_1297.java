/*
 * Keeps type, world, position, angles and a random UUID.
 */
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

/** Заглушка: Entity. */
public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private float yaw, pitch;
    private UUID uuid = UUID.randomUUID();

    protected class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }

    public class_1937 method_37908() { return world; }

    public MinecraftServer method_5682() { return world.method_8503(); }

    public class_1299<?> method_5864() { return type; }

    public class_243 method_19538() { return pos; }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        pos = new class_243(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_2487 method_5647(class_2487 nbt) {
        // Uses flat X, Y, Z, Yaw and Pitch keys, unlike Minecraft's Pos and Rotation lists.
        nbt.putAll(Map.of("X", pos.field_1352, "Y", pos.field_1351, "Z", pos.field_1350, "Yaw", yaw, "Pitch", pitch, "UUID", uuid));
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.get("UUID") instanceof UUID id) uuid = id;
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {}

    protected void method_5749(class_2487 nbt) {}

    public void method_31472() { world.entities.remove(this); }
}
