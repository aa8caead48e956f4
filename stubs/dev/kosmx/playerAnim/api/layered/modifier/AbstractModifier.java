// Stand-in for playerAnimator's AbstractModifier.
package dev.kosmx.playerAnim.api.layered.modifier;
import dev.kosmx.playerAnim.api.layered.*;
public abstract class AbstractModifier implements IAnimation {
    private IAnimation anim;
    public void setAnim(IAnimation anim) { this.anim = anim; }
    public void tick() { anim.tick(); }
    /**
     * No null check on anim here, unlike playerAnimator, which treats a missing animation as
     * inactive.
     */
    public boolean isActive() { return anim.isActive(); }
}
