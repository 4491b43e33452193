// Stand-in for Forge 1.12.2: the camera angles of a frame, open to change.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event {

	private final double renderPartialTicks;

	public EntityViewRenderEvent(double renderPartialTicks) {
		this.renderPartialTicks = renderPartialTicks;
	}

	/** How far the frame is drawn between the last tick and the next, 0 to 1. */
	public double getRenderPartialTicks() {
		return renderPartialTicks;
	}

	public static class CameraSetup extends EntityViewRenderEvent {
		private float yaw, pitch, roll;

		public CameraSetup(double renderPartialTicks, float yaw, float pitch, float roll) {
			super(renderPartialTicks);
			this.yaw = yaw;
			this.pitch = pitch;
			this.roll = roll;
		}

		public float getYaw() {
			return yaw;
		}

		public void setYaw(float yaw) {
			this.yaw = yaw;
		}

		public float getPitch() {
			return pitch;
		}

		public void setPitch(float pitch) {
			this.pitch = pitch;
		}

		public float getRoll() {
			return roll;
		}

		public void setRoll(float roll) {
			this.roll = roll;
		}
	}
}
