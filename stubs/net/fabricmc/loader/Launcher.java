package net.fabricmc.loader;

import com.google.gson.*;

import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

// Stand-in for Fabric Loader: reads fabric.mod.json, has the real Mixin library apply the mod's mixins to
// the game's classes as they load, runs the entrypoints, then starts the game stand-in.
public class Launcher implements ClassFileTransformer {
	public static void main(String[] args) throws Exception {
		launch();
		MinecraftServer.main(args);
	}

	public static void launch() throws Exception {
		JsonObject mod = JsonParser.parseString(new String(Launcher.class.getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject();
		MixinBootstrap.init();
		for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		// Mixin applies configs only from the DEFAULT phase, which its public API cannot reach
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		// Only classes loaded after this get the mixins, unlike Fabric Loader, whose class loader
		// transforms every game class.
		ByteBuddyAgent.install().addTransformer(new Launcher());
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
		if (!Boolean.getBoolean("fabric-api.datagen")) return;
		for (JsonElement datagen : entrypoints.getAsJsonArray("fabric-datagen"))
			((DataGeneratorEntrypoint) create(datagen)).onInitializeDataGenerator(new FabricDataGenerator());
	}

	private static Object create(JsonElement className) throws ReflectiveOperationException {
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
		if (!name.startsWith("net/minecraft/")) return null;
		try {
			return MixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
		} catch (Throwable e) {
			// Else the JVM drops the error and loads the class without the mixin
			e.printStackTrace();
			System.exit(1);
			return null;
		}
	}
}
