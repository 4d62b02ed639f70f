/*
 * Creates the server, world and player, issues delay and enable commands, then breaks, clicks,
 * explodes and kills around six marked positions and prints block and entity snapshots before,
 * right after and 20 ticks later. It ends with one break after echo is disabled, and the static
 * server, world and player stay set for callers such as the tests.
 */
package example;

import static net.minecraft.class_2246.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** Пример: игрок и консоль на сервере-заглушке; через него идут и тесты. */
public final class Example {
    public static MinecraftServer server;
    public static class_3218 world;
    public static class_3222 player;

    private Example() {}

    public static void main(String[] args) throws Exception {
        server = new MinecraftServer();
        world = server.method_30002();
        player = new class_3222(world);
        tick(1);
        command(server.method_3739(), "timeecho delay 1");
        command(server.method_3739(), "timeecho delay 0");
        command(player.method_5671(), "timeecho enabled false");
        // камень, сундук, рычаг, вода, камни у TNT и крипера
        class_2338[] places = {set(0, 64, field_10340), set(2, 64, field_10034), set(4, 64, field_10363), set(6, 65, field_10382),
                set(20, 64, field_10340), set(40, 64, field_10340)};
        class_2487 items = new class_2487();
        items.method_10582("Items", "3 diamonds");
        world.method_8321(places[1]).method_11014(items);
        class_1541 tnt = spawn(class_1299.field_6063, 20);
        class_1548 creeper = spawn(class_1299.field_6046, 40);
        class_1548 killed = spawn(class_1299.field_6046, 60);
        show("Before", places);

        player.field_13974.method_14266(places[0]);
        player.field_13974.method_14266(places[1]);
        click(class_1799.field_8037, places[2]);
        click(new class_1799(field_10340), set(6, 64, field_10340));
        tnt.method_6971();
        creeper.method_7004();
        creeper.method_7006();
        killed.method_7004();
        killed.method_5643(new class_1282("generic"), 100);
        show("Right after", places);
        tick(20);
        show("20 ticks later", places);

        command(server.method_3739(), "timeecho enabled false");
        player.field_13974.method_14266(places[0]);
        tick(20);
        System.out.println("Echo off, stone broken, 20 ticks later: " + world.method_8320(places[0]));
    }

    public static int command(class_2168 source, String line) {
        System.out.println("> /" + line);
        return server.method_3734().method_44252(source, line);
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }

    public static class_2338 set(int x, int y, class_2248 block) {
        class_2338 pos = new class_2338(x, y, 0);
        world.method_8652(pos, block.method_9564(), 3);
        return pos;
    }

    public static class_1269 click(class_1799 stack, class_2338 pos) {
        return player.field_13974.method_14262(player, world, stack, class_1268.field_5808, new class_3965(class_2350.field_11036, pos));
    }

    public static <T extends class_1297> T spawn(class_1299<T> type, double x) {
        T entity = type.method_5883(world);
        entity.method_5808(x, 65, 0, (float) x, 10);
        world.method_30736(entity);
        return entity;
    }

    private static void show(String when, class_2338[] places) {
        System.out.println(when + ":");
        for (class_2338 pos : places) System.out.print(" " + world.method_8320(pos));
        System.out.println(world.method_8321(places[1]) == null ? "" : ", chest " + world.method_8321(places[1]).method_38243());
        for (class_1297 e : world.method_27909()) System.out.println("  " + class_1299.method_5890(e.method_5864()) + " " + e.method_5647(new class_2487()));
    }
}
