package net.minecraft;

// Stand-in for Minecraft's living entity.
public class class_1309 {
	public boolean sprinting, gliding;
	public double movementSpeed = 0.1;
	public float jumpMomentum;

	public boolean method_5624() { return sprinting; }
	public boolean method_6128() { return gliding; }
	/**
	 * Ignores the attribute, while Minecraft returns the named attribute's value.
	 */
	public double method_26825(class_5134 attribute) { return movementSpeed; }
	public float method_18802() { return (float) method_26825(class_5134.field_23719); }
	public void method_6043() { jumpMomentum = method_5624() ? 0.2f : 0.0f; }
}
