/*
 * At the head of affectWorld on class_1927, queues one delayed restore per affected position and,
 * when the source entity is a class_1541, a delayed copy of that entity. Positions come from
 * method_8346 and the source from method_46406, both read before the body of affectWorld runs.
 * Each block restore goes through BlockSnapshot.restore, whose reverting flag keeps those writes
 * from being captured again by this hook or the others.
 */
package dev.valsaria.timeecho.mixin;

import dev.valsaria.timeecho.BlockSnapshot;
import dev.valsaria.timeecho.TickScheduler;
import dev.valsaria.timeecho.TimeEchoState;
import dev.valsaria.timeecho.TimeEchoWorldUtil;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1927.class)
public abstract class ExplosionMixin {

    /**
     * Shadowed world of the explosion; anything other than a class_3218 makes the hook return at
     * once.
     */
    @Shadow @Final private class_1937 field_9187;

    @Shadow
    public abstract List<class_2338> method_8346();

    @Shadow
    @Nullable
    public abstract class_1297 method_46406();

    @Inject(method = "affectWorld", at = @At("HEAD"))
    private void timeecho$beforeAffectWorld(boolean particles, CallbackInfo ci) {
        if (!TimeEchoState.isEnabled()) return;
        if (TimeEchoWorldUtil.isReverting()) return;
        if (!(this.field_9187 instanceof class_3218 sw)) return;

        final int delay = TimeEchoState.getDelayTicks();
        final MinecraftServer server = sw.method_8503();

        // 1) чинить блоки
        for (class_2338 pos : method_8346()) {
            // Positions whose state passes method_26215 yield null and get no task; every other
            // listed position gets its own scheduled restore.
            BlockSnapshot snap = BlockSnapshot.capture(sw, pos);
            if (snap != null) {
                // All tasks share one delay, so they land in the same scheduler bucket and run in
                // list order on the same tick.
                TickScheduler.scheduleIn(delay, () -> snap.restore(server));
            }
        }

        // 2) воскрешать TNT
        class_1297 source = method_46406();
        if (source instanceof class_1541 tnt) {
            class_2487 nbt = new class_2487();
            tnt.method_5647(nbt);
            // id is forced to minecraft:tnt whatever the saved tag held, and Fuse is set to 80 in
            // place of the saved value. Only the UUID key is removed here, unlike the entity
            // hooks.
            nbt.method_10582("id", "minecraft:tnt");
            nbt.method_10551("UUID");
            nbt.method_10575("Fuse", (short)80);

            class_243 pos = tnt.method_19538();
            class_5321<class_1937> dim = sw.method_27983();

            TickScheduler.scheduleIn(delay, () -> {
                class_3218 w = server.method_3847(dim);
                if (w == null) return;
                class_1297 e = class_1299.method_17842(nbt, w, ent -> ent);
                if (e != null) {
                    // Rotation is set to 0, 0 rather than copied from the source.
                    e.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, 0f, 0f);
                    w.method_30736(e);
                }
            });
        }
    }
}
