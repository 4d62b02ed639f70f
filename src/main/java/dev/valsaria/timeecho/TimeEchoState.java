/*
 * Holds the two settings shared by the command and every capture hook: whether capturing is on,
 * and the restore delay, kept in ticks. Atomics let both be read and written without locks.
 */
package dev.valsaria.timeecho;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimeEchoState {
    private static final AtomicBoolean ENABLED = new AtomicBoolean(true);
    private static final AtomicInteger DELAY_TICKS = new AtomicInteger(100); // 5с по умолчанию

    private TimeEchoState() {}

    public static boolean isEnabled() { return ENABLED.get(); }

    public static void setEnabled(boolean enabled) { ENABLED.set(enabled); }

    public static int getDelayTicks() { return DELAY_TICKS.get(); }

    public static void setDelaySeconds(double seconds) {
        // Seconds become ticks at 20 per second, rounded and then floored at 2. For example, 0.1 s
        // gives round(2.0) = 2, and 2.53 s gives round(50.6) = 51.
        int ticks = (int) Math.max(2, Math.round(seconds * 20.0));
        DELAY_TICKS.set(ticks);
    }

    public static double getDelaySeconds() {
        return getDelayTicks() / 20.0;
    }
}
