// Stand-in for the dedicated server console.
package net.minecraft.server;

import java.io.*;

import net.minecraftforge.fml.*;

public class Main {
	public static void main(String[] args) throws Exception {
		ModList.load();
		MinecraftServer server = new MinecraftServer();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;)
			server.run(line);
	}
}
