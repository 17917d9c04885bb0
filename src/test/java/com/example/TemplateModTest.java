/*
 * Feeds the stub server one character per player per tick and checks the velocity and fields left
 * after the mod's handlers run. TemplateMod initializes once when the class loads, while each test
 * gets a fresh server with Alex at index 0 and Steve at index 1, matching character positions.
 */
package com.example;

import static org.junit.Assert.*;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class TemplateModTest {
    static {
        new TemplateMod().onInitialize();
    }

    private final MinecraftServer server = new MinecraftServer();
    private final class_3222 alex = new class_3222("Alex"), steve = new class_3222("Steve");

    {
        server.method_3760().method_14571().add(alex);
        server.method_3760().method_14571().add(steve);
    }

    private void ticks(int n, String line) {
        for (int i = 0; i < n; i++) {
            server.tick(line);
        }
    }

    private static double y(class_3222 player) {
        return player.method_18798().field_1351;
    }

    @Test
    public void chargeJumpAndFallProtection() {
        // Steve sneaks for 40 grounded ticks while Alex stands; the preset x and z show that the
        // launch keeps them.
        steve.method_18800(0.3, 0, -0.2);
        ticks(40, "gs");
        server.tick("ga");
        assertEquals(0.3, steve.method_18798().field_1352, 0);
        assertEquals(0.85, y(steve), 0);
        assertEquals(-0.2, steve.method_18798().field_1350, 0);
        assertTrue(steve.field_6037);
        ticks(59, "ga");
        assertEquals(0, steve.field_6017, 0);
        server.tick("ga");
        assertEquals(1, steve.field_6017, 0);
    }

    @Test
    public void earlyStandUpDropsOnlyOwnCharge() {
        ticks(20, "ss");
        server.tick("gs");
        // Alex's sneaking breaks after 20 ticks while Steve's runs 60 unbroken, so only Steve is
        // expected to launch.
        ticks(39, "ss");
        server.tick("aa");
        assertEquals(0, y(alex), 0);
        assertEquals(0.85, y(steve), 0);
    }

    @Test
    public void cooldownCountsOnlySneakingTicks() {
        ticks(40, "ss");
        server.tick("aa");
        // Alex stands this tick, so he ends with 139 sneaking ticks to Steve's 140.
        server.tick("gs");
        ticks(139, "ss");
        // Stub velocity never decays, so this clears the first launch before the second check.
        alex.method_18800(0, 0, 0);
        steve.method_18800(0, 0, 0);
        server.tick("aa");
        assertEquals(0, y(alex), 0);
        assertEquals(0.85, y(steve), 0);
    }
}
