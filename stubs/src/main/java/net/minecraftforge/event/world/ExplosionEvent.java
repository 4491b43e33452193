// Stand-in for Forge 1.12.2: an explosion goes off.
package net.minecraftforge.event.world;

import net.minecraft.world.Explosion;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event {

	private final Explosion explosion;

	public ExplosionEvent(Explosion explosion) {
		this.explosion = explosion;
	}

	public Explosion getExplosion() {
		return explosion;
	}

	/**
	 * Cancelling this event works here, while Forge throws, since Detonate is not cancelable.
	 */
	public static class Detonate extends ExplosionEvent {
		public Detonate(Explosion explosion) {
			super(explosion);
		}
	}
}
