// Stand-in for BetterCombat's AnimationRegistry.
package net.bettercombat.client.animation;
import java.util.*;
import dev.kosmx.playerAnim.core.data.*;
public final class AnimationRegistry {
    public static final Map<String, KeyframeAnimation> animations = new HashMap<>();
}
