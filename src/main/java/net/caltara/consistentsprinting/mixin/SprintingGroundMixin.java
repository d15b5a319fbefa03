package net.caltara.consistentsprinting.mixin;

import me.shedaniel.autoconfig.AutoConfig;

import net.caltara.consistentsprinting.config.ModConfig;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applies to every class_1309, so the instanceof check below limits the change to class_1657.
 */
@Mixin(class_1309.class) // LivingEntity
public abstract class SprintingGroundMixin {

    /**
     * Target: method_18802
     * Purpose: Modify the ground speed value returned for player entities while sprinting.
     */
    @Inject(
        method = "method_18802",
        at = @At("RETURN"),
        cancellable = true
    )
    private void adjustGroundSprinting(CallbackInfoReturnable<Float> cir) {
        // We only care about players
        if ((Object) this instanceof class_1657) {
            class_1657 player = (class_1657) (Object) this;
            ModConfig config = AutoConfig.getConfigHolder(ModConfig.class).getConfig();

            // The value already set on the callback is left as it was, so vanilla behaviour stays.
            if (!config.enabled) return;

            // method_5624() is the obfuscated name for the entity's isSprinting() method
            if (player.method_5624()) {
                // Apply the preset's speed multiplier to the returned movement speed
                float multiplier = config.selectedPreset.getSpeedMultiplier();
                // This scales whatever the return value already is, so other injections that set
                // it earlier get multiplied too. NERF (1.0) makes no change.
                cir.setReturnValue(cir.getReturnValue() * multiplier);
            }
        }
    }
}
