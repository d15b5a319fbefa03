package net.caltara.consistentsprinting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.AutoConfig;
import net.caltara.consistentsprinting.config.ModConfig;
import net.caltara.consistentsprinting.config.SprintPreset;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Game types stay out of fields and signatures: JUnit would load them before the launch.
class ConsistentSprintingTest {
	private static final Path CONFIG = Path.of("config/consistent_sprinting.json");
	private static ModConfig config;

	@BeforeAll
	static void launch() throws Exception {
		// Without this delete, a file left by an earlier run would be read instead of the defaults
		// being written.
		Files.deleteIfExists(CONFIG);
		Launcher.launch();
		config = AutoConfig.getConfigHolder(ModConfig.class).getConfig();
		config.selectedPreset = SprintPreset.MIDPOINT;
	}

	@Test
	void startWritesTheDefaultConfig() throws Exception {
		// The file still says NERF because the MIDPOINT set in launch is never saved.
		assertEquals("{\n  \"selectedPreset\": \"NERF\",\n  \"enabled\": true\n}", Files.readString(CONFIG));
	}

	@Test
	void onlyASprintingPlayerGetsTheScaledGroundSpeed() {
		config.enabled = true;
		class_1657 player = new class_1657();
		player.movementSpeed = 0.13;
		assertEquals(0.13f, player.method_18802());
		player.sprinting = true;
		// With speed 0.13, the sprinting player should read 0.13 × 1.135 ≈ 0.1476, while the mob
		// keeps the stub's 0.1.
		assertEquals(0.13f * 1.135f, player.method_18802(), 1e-6);
		class_1309 mob = new class_1309();
		mob.sprinting = true;
		assertEquals(0.1f, mob.method_18802());
		config.enabled = false;
		assertEquals(0.13f, player.method_18802());
	}

	@Test
	void sprintJumpFollowsSpeedUnlessFlyingOrGliding() {
		config.enabled = true;
		class_1657 player = new class_1657();
		player.movementSpeed = 0.13;
		player.sprinting = true;
		player.method_6043();
		assertEquals(0.0937f, player.jumpMomentum, 1e-4);
		player.gliding = true;
		player.method_6043();
		assertEquals(0.2f, player.jumpMomentum);
		player.gliding = false;
		player.method_31549().field_7479 = true;
		player.method_6043();
		assertEquals(0.2f, player.jumpMomentum);
		class_1309 mob = new class_1309();
		mob.sprinting = true;
		mob.method_6043();
		assertEquals(0.2f, mob.jumpMomentum);
		player.method_31549().field_7479 = false;
		config.enabled = false;
		player.method_6043();
		assertEquals(0.2f, player.jumpMomentum);
	}
}
