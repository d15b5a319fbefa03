package me.shedaniel.autoconfig.serializer;

import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

// Stand-in for Cloth Config's AutoConfig: reads config/<name>.json, or writes the defaults there.
public record GsonConfigSerializer<T extends ConfigData>(Class<T> type) {
	public T deserialize() {
		// The path is relative to the working directory, not the loader's config directory as in
		// Cloth Config.
		Path file = Path.of("config", type.getAnnotation(Config.class).name() + ".json");
		var gson = new GsonBuilder().setPrettyPrinting().create();
		try {
			if (Files.exists(file)) return gson.fromJson(Files.readString(file), type);
			T defaults = type.getDeclaredConstructor().newInstance();
			Files.createDirectories(file.getParent());
			Files.writeString(file, gson.toJson(defaults));
			return defaults;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
