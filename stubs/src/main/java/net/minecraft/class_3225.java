package net.minecraft;

/** Заглушка: ServerPlayerInteractionManager. */
public class class_3225 {
    protected class_3218 field_14007;
    protected class_3222 field_14008;

    public class_3225(class_3222 player) { field_14008 = player; field_14007 = (class_3218) player.method_37908(); }

    public boolean method_14266(class_2338 pos) {
        // Just sets air, skipping Minecraft's game-mode checks and drops.
        return !field_14007.method_8320(pos).method_26215() && field_14007.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2680 state = world.method_8320(hit.method_17777());
        // Only levers respond; Minecraft runs each block's own use handler.
        if (state.method_26204() == class_2246.field_10363) {
            world.method_8652(hit.method_17777(), new class_2680(class_2246.field_10363, !state.powered()), 3);
            return class_1269.field_5812;
        }
        class_2338 pos = hit.method_17777().method_10093(hit.method_17780());
        class_2680 there = world.method_8320(pos);
        if (stack.block() == null || !there.method_26215() && there.method_26204() != class_2246.field_10382) return class_1269.field_5811;
        world.method_8652(pos, stack.block().method_9564(), 3);
        return class_1269.field_5812;
    }
}
