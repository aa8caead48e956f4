// Stand-in for BetterCombat's ParticlePlacement.
package net.bettercombat.api.fx;
public record ParticlePlacement(String particle_type, float x_addition, float y_addition, float z_addition,
                                float pitch_addition, float local_yaw, float roll_set) {}
