package me.shedaniel.autoconfig;

// Stand-in for Cloth Config's AutoConfig: marks a config class.
public interface ConfigData {
}
