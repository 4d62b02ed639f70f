/*
 * Writes a BlockSnapshot back into a world while a per-thread reverting flag is set. Every capture
 * hook checks that flag first, so the restore's own block changes are not captured and scheduled
 * again. runReverting saves the previous flag value and puts it back afterwards, so nested calls
 * keep the outer flag set.
 */
package dev.valsaria.timeecho;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/** Флаг "идёт откат" и восстановление блока/BE. */
public final class TimeEchoWorldUtil {
    private static final ThreadLocal<Boolean> REVERTING = ThreadLocal.withInitial(() -> Boolean.FALSE);

    private TimeEchoWorldUtil() {}

    public static boolean isReverting() {
        return REVERTING.get();
    }

    public static void runReverting(Runnable r) {
        boolean prev = REVERTING.get();
        REVERTING.set(true);
        // finally resets the flag even if r throws; without it, the thread would ignore every
        // later event.
        try { r.run(); } finally { REVERTING.set(prev); }
    }

    public static void restoreBlockSnapshot(class_3218 world, BlockSnapshot snap) {
        runReverting(() -> {
            class_2338 pos = snap.pos();
            class_2680 target = snap.state();
            class_2487 beNbt = snap.blockEntityNbt();

            class_2680 current = world.method_8320(pos);
            // The write is skipped only when the state already matches and there is no
            // block-entity data. When NBT is present, the block is rewritten and the data
            // reapplied even if the state matches.
            if (current.equals(target) && beNbt == null) return;

            world.method_8652(pos, target, 3);

            if (beNbt != null) {
                class_2586 be = world.method_8321(pos);
                if (be != null) {
                    try {
                        // The block entity fetched after the state write receives the saved NBT.
                        // Failures are swallowed, which leaves the state restored without the
                        // data.
                        be.method_11014(beNbt);
                        be.method_5431();
                        world.method_8413(pos, target, target, 3);
                    } catch (Throwable ignored) { }
                }
            }
        });
    }
}
