// Stand-in für Minecraft: ServerPlayerEntity (class_3222)
package net.minecraft;

import java.util.UUID;

public class class_3222 {
    /**
     * Random UUID per instance; the game takes it from the login profile.
     */
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private class_243 velocity = new class_243(0, 0, 0);

    // Vom Spiel jeden Tick gesetzt
    public boolean sneaking, onGround;
    public double field_6017;
    public boolean field_6037;

    public class_3222(String name) {
        this.name = name;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return () -> name;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }
}
