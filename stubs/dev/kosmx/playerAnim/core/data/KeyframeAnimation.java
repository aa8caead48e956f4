// Stand-in for playerAnimator's KeyframeAnimation.
package dev.kosmx.playerAnim.core.data;
/**
 * Holds only the end tick, unlike playerAnimator's full keyframe data.
 */
public class KeyframeAnimation {
    public final int endTick;
    public KeyframeAnimation(int endTick) { this.endTick = endTick; }
}
