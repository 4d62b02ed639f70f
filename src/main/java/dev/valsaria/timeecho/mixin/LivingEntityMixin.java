/*
 * At the head of onDeath on class_1309, records a non-player entity's NBT, type id, position and
 * rotation. After the configured delay, it builds a new entity from that tag, resets it and adds
 * it where the old one died. The hook returns early for class_3222 instances, for worlds with
 * field_9236 set, and while a restore is running on the thread.
 */
package dev.valsaria.timeecho.mixin;

import dev.valsaria.timeecho.TickScheduler;
import dev.valsaria.timeecho.TimeEchoState;
import dev.valsaria.timeecho.TimeEchoWorldUtil;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    protected LivingEntityMixin(class_1299<?> type, class_1937 world) { super(type, world); }

    @Inject(method = "onDeath", at = @At("HEAD"))
    private void timeecho$onDeath(class_1282 source, CallbackInfo ci) {
        if (!TimeEchoState.isEnabled()) return;
        if (TimeEchoWorldUtil.isReverting()) return;
        if (this.method_37908().field_9236) return;
        // The cast to Object is needed because, to the compiler, the mixin class is not related to
        // class_3222.
        if (((Object) this instanceof class_3222)) return;

        if (this.method_37908() instanceof class_3218 sw) {
            int delay = TimeEchoState.getDelayTicks();
            MinecraftServer server = sw.method_8503();
            class_5321<class_1937> dim = sw.method_27983();

            class_243 pos = this.method_19538();
            float yaw = this.method_36454();
            float pitch = this.method_36455();

            class_2487 nbt = new class_2487();
            // The tag is written at the head of onDeath, so it holds the entity's values from
            // before the death handling runs.
            this.method_5647(nbt);
            nbt.method_10582("id", class_1299.method_5890(this.method_5864()).toString());
            // Both UUID forms and ignited are stripped, the same keys the creeper hook removes, so
            // the copy does not reuse the dead entity's UUID.
            nbt.method_10551("UUID");
            nbt.method_10551("UUIDMost");
            nbt.method_10551("UUIDLeast");
            nbt.method_10551("ignited");

            TickScheduler.scheduleIn(delay, () -> {
                class_3218 w = server.method_3847(dim);
                if (w == null) return;
                class_1297 e = class_1299.method_17842(nbt, w, ent -> ent);
                if (e == null) return;

                if (e instanceof class_1309 living) {
                    // A rebuilt class_1309 gets method_6033 set to method_6063 and field_6213 set
                    // to zero, so it does not start with the values saved at death.
                    living.method_6033(living.method_6063());
                    living.field_6213 = 0;
                }

                e.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, yaw, pitch);
                w.method_30736(e);
            });
        }
    }
}
