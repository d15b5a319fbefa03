package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

// Stand-in for Cloth Config's AutoConfig: one holder per registered config class.
public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	public record ConfigHolder<T>(T getConfig) {}

	public static <T extends ConfigData> void register(Class<T> type, Function<Class<T>, GsonConfigSerializer<T>> serializer) {
		HOLDERS.put(type, new ConfigHolder<>(serializer.apply(type).deserialize()));
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
		// An unregistered class gives null here, where Cloth Config's AutoConfig throws.
		return (ConfigHolder<T>) HOLDERS.get(type);
	}
}
