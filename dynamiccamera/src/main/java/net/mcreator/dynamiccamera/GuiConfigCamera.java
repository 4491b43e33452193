/*
 * Builds a settings screen with two toggle buttons, nine sliders and a done button, all bound to
 * the general and features sections of DynamicConfig.config. A toggle writes its new value into
 * the config as soon as it is clicked. Slider positions are copied into the config only when done
 * (id 100) is pressed: saveAndClose matches each slider by its id, calls DynamicConfig.saveConfig,
 * then hands parent to func_147108_a. Every slider id used in the layout needs a matching case in
 * that switch, or its value is never stored.
 */
package net.mcreator.dynamiccamera;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.client.config.GuiSlider;

public class GuiConfigCamera extends GuiScreen {
    /**
     * The screen returned to on close; the key-binding path in GuiEventHandler passes null here.
     */
    private final GuiScreen parent;
    
    public GuiConfigCamera(GuiScreen parent) {
        this.parent = parent;
    }
    
    @Override
    public void func_73866_w_() {
        // The left column starts at centerX - 155 and the right at centerX + 5, both 150 wide,
        // leaving a 10 px gap; for example, with field_146294_l = 400 the columns span 45..195 and
        // 205..355.
        int centerX = this.field_146294_l / 2;
        // Rows start at one sixth of field_146295_m and step down by gap, so the fifth row sits at
        // centerY + 120.
        int centerY = this.field_146295_m / 6;
        int gap = 24;

        DynamicConfig.ConfigData.General gen = DynamicConfig.config.general;
        DynamicConfig.ConfigData.NewFeatures feat = DynamicConfig.config.features;

        // --- 1. КНОПКИ (Категория: Общее) ---
        this.field_146292_n.add(new GuiButton(0, centerX - 155, centerY, 150, 20, "Enabled: " + gen.enabled));
        this.field_146292_n.add(new GuiButton(1, centerX + 5, centerY, 150, 20, "Third Person: " + gen.enableInThirdPerson));

        // --- 2. ПОЛЗУНКИ (Категория: Камера и Стабилизация) ---
        // -- Ряд 1 --
        this.field_146292_n.add(new GuiSlider(2, centerX - 155, centerY + gap, 150, 20, "Roll Accum: ", "", 0.0, 5.0, gen.turningRollAccumulation, true, true));
        this.field_146292_n.add(new GuiSlider(3, centerX + 5, centerY + gap, 150, 20, "Roll Intensity: ", "", 0.0, 5.0, gen.turningRollIntensity, true, true));
        
        // -- Ряд 2 --
        this.field_146292_n.add(new GuiSlider(4, centerX - 155, centerY + gap*2, 150, 20, "Roll Smooth: ", "", 0.0, 5.0, gen.turningRollSmoothing, true, true));
        this.field_146292_n.add(new GuiSlider(5, centerX + 5, centerY + gap*2, 150, 20, "Sway Intensity: ", "", 0.0, 2.0, gen.cameraSwayIntensity, true, true));

        // --- 3. ПОЛЗУНКИ (Категория: Новые Фичи) ---
        // -- Ряд 3 --
        this.field_146292_n.add(new GuiSlider(10, centerX - 155, centerY + gap*3, 150, 20, "Head Inertia: ", "", 0.0, 2.0, feat.headInertia, true, true));
        this.field_146292_n.add(new GuiSlider(11, centerX + 5, centerY + gap*3, 150, 20, "Dynamic FOV: ", "", 0.0, 2.0, feat.dynamicFovAmount, true, true));
        
        // -- Ряд 4 --
        this.field_146292_n.add(new GuiSlider(13, centerX - 155, centerY + gap*4, 150, 20, "Shift Sway: ", "", 0.0, 2.0, feat.shiftBreathingIntensity, true, true));
        this.field_146292_n.add(new GuiSlider(14, centerX + 5, centerY + gap*4, 150, 20, "Fall Tilt: ", "", 0.0, 2.0, feat.fallingTiltIntensity, true, true));
        
        // -- Ряд 5 --
        this.field_146292_n.add(new GuiSlider(12, centerX - 155, centerY + gap*5, 150, 20, "Speed Blur: ", "", 0.0, 2.0, feat.speedBlurIntensity, true, true));

        // --- 4. КНОПКА ГОТОВО ---
        this.field_146292_n.add(new GuiButton(100, centerX + 5, centerY + gap*5, 150, 20, I18n.func_135052_a("gui.done")));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        DynamicConfig.ConfigData.General gen = DynamicConfig.config.general;
        // The toggles change the config in memory here; it is written to disk only when done
        // triggers saveConfig.
        if (button.field_146127_k == 0) {
            gen.enabled = !gen.enabled;
            button.field_146126_j = "Enabled: " + gen.enabled;
        } else if (button.field_146127_k == 1) {
            gen.enableInThirdPerson = !gen.enableInThirdPerson;
            button.field_146126_j = "Third Person: " + gen.enableInThirdPerson;
        } else if (button.field_146127_k == 100) {
            saveAndClose();
        }
    }

    private void saveAndClose() {
        DynamicConfig.ConfigData.General gen = DynamicConfig.config.general;
        DynamicConfig.ConfigData.NewFeatures feat = DynamicConfig.config.features;

        // Считываем все значения из слайдеров
        for (GuiButton b : this.field_146292_n) {
            // Buttons that are not sliders are skipped, and a slider whose id has no case is
            // silently ignored.
            if (b instanceof GuiSlider) {
                GuiSlider s = (GuiSlider) b;
                double val = s.getValue();
                switch (s.field_146127_k) {
                    // General
                    case 2: gen.turningRollAccumulation = val; break;
                    case 3: gen.turningRollIntensity = val; break;
                    case 4: gen.turningRollSmoothing = val; break;
                    case 5: gen.cameraSwayIntensity = val; break;
                    
                    // Features
                    case 10: feat.headInertia = val; break;
                    case 11: feat.dynamicFovAmount = val; break;
                    case 12: feat.speedBlurIntensity = val; break;
                    case 13: feat.shiftBreathingIntensity = val; break;
                    case 14: feat.fallingTiltIntensity = val; break;
                }
            }
        }
        
        // Saving runs after every slider has been copied, so the stored file holds both the slider
        // values and the toggle states.
        DynamicConfig.saveConfig();
        this.field_146297_k.func_147108_a(parent);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // The title is drawn centred at half of field_146294_l, at y 15, in white.
        this.func_73732_a(this.field_146289_q, "Dynamic Camera Settings", this.field_146294_l / 2, 15, 0xFFFFFF);
        // The super call comes after the background and title so that the buttons are drawn on top
        // of them.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
