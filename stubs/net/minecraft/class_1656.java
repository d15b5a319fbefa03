package net.minecraft;

// Stand-in for Minecraft's player abilities.
public class class_1656 {
	/** Flying. */
	public boolean field_7479;
}
