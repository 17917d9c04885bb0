// Stand-in für Minecraft: MinecraftServer; main lädt die Mod wie Fabric Loader
package net.minecraft.server;

import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() {
        return playerManager;
    }

    // Ein Tick; je Spieler: s schleicht, g steht, a in der Luft
    public void tick(String line) {
        for (int i = 0; i < line.length(); i++) {
            class_3222 player = playerManager.method_14571().get(i);
            player.sneaking = line.charAt(i) == 's';
            player.onGround = line.charAt(i) != 'a';
            player.field_6017 = player.onGround ? 0 : player.field_6017 + 1;
        }
        // Handlers run after player states are set, not at the very start of the tick as in
        // Fabric.
        ServerTickEvents.START_SERVER_TICK.forEach(handler -> handler.accept(this));
    }

    /**
     * Starts only the main entrypoint, read by string splitting rather than by JSON parsing.
     */
    public static void main(String[] args) throws Exception {
        // main-Entrypoint aus fabric.mod.json
        String json = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        ((ModInitializer) Class.forName(json.split("\"main\"")[1].split("\"")[1]).getConstructor().newInstance())
                .onInitialize();

        MinecraftServer server = new MinecraftServer();
        List<class_3222> players = server.method_3760().method_14571();
        for (String name : args) {
            players.add(new class_3222(name));
        }
        Scanner in = new Scanner(System.in);
        for (int tick = 1; in.hasNextLine(); tick++) {
            server.tick(in.nextLine());
            for (class_3222 player : players) {
                System.out.printf(Locale.ROOT, "%d %s y=%.2f fall=%.1f%n", tick, player.method_5477().getString(),
                        player.method_18798().field_1351, player.field_6017);
            }
        }
    }
}
