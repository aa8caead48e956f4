// Stand-in for playerAnimator's KeyframeAnimationPlayer.
package dev.kosmx.playerAnim.api.layered;
import dev.kosmx.playerAnim.core.data.*;
public class KeyframeAnimationPlayer implements IAnimation {
    private final KeyframeAnimation data;
    private int tick;
    public KeyframeAnimationPlayer(KeyframeAnimation data) { this.data = data; }
    public void tick() { if (isActive()) tick++; }
    /**
     * Looping is ignored here, unlike playerAnimator's player.
     */
    public boolean isActive() { return tick < data.endTick; }
}
