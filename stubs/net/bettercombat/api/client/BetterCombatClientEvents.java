// Stand-in for BetterCombat's client events.
package net.bettercombat.api.client;
import java.util.*;
import java.util.function.*;
import net.bettercombat.api.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
public final class BetterCombatClientEvents {
    public static final Publisher<PlayerAttackHit> ATTACK_HIT = new Publisher<>();
    public interface PlayerAttackHit {
        void onPlayerAttackStart(Player player, AttackHand hand, List<Entity> targets, Entity cursorTarget);
    }
    public static final class Publisher<T> {
        private final List<T> handlers = new ArrayList<>();
        public void register(T handler) { handlers.add(handler); }
        public void invoke(Consumer<T> call) { handlers.forEach(call); }
    }
}
