// Stand-in für Fabric API: ServerTickEvents
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public interface ServerTickEvents {
    /**
     * A plain public list of Consumers here, unlike Fabric's Event and invoker.
     */
    Event START_SERVER_TICK = new Event();

    class Event extends ArrayList<Consumer<MinecraftServer>> {
        public void register(Consumer<MinecraftServer> handler) {
            add(handler);
        }
    }
}
