// Stand-in für Minecraft: MinecraftClient (class_310)
package net.minecraft;

public class class_310 {
    public void method_1514() {
    }
}
