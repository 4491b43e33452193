// Stand-in for Minecraft 1.12.2: a world with its side and its clock.
package net.minecraft.world;

public class World {

	public final boolean field_72995_K;
	private long totalTime;

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public long func_82737_E() {
		return totalTime;
	}

	public void tick() {
		totalTime++;
	}
}
