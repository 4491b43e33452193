package net.mcreator.dynamiccamera;

/**
 * Lightweight handle for referencing an active screen shake.
 * Returned by addShake so consumers can check whether the effect is still
 * active.
 */
public class ShakeInstance {
	/**
	 * DUMMY has slot -1, so isValid is false without consulting the shake pool.
	 */
	public static final ShakeInstance DUMMY = new ShakeInstance(-1, -1);
	public final int slot;
	public final long version;

	public ShakeInstance(int slot, long version) {
		this.slot = slot;
		this.version = version;
	}

	/**
	 * Checking slot first avoids passing a negative slot to isSlotValid.
	 */
	public boolean isValid() {
		return slot >= 0 && DynamicScreenShake.isSlotValid(this);
	}
}
