package net.mcreator.dynamiccamera;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Обработчик событий GUI. Добавляет кнопку для открытия настроек
 * камеры в меню "Options" и регистрирует клавишу для быстрого
 * открытия настроек.
 */
public class GuiEventHandler {

    /** Биндинг клавиши "Open Camera Settings" (по умолчанию код 37). */
    public static final KeyBinding configKey =
            new KeyBinding("Open Camera Settings", 37, "Dynamic Camera");

    /** Регистрация клавиши в системе ввода Minecraft. */
    public static void registerKeys() {
        // Must run before onKeyInput can see presses of configKey.
        ClientRegistry.registerKeyBinding(configKey);
    }

    /** Добавляет кнопку перехода к настройкам в экран Options. */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onGuiInit(GuiScreenEvent.InitGuiEvent.Post event) {
        if (event.getGui() instanceof GuiOptions) {
            // Lines up with the left column of the options screen. With width 320 and height 240,
            // x is 5 and the button's y is 34.
            int x = event.getGui().field_146294_l / 2 - 155;
            int y = event.getGui().field_146295_m / 6 + 24 - 6;
            // Id 999 is how onActionPerformed finds this button, so it must not clash with ids the
            // options screen uses.
            event.getButtonList().add(new GuiButton(999, x, y - 24, 150, 20, "Camera Mod Settings..."));
        }
    }

    /** Обрабатывает нажатие кнопки "Camera Mod Settings..." в меню Options. */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onActionPerformed(GuiScreenEvent.ActionPerformedEvent.Pre event) {
        if (event.getGui() instanceof GuiOptions && event.getButton().field_146127_k == 999) {
            Minecraft.func_71410_x().func_147108_a(new GuiConfigCamera(event.getGui()));
            // Cancelling keeps the options screen from handling the same press itself.
            event.setCanceled(true);
        }
    }

    /** Открывает экран конфигурации по нажатию на назначенную клавишу, если никакой экран не открыт. */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (configKey.func_151468_f() && Minecraft.func_71410_x().field_71462_r == null) {
            Minecraft.func_71410_x().func_147108_a(new GuiConfigCamera(null));
        }
    }
}
