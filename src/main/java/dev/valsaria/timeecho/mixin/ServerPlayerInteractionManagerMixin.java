/*
 * Snapshots blocks around two player actions and schedules their restore when the action changed
 * them. tryBreakBlock is bracketed by a HEAD hook that captures the target and a RETURN hook that
 * schedules the restore only if the call returned true. interactBlock is bracketed the same way
 * for the clicked block and its neighbour on the hit side, and each cell is restored if its state
 * differs afterwards. The @Unique fields carry snapshots from each HEAD to its RETURN on the same
 * instance, so each pair depends on these calls not overlapping on one manager.
 */
package dev.valsaria.timeecho.mixin;

import dev.valsaria.timeecho.BlockSnapshot;
import dev.valsaria.timeecho.TickScheduler;
import dev.valsaria.timeecho.TimeEchoState;
import dev.valsaria.timeecho.TimeEchoWorldUtil;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public abstract class ServerPlayerInteractionManagerMixin {

    @Shadow protected class_3218 field_14007;
    @Shadow protected class_3222 field_14008;

    /**
     * Set at the head of tryBreakBlock, then consumed and cleared at its return when the break
     * succeeded.
     */
    @Unique private BlockSnapshot timeecho$pendingBreak;
    /**
     * Captured at the head of interactBlock and cleared, together with the two positions, at its
     * return.
     */
    @Unique private BlockSnapshot timeecho$pendingClicked;
    @Unique private BlockSnapshot timeecho$pendingOffset;
    @Unique private class_2338    timeecho$clicked;
    @Unique private class_2338    timeecho$offset;

    @Inject(method = "tryBreakBlock", at = @At("HEAD"))
    private void timeecho$captureBreak(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (!TimeEchoState.isEnabled()) return;
        if (TimeEchoWorldUtil.isReverting()) return;
        if (field_14007 == null) return;
        // capture may return null (the method_26215 case); null makes the return hook do nothing.
        timeecho$pendingBreak = BlockSnapshot.capture(field_14007, pos);
    }

    @Inject(method = "tryBreakBlock", at = @At("RETURN"))
    private void timeecho$afterBreak(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (!TimeEchoState.isEnabled()) return;
        if (TimeEchoWorldUtil.isReverting()) return;
        // A false result leaves pendingBreak in place; the next capture at HEAD overwrites it.
        if (!cir.getReturnValue()) return; // не удалось сломать — не восстанавливаем
        if (timeecho$pendingBreak == null) return;

        final int delay = TimeEchoState.getDelayTicks();
        final BlockSnapshot snap = timeecho$pendingBreak;
        // The field is cleared before scheduling so a later return cannot schedule the same
        // snapshot twice.
        timeecho$pendingBreak = null;

        // field_14008 and its server are read when the task runs, not at scheduling time.
        TickScheduler.scheduleIn(delay, () -> snap.restore(field_14008.method_5682()));
    }

    @Inject(method = "interactBlock", at = @At("HEAD"))
    private void timeecho$beforeInteractBlock(class_3222 player,
                                              class_1937 world,
                                              class_1799 stack,
                                              class_1268 hand,
                                              class_3965 hit,
                                              CallbackInfoReturnable<class_1269> cir) {
        if (!TimeEchoState.isEnabled()) return;
        if (TimeEchoWorldUtil.isReverting()) return;
        if (!(world instanceof class_3218 sw)) return;

        class_2338 clicked = hit.method_17777();
        class_2350 side = hit.method_17780();
        // offset is the cell next to clicked on the hit side, the second cell the interaction may
        // change.
        class_2338 offset = clicked.method_10093(side);

        timeecho$clicked = clicked;
        timeecho$offset = offset;

        // Either capture can be null (the method_26215 case). A null snapshot means that cell is
        // never restored, even if the interaction fills it.
        timeecho$pendingClicked = BlockSnapshot.capture(sw, clicked);
        timeecho$pendingOffset = BlockSnapshot.capture(sw, offset);
    }

    @Inject(method = "interactBlock", at = @At("RETURN"))
    private void timeecho$afterInteractBlock(class_3222 player,
                                             class_1937 world,
                                             class_1799 stack,
                                             class_1268 hand,
                                             class_3965 hit,
                                             CallbackInfoReturnable<class_1269> cir) {
        if (!TimeEchoState.isEnabled()) return;
        if (TimeEchoWorldUtil.isReverting()) return;
        if (!(world instanceof class_3218 sw)) return;

        final int delay = TimeEchoState.getDelayTicks();

        if (timeecho$pendingClicked != null && timeecho$clicked != null) {
            class_2680 afterState = sw.method_8320(timeecho$clicked);
            // A restore is scheduled only when the state now differs from the captured one;
            // changes to block-entity data alone, with an equal state, are not detected.
            if (!afterState.equals(timeecho$pendingClicked.state())) {
                BlockSnapshot snapClicked = timeecho$pendingClicked;
                // player.method_5682() is resolved when the task runs.
                TickScheduler.scheduleIn(delay, () -> snapClicked.restore(player.method_5682()));
            }
        }

        if (timeecho$pendingOffset != null && timeecho$offset != null) {
            class_2680 afterState = sw.method_8320(timeecho$offset);
            if (!afterState.equals(timeecho$pendingOffset.state())) {
                BlockSnapshot snapOffset = timeecho$pendingOffset;
                TickScheduler.scheduleIn(delay, () -> snapOffset.restore(player.method_5682()));
            }
        }

        // All four fields are cleared on every path past the guards, so stale values do not leak
        // into the next interaction.
        timeecho$pendingClicked = null;
        timeecho$pendingOffset = null;
        timeecho$clicked = null;
        timeecho$offset = null;
    }
}
