/*
 * Mod entry point: it starts the tick scheduler, registers /timeecho with enabled and delay
 * subcommands, and logs a usage line. The command writes straight into TimeEchoState, which each
 * capture hook reads at the moment it fires. Changes therefore affect only events after the
 * command; restores already queued keep the delay they were given. Queued tasks also run even if
 * capturing is switched off afterwards, because neither the scheduler nor the restore path checks
 * the enabled flag.
 */
package dev.valsaria.timeecho;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2170;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeEchoMod implements ModInitializer {
    public static final String MOD_ID = "timeecho";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        TickScheduler.init();

        CommandRegistrationCallback.EVENT.register((dispatcher,
                                                    registryAccess,
                                                    environment) -> {
            dispatcher.register(
                    class_2170.method_9247("timeecho")
                            .requires(src -> src.method_9259(2))
                            .then(class_2170.method_9247("enabled")
                                    .then(class_2170.method_9244("value", BoolArgumentType.bool())
                                            .executes(ctx -> {
                                                boolean value = BoolArgumentType.getBool(ctx, "value");
                                                // The value is stored as given. Every hook checks it
                                                // first, so false stops new captures but leaves
                                                // already queued restores and respawns to run.
                                                TimeEchoState.setEnabled(value);
                                                ctx.getSource().method_9226(
                                                        () -> TimeEchoText.enabled(value),
                                                        true
                                                );
                                                return 1;
                                            })
                                    )
                            )
                            .then(class_2170.method_9247("delay")
                                    .then(class_2170.method_9244("seconds", DoubleArgumentType.doubleArg(0.1, 60.0))
                                            .executes(ctx -> {
                                                double seconds = DoubleArgumentType.getDouble(ctx, "seconds");
                                                TimeEchoState.setDelaySeconds(seconds);
                                                ctx.getSource().method_9226(
                                                        () -> TimeEchoText.delay(seconds),
                                                        true
                                                );
                                                return 1;
                                            })
                                    )
                            )
            );
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The usage message is logged only on a tick where method_3780() returns 1.
            if (server.method_3780() == 1) {
                LOGGER.info("TimeEcho loaded! /timeecho enabled <true|false>, /timeecho delay <seconds>");
            }
        });
    }
}
