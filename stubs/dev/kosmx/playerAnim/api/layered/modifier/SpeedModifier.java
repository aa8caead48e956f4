// Stand-in for playerAnimator's SpeedModifier.
package dev.kosmx.playerAnim.api.layered.modifier;
public class SpeedModifier extends AbstractModifier {
    private final float speed;
    private float shift;
    public SpeedModifier(float speed) { this.speed = speed; }
    /**
     * Only whole ticks are forwarded, unlike playerAnimator, which also scales partial ticks.
     */
    public void tick() {
        for (shift += speed; shift >= 1.0F; shift--) super.tick();
    }
}
