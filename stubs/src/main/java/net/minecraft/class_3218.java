package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Заглушка: ServerWorld. */
public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) { super(server); }

    public boolean method_30736(class_1297 entity) { return entities.add(entity); }

    public Iterable<class_1297> method_27909() { return entities; }
}
