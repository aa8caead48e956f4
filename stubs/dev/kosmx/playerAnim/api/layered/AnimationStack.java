// Stand-in for playerAnimator's AnimationStack.
package dev.kosmx.playerAnim.api.layered;
import java.util.*;
public class AnimationStack {
    private final List<IAnimation> layers = new ArrayList<>();
    /**
     * Priority is ignored here, while playerAnimator orders layers by it.
     */
    public void addAnimLayer(int priority, IAnimation layer) { layers.add(layer); }
    public boolean removeLayer(IAnimation layer) { return layers.remove(layer); }
    public void tick() { layers.forEach(IAnimation::tick); }
}
