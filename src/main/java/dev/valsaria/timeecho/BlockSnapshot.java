/*
 * Captures one block position's state, dimension key and optional block-entity NBT so it can be
 * written back later. capture builds the record from a live class_3218 world, and restore looks
 * the dimension up again on a given server and passes the record to
 * TimeEchoWorldUtil.restoreBlockSnapshot.
 */
package dev.valsaria.timeecho;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

/** Снимок блока (+ BE). Хранит blockEntityNbt строго как @Nullable. */
public record BlockSnapshot(
        class_5321<class_1937> dimension,
        class_2338 pos,
        class_2680 state,
        @Nullable class_2487 blockEntityNbt
) {
    @Nullable
    public static BlockSnapshot capture(class_3218 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // When method_26215 holds for the state, null is returned, so callers schedule no restore
        // for that position.
        if (state.method_26215()) return null;

        class_2487 beNbt = null;
        var be = world.method_8321(pos);
        if (be != null) {
            // Any failure while reading the block entity leaves beNbt null, so the snapshot still
            // restores the state alone.
            try {
                beNbt = be.method_38243(); // полный NBT вместе с id блок-сущности
            } catch (Throwable ignored) { }
        }
        return new BlockSnapshot(world.method_27983(), pos.method_10062(), state, beNbt);
    }

    public void restore(MinecraftServer server) {
        class_3218 world = server.method_3847(dimension);
        // A dimension the server no longer returns, or a position for which method_22340 is false,
        // turns restore into a no-op.
        if (world == null) return;
        if (!world.method_22340(pos)) return;
        TimeEchoWorldUtil.restoreBlockSnapshot(world, this);
    }

    @Nullable
    public class_2487 blockEntityNbt() {
        return blockEntityNbt;
    }
}
