package net.caltara.consistentsprinting.mixin;

import me.shedaniel.autoconfig.AutoConfig;

import net.caltara.consistentsprinting.config.ModConfig;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Priority 1500 sets where this mixin is ordered against other mixins on class_1309 that change
 * the same constant.
 */
@Mixin(value = class_1309.class, priority = 1500)
public abstract class SprintJumpMixin {

    /**
     * Target: method_6043 (jump())
     * Purpose: Modify the 0.2f constant used for horizontal momentum during a jump.
     */
    @ModifyConstant(
        method = "method_6043",  // Yarn: jump()
        constant = @Constant(floatValue = 0.2f)
    )
    private float applyConsistentSprintingBoost(float originalConstant) {
        // Cast 'this' to a class_1657 (PlayerEntity) to check state
        if ((Object) this instanceof class_1657) {
            // The cast through Object is needed because the compiler sees this as the mixin class,
            // not the target.
            class_1657 player = (class_1657) (Object) this;
            ModConfig config = AutoConfig.getConfigHolder(ModConfig.class).getConfig();

            // If disabled, flying, or gliding, don't apply the boost
            if (!config.enabled || player.method_31549().field_7479 || player.method_6128()) {
                // Returning the original keeps vanilla jump momentum in these states.
                return originalConstant;
            }

            // Get the player's current movement speed attribute (accounting for effects and modifiers)
            double baseSpeed = player.method_26825(class_5134.field_23719);

            // Dynamic boost adjustment: replace the fixed 0.2f constant with a value relative to base speed,
            // scaled by the preset multiplier and the neutral factor.
            float presetMultiplier = config.selectedPreset.getSpeedMultiplier();
            // The fixed constant becomes proportional to the speed attribute, so effects and
            // modifiers scale the jump boost too. Example: speed 0.13 with MIDPOINT gives 0.13 ×
            // 1.135 × 0.635 ≈ 0.0937.
            return (float) (baseSpeed * presetMultiplier * config.selectedPreset.getNeutralFactor());
        }

        return originalConstant;
    }

}
