/*
 * Settings that both sprint mixins read through AutoConfig, saved under the config name declared
 * below.
 */
package net.caltara.consistentsprinting.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "consistent_sprinting")
public class ModConfig implements ConfigData {
    /**
     * Defaults to NERF, whose 1.0 multiplier leaves sprinting ground speed unchanged.
     */
    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    public SprintPreset selectedPreset = SprintPreset.NERF;
    
    public boolean enabled = true;
}
