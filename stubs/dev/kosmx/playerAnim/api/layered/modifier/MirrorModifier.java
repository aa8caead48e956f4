// Stand-in for playerAnimator's MirrorModifier.
package dev.kosmx.playerAnim.api.layered.modifier;
/**
 * Only stores the flag and mirrors nothing, unlike playerAnimator.
 */
public class MirrorModifier extends AbstractModifier {
    public final boolean enabled;
    public MirrorModifier(boolean enabled) { this.enabled = enabled; }
}
