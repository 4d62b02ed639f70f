/*
 * method_10062 returns itself because records are immutable.
 */
package net.minecraft;

/** Заглушка: BlockPos. */
public record class_2338(int x, int y, int z) {
    public class_2338 method_10062() { return this; }

    public class_2338 method_10093(class_2350 side) { return new class_2338(x + side.x, y + side.y, z + side.z); }
}
