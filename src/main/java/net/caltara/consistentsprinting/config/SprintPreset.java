package net.caltara.consistentsprinting.config;

public enum SprintPreset {
    /**
     * The label is what the config button shows via toString. NERF's 1.0 leaves the ground speed
     * unchanged.
     */
    NERF("Equalized (5.61 b/s)", 1.0f),      // Normal vanilla-equivalent
    MIDPOINT("Balanced (6.36 b/s)", 1.135f),   // Midpoint between Vanilla and Vanilla+
    VANILLA_PLUS("Speedy (7.12 b/s)", 1.27f);      // Fast "Classic" mode

    private final String name;
    private final float speedMultiplier;

    SprintPreset(String name, float speedMultiplier) {
        this.name = name;
        this.speedMultiplier = speedMultiplier;
    }

    public float getSpeedMultiplier() {
        return speedMultiplier;
    }

    /**
     * Used only by the jump mixin. NERF gives 0.635 × speed, e.g. 0.1 × 1.0 × 0.635 = 0.0635.
     */
    public float getNeutralFactor() {
        // Same scaling factor for every preset
        return 0.635f;
    }

    @Override
    public String toString() {
        return name;
    }
}
