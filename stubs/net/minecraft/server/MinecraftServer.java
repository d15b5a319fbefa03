package net.minecraft.server;

import net.minecraft.class_1657;

// Stand-in for Minecraft's server: loads the world (method_3735), then a player of speed args[0] moves.
public class MinecraftServer {
	public void method_3735() {}

	public static void main(String[] args) {
		new MinecraftServer().method_3735();
		class_1657 player = new class_1657();
		player.movementSpeed = args.length > 0 ? Double.parseDouble(args[0]) : 0.1;
		System.out.printf("walking: ground speed %.4f%n", player.method_18802());
		player.sprinting = true;
		player.method_6043();
		System.out.printf("sprinting: ground speed %.4f, jump momentum %.4f%n", player.method_18802(), player.jumpMomentum);
		player.method_31549().field_7479 = true;
		player.method_6043();
		System.out.printf("flying: jump momentum %.4f%n", player.jumpMomentum);
	}
}
