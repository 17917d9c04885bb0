package com.example;

import java.util.HashMap;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server-side charged jump: 40 sneaking ticks arm it, the next lift-off launches the player, then
 * fall damage is suppressed and recharging waits.
 */
public class TemplateMod implements ModInitializer {
    public static final String MOD_ID = "template-mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    // Timer für die Sprung-Ladung (0-40 Ticks, negativ = Abklingzeit)
    private final HashMap<UUID, Integer> sneakTimers = new HashMap<>();
    
    // Zustand für den bereitstehenden Super-Sprung
    private final HashMap<UUID, Boolean> jumpReady = new HashMap<>();
    
    // Timer für den Fallschadens-Schutz (60 Ticks nach Sprung)
    private final HashMap<UUID, Integer> noFallDamageTimers = new HashMap<>();

    // Speichert, ob der Spieler im letzten Tick am Boden war
    private final HashMap<UUID, Boolean> wasOnGround = new HashMap<>();

    @Override
    public void onInitialize() {
        LOGGER.info("Super-Sprung Mod geladen!");
        
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                UUID uuid = player.method_5667();

                // --- 1. FALLSCHADEN-SCHUTZ (60 Ticks) ---
                if (noFallDamageTimers.containsKey(uuid)) {
                    int time = noFallDamageTimers.get(uuid);
                    // A timer of 60 resets fall distance on 59 ticks; the tick that reads 1 only
                    // removes the entry.
                    if (time <= 1) {
                        noFallDamageTimers.remove(uuid);
                    } else {
                        noFallDamageTimers.put(uuid, time - 1);
                        player.field_6017 = 0.0; // Setzt Fallhöhe auf 0 -> kein Schaden
                    }
                }
                    
                // --- 2. LOGIK FÜR SCHLEICHEN (Sprung-Ladung) ---
                if (player.method_5715()) { // isSneaking
                    int timer = sneakTimers.getOrDefault(uuid, 0);
                    
                    // While a jump is armed the timer stays at 40.
                    if (timer >= 0 && !jumpReady.getOrDefault(uuid, false)) {
                        timer++;
                        sneakTimers.put(uuid, timer);
                        
                        if (timer == 40) { 
                            jumpReady.put(uuid, true);
                            LOGGER.info("Sprung bereit für Spieler: " + player.method_5477().getString());
                        }
                    } else if (timer < 0) {
                        sneakTimers.put(uuid, timer + 1);
                    }
                } else {
                    // Releasing sneak drops a partial charge but keeps an armed jump and any
                    // cooldown.
                    if (!jumpReady.getOrDefault(uuid, false) && sneakTimers.getOrDefault(uuid, 0) > 0) {
                        sneakTimers.remove(uuid);
                    }
                }

                // --- 3. AUSFÜHREN DES SPRUNGS (beim Abheben) ---
                boolean onGroundNow = player.method_24828(); // isOnGround
                // A player with no stored state counts as grounded.
                boolean wasOnGroundBefore = wasOnGround.getOrDefault(uuid, true);

                // Wenn Sprung bereit ist UND der Spieler gerade den Boden verlässt
                if (jumpReady.getOrDefault(uuid, false) && !onGroundNow && wasOnGroundBefore) {
                    executeSuperJump(player);
                }

                // Zustand für den nächsten Tick speichern
                wasOnGround.put(uuid, onGroundNow);
            }
        });
    }

    private void executeSuperJump(class_3222 player) {
        UUID uuid = player.method_5667();
        class_243 velocity = player.method_18798();
        
        // Massive Y-Geschwindigkeit setzen
        player.method_18800(velocity.field_1352, 0.85, velocity.field_1350);
        player.field_6037 = true; // velocityChanged
        
        // States zurücksetzen und Timer starten
        jumpReady.put(uuid, false);
        noFallDamageTimers.put(uuid, 60); // Fallschadens-Schutz
        sneakTimers.put(uuid, -100);      // 5 Sekunden Pause zum neuen Aufladen
    }
}
