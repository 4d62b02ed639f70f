/*
 * Runs the example once with both output streams captured and checks the transcript for the
 * startup log, command replies and block and entity snapshots, while other tests drive the same
 * server directly. The transcript checks need runExample to finish first, and the direct tests act
 * on the server and world that the example leaves in its static fields.
 */
package dev.valsaria.timeecho;

import static example.Example.*;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import java.util.regex.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;

/** Задачи 1–8 видны в выводе примера; правила — на его сервере. */
class TimeEchoTest {
    /**
     * Source at permission level 2 whose replies are dropped.
     */
    private static final class_2168 OPERATOR = new class_2168(text -> {}, 2);
    private static String out;

    @BeforeAll
    static void runExample() throws Exception {
        PrintStream stdout = System.out, stderr = System.err;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        // Error goes to the already redirected stdout, so both streams land in one buffer in the
        // order they were printed.
        System.setErr(System.out);
        main(new String[0]);
        System.setOut(stdout);
        System.setErr(stderr);
        out = bytes.toString();
    }

    private static void shows(String text) { assertTrue(out.contains(text), text); }

    @Test
    void loadsAndLogsOnFirstTick() { shows("INFO timeecho - TimeEcho loaded! /timeecho enabled"); }

    @Test
    void enabledIsForOperatorsAndTurnsCaptureOff() {
        shows("[player] Unknown or incomplete command");
        shows("TimeEcho enabled: false\nEcho off, stone broken, 20 ticks later: air");
    }

    @Test
    void delayAnswersOrRefuses() { shows("TimeEcho delay: 1.0 seconds\n> /timeecho delay 0\nExpected a number from 0.1 to 60.0, found 0\n"); }

    @Test
    void brokenChangedAndExplodedBlocksComeBack() {
        shows("after:\n air air lever[powered] stone air air\n");
        shows("later:\n stone chest lever water stone stone, chest {Items=3 diamonds, id=minecraft:chest}\n");
    }

    @Test
    void entitiesComeBackWithNewUuids() {
        // Slices from the 20 ticks later header, which is the first place where later: appears.
        String later = out.substring(out.indexOf("later:"));
        String id = "UUID=[-0-9a-f]+, ";
        assertTrue(later.contains("tnt {Fuse=80, Pitch=0.0"));
        // Both creepers were ignited before they left, yet each echo must come back with 20
        // health, its spawn position and angles, and ignited=false.
        assertTrue(later.matches("(?s).*creeper \\{Health=20.0, Pitch=10.0, " + id + "X=40.0, Y=65.0, Yaw=40.0, Z=0.0, ignited=false.*"));
        assertTrue(later.matches("(?s).*creeper \\{Health=20.0, Pitch=10.0, " + id + "X=60.0, Y=65.0, Yaw=60.0, Z=0.0, ignited=false.*"));
        // Three UUIDs print before and three echoes print later, so six distinct values means no
        // echo kept its old UUID.
        assertEquals(6, Pattern.compile("UUID=[-0-9a-f]+").matcher(out).results().map(MatchResult::group).distinct().count());
    }

    @Test
    void commandRules() {
        TimeEchoState.setDelaySeconds(0.13);
        // 0.13 s at 20 ticks a second is 2.6 ticks, and the expected result is 3.
        assertEquals(3, TimeEchoState.getDelayTicks());
    }

    @Test
    void schedulerRunsOnItsTick() {
        List<Integer> ran = new ArrayList<>();
        TickScheduler.scheduleIn(3, () -> ran.add(3));
        tick(2);
        assertEquals(List.of(), ran);
        tick(1);
        assertEquals(List.of(3), ran);
    }

    @Test
    void restoresPlacingIntoAirAndPlayerDeathsAreNotEchoed() {
        // The example ends with echo off, so it is turned on here.
        command(OPERATOR, "timeecho enabled true");
        class_2338 reverted = set(100, 64, field_10340);
        TimeEchoWorldUtil.runReverting(() -> player.field_13974.method_14266(reverted));
        click(new class_1799(field_10340), set(102, 64, field_10340));
        spawn(class_1299.field_6097, 104).method_5643(new class_1282("generic"), 100);
        tick(20);
        // The break made inside runReverting must not be echoed, so this spot stays air.
        assertEquals(field_10124, world.method_8320(reverted).method_26204());
        assertEquals(field_10340, world.method_8320(new class_2338(102, 65, 0)).method_26204());
        world.method_27909().forEach(e -> assertNotEquals(class_1299.field_6097, e.method_5864()));
    }
}
