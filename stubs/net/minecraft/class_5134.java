package net.minecraft;

// Stand-in for Minecraft's entity attributes.
public enum class_5134 {
	/** Movement speed. */
	field_23719
}
