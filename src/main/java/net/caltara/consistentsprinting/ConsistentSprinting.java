package net.caltara.consistentsprinting;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.caltara.consistentsprinting.config.ModConfig;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entrypoint; MOD_ID names the logger, so log lines are tagged with it.
 */
public class ConsistentSprinting implements ModInitializer {
	public static final String MOD_ID = "consistent-sprinting";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Hello Fabric world!");
		// Registration must run before any getConfigHolder call, since both mixins fetch the
		// holder for ModConfig on every call.
		AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
	}
}
