package net.mcreator.dynamiccamera;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * CameraHandler
 *
 * <p>Client side script that adds dynamic camera motion for players.</p>
 *
 * <p>This handler applies small roll, pitch, and yaw offsets based on
 * mouse movement and player movement to create subtle camera effects.</p>
 *
 * <p>Pitch bobbing depends on whether the player is idle, walking, running or sneaking.</p>
 * <p>Calculates and applies camera roll, pitch, and yaw offsets
 * with smoothing and FOV scaling.</p>
 *
 * <p>Implementation notes:</p>
 * <p>Camera updates are performed every client tick and applied when the camera is set up.</p>
 *
 * <p>This class extends MCreator ModElement so it is loaded into the mod lifecycle.</p>
 *
 */

@ElementsDynamicCamera.ModElement.Tag
public class CameraHandler extends ElementsDynamicCamera.ModElement {

    /* CONFIGURABLE INTENSITIES */
    public static float configIdleBobbing;
    public static float configWalkBobbing;
    public static float configRunBobbing;
    public static float configSneakBobbing;
    public static float configJumpTilt;
    public static float configLandTilt;
    public static float configFallEffect;
    public static float configDamageShake;
    public static float configStrafeTilt;

    /* Mouse movement constants */
    private static final float MOUSE_TILT_MULTIPLIER = 0.08F;
    private static final float MOUSE_TILT_DECAY = 0.92F;
    private static final float SMOOTH_FACTOR = 0.1F;

    /* Camera rotation limits */
    private static final float MAX_ROLL = 5.0F;
    private static final float MAX_PITCH = 5.0F;
    private static final float MAX_YAW = 5.0F;

    /* Target & current camera angles */
    private float targetRoll = 0.0F;
    private float targetPitch = 0.0F;
    private float targetYaw = 0.0F;
    private float currentRoll = 0.0F;
    private float currentPitch = 0.0F;
    private float currentYaw = 0.0F;

    /* Mouse-driven roll for the current tick */
    private float mouseRoll = 0.0F;

    /* Toggle camera system */
    public static boolean cameraEnabled = true;

    /* Constructor */
    public CameraHandler(ElementsDynamicCamera instance) {
        super(instance, 4);
    }

    /* Initialization methods */
    @Override
    public void initElements() {}

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        CameraConfig.init(event);
        // CameraConfig.init must run first because it creates the config. These keys, defaults and
        // ranges mirror CameraConfig.loadConfig and must stay in step with it.
        configIdleBobbing = CameraConfig.config.getFloat("IdleBobbing", "general", 0.2f, 0, 10, "Idle Bobbing");
        configWalkBobbing = CameraConfig.config.getFloat("WalkBobbing", "general", 1.5f, 0, 10, "Walk Bobbing");
        configRunBobbing = CameraConfig.config.getFloat("RunBobbing", "general", 2.5f, 0, 10, "Run Bobbing");
        configSneakBobbing = CameraConfig.config.getFloat("SneakBobbing", "general", 0.2f, 0, 10, "Sneak Bobbing");
        configJumpTilt = CameraConfig.config.getFloat("JumpTilt", "general", 17.0f, 0, 90, "Jump Tilt");
        configLandTilt = CameraConfig.config.getFloat("LandTilt", "general", 1.5f, 0, 90, "Land Tilt");
        configFallEffect = CameraConfig.config.getFloat("FallEffect", "general", 2.0f, 0, 10, "Falling Effect");
        configDamageShake = CameraConfig.config.getFloat("DamageShake", "general", 10.5f, 0, 50, "Damage Tilt");
        configStrafeTilt = CameraConfig.config.getFloat("StrafeTilt", "general", 0.3f, 0, 5, "Strafe Tilt");
        if (CameraConfig.config.hasChanged()) {
            CameraConfig.config.save();
        }
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Registering here lets the @SubscribeEvent methods receive tick and camera setup events.
        MinecraftForge.EVENT_BUS.register(this);
    }
    @Override
    public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg, IChunkProvider cp) {}
    @Override
    public void serverLoad(FMLServerStartingEvent event) {}
    @Override
    public void registerModels(ModelRegistryEvent event) {}

    /* Smooth interpolation helper */
    private float smoothInterpolation(float start, float end, float factor) {
        // This is a smoothstep weight. A factor of 0.1 gives 0.1*0.1*(3-0.2) = 0.028, so each call
        // moves 2.8% of the gap.
        return start + (end - start) * (factor * factor * (3.0F - 2.0F * factor));
    }

    /* Field of view scaling factor */
    private float getFovFactor() {
        float normalFOV = 70.0F;
        float currentFOV = Minecraft.func_71410_x().field_71474_y.field_74334_X;
        // FOV 70 gives 1, FOV 90 gives about 0.78, and FOV 35 gives 2.
        return normalFOV / currentFOV;
    }

    /* Client tick event handler */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The tick event fires in both START and END phases. Handling only END updates the state
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!CameraConfig.animateCamera) return;

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;

        if (player == null) return;

        GameSettings settings = mc.field_71474_y;
        // For example, a sensitivity of 0.5 becomes 0.15.
        float mouseSensitivity = settings.field_74341_c * 0.3F;
        // The motion the game's mouse helper read for the last frame; reading it leaves it to the game.
        int dx = mc.field_71417_B.field_74377_a;
        int dy = mc.field_71417_B.field_74375_b;

        float mouseDelta = dx * mouseSensitivity;
        // This value is recomputed every tick, not accumulated. For example, dx 10 at 0.15 gives
        // 1.5*0.08*0.92 = 0.1104 of roll.
        this.mouseRoll = mouseDelta * MOUSE_TILT_MULTIPLIER;
        this.mouseRoll *= MOUSE_TILT_DECAY;

        this.targetRoll += this.mouseRoll;

        // Only positive dy changes pitch. Motion the other way leaves targetPitch as it is.
        if (dy > 0) {
            this.targetPitch -= (dy * mouseSensitivity) * (MOUSE_TILT_MULTIPLIER * 0.5F);
        }

        // Targets are clamped to ±5 and then shrink 5% per tick, so 5 becomes 4.75.
        this.targetRoll = MathHelper.func_76131_a(this.targetRoll, -MAX_ROLL, MAX_ROLL);
        this.targetPitch = MathHelper.func_76131_a(this.targetPitch, -MAX_PITCH, MAX_PITCH);
        this.targetYaw = MathHelper.func_76131_a(this.targetYaw, -MAX_YAW, MAX_YAW);

        this.targetRoll *= 0.95F;
        this.targetPitch *= 0.95F;
        this.targetYaw *= 0.95F;

        // Bobbing is added after the clamp. The current angles are clamped again below.
        updateCameraTilt(player);

        this.currentRoll = smoothInterpolation(this.currentRoll, this.targetRoll, SMOOTH_FACTOR);
        this.currentPitch = smoothInterpolation(this.currentPitch, this.targetPitch, SMOOTH_FACTOR);
        this.currentYaw = smoothInterpolation(this.currentYaw, this.targetYaw, SMOOTH_FACTOR);

        this.currentRoll = MathHelper.func_76131_a(this.currentRoll, -MAX_ROLL, MAX_ROLL);
        this.currentPitch = MathHelper.func_76131_a(this.currentPitch, -MAX_PITCH, MAX_PITCH);
        this.currentYaw = MathHelper.func_76131_a(this.currentYaw, -MAX_YAW, MAX_YAW);
    }

    /* Update camera tilt based on player movement */
    private void updateCameraTilt(EntityPlayer player) {
        float bobbingAmount;

        // Checks run in order and the first match wins. The idle branch needs both motion fields
        // to be exactly 0.
        if (player.func_70051_ag()) {
            bobbingAmount = configRunBobbing;
        } else if (player.func_70093_af()) {
            bobbingAmount = configSneakBobbing;
        } else if (player.field_70159_w == 0 && player.field_70179_y == 0) {
            bobbingAmount = configIdleBobbing;
        } else {
            bobbingAmount = configWalkBobbing;
        }

        // This uses wall-clock time, so the period is 2π/0.005 ≈ 1257 ms whatever the tick rate.
        // Each tick adds up to ±bobbingAmount to targetPitch.
        this.targetPitch += Math.sin(System.currentTimeMillis() * 0.005) * bobbingAmount;
    }

    /* Apply computed camera angles */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onCameraSetup(EntityViewRenderEvent.CameraSetup event) {
        // When animation is off, the last computed angles stay stored but are not applied.
        if (!CameraConfig.animateCamera) {
            return;
        }

        // Offsets are added to the angles the game already set, once per frame, though they change
        // only per tick. Only the applied angles are scaled by the field of view, after the clamp, so
        // below FOV 70 they can exceed ±5.
        float fovFactor = getFovFactor();
        event.setRoll(event.getRoll() + this.currentRoll * fovFactor);
        event.setPitch(event.getPitch() + this.currentPitch * fovFactor);
        event.setYaw(event.getYaw() + this.currentYaw * fovFactor);
    }
}
