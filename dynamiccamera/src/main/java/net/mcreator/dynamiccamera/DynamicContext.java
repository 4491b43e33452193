/*
 * At the end of each client tick, while a player exists, sorts the player into one of five mode
 * strings. It then writes that mode's fixed strafing-roll and pitch factors into the shared
 * contextual config, which DynamicCameraTick reads when it tilts the camera.
 */
package net.mcreator.dynamiccamera;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DynamicContext {

	public static void register() {
		MinecraftForge.EVENT_BUS.register(new DynamicContext());
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END || Minecraft.func_71410_x().field_71439_g == null)
			return;

		Minecraft mc = Minecraft.func_71410_x();
		// "walking" is the fallback. The chain below stops at the first test that holds, so the
		// riding checks come before the water test, and the water test before the flying flag.
		String mode = "walking";

		if (mc.field_71439_g.func_184218_aH()) {
			if (mc.field_71439_g.func_184187_bx() instanceof EntityBoat
					|| mc.field_71439_g.func_184187_bx() instanceof EntityMinecart) {
				mode = "vehicles";
			} else {
				mode = "mounts";
			}
		} else if (mc.field_71439_g.func_70090_H()) {
			mode = "swimming";
		} else if (mc.field_71439_g.field_71075_bZ.field_75100_b) { // Detects ability-based flying
			mode = "flying";
		}

		// Apply camera settings per mode
		DynamicConfig.ConfigData.Contextual ctx = DynamicConfig.get().contextual;
		// On every tick these assignments replace whatever values these three factors had when
		// loaded from the config file.
		if ("walking".equals(mode)) {
			ctx.strafingRollFactor = 10.0;
			ctx.forwardVelocityPitchFactor = 7.0;
			ctx.verticalVelocityPitchFactor = 2.5;
		} else if ("flying".equals(mode)) {
			ctx.strafingRollFactor = -10.0;
			ctx.forwardVelocityPitchFactor = 7.0;
			ctx.verticalVelocityPitchFactor = 2.5;
		} else if ("swimming".equals(mode)) {
			// A negative strafing factor reverses the roll, because DynamicCameraTick multiplies
			// the factor by the sign of field_70702_br. Here -30 × 0.08 gives a roll of 2.4 toward
			// the other side.
			ctx.strafingRollFactor = -30.0;
			ctx.forwardVelocityPitchFactor = 21.0;
			ctx.verticalVelocityPitchFactor = 7.5;
		} else if ("mounts".equals(mode)) {
			ctx.strafingRollFactor = 20.0;
			ctx.forwardVelocityPitchFactor = 3.5;
			ctx.verticalVelocityPitchFactor = 2.5;
		} else if ("vehicles".equals(mode)) {
			ctx.strafingRollFactor = 5.0;
			ctx.forwardVelocityPitchFactor = 3.5;
			ctx.verticalVelocityPitchFactor = 5.0;
		}
	}

}
