/*
 * Runs Runnables a chosen number of server ticks later, counting ticks itself from the first
 * END_SERVER_TICK after init. scheduleIn files each task under an absolute tick number in TASKS.
 * On every tick the counter advances, and the bucket for the new value is removed and run in
 * insertion order.
 */
package dev.valsaria.timeecho;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

/** Планировщик отложки по серверным тикам (20/сек). */
public final class TickScheduler {
    private static final Long2ObjectOpenHashMap<ObjectArrayList<Runnable>> TASKS = new Long2ObjectOpenHashMap<>();
    private static long tick = 0;
    private static boolean inited = false;

    private TickScheduler() {}

    public static void init() {
        // The inited flag makes a second init call a no-op, so the counter is bumped once per tick
        // rather than once per registration.
        if (inited) return;
        inited = true;
        ServerTickEvents.END_SERVER_TICK.register((MinecraftServer server) -> {
            tick++;
            var list = TASKS.remove(tick);
            if (list == null) return;
            for (Runnable r : list) {
                // A throwing task is logged, and the rest of the bucket still runs.
                try { r.run(); } catch (Throwable t) { TimeEchoMod.LOGGER.error("Scheduled task crashed", t); }
            }
        });
    }

    public static long now() { return tick; }

    public static void scheduleIn(long delayTicks, Runnable task) {
        // Delays below 1 are raised to 1. With tick at 10, scheduleIn(0, t) files t at 11, so a
        // task never lands in a bucket that has already been drained.
        long at = tick + Math.max(1, delayTicks);
        TASKS.computeIfAbsent(at, k -> new ObjectArrayList<>()).add(task);
    }
}
