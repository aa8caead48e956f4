// Stand-in for playerAnimator's ModifierLayer.
package dev.kosmx.playerAnim.api.layered;
import dev.kosmx.playerAnim.api.layered.modifier.*;
/**
 * Fixed at construction, unlike playerAnimator's layer, which can swap its animation or modifiers
 * later.
 */
public class ModifierLayer<T extends IAnimation> implements IAnimation {
    private final IAnimation top;
    public ModifierLayer(T animation, AbstractModifier... modifiers) {
        IAnimation below = animation;
        for (AbstractModifier modifier : modifiers) {
            modifier.setAnim(below);
            below = modifier;
        }
        this.top = below;
    }
    public void tick() { top.tick(); }
    public boolean isActive() { return top.isActive(); }
}
