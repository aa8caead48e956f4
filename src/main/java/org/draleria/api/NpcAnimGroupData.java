package org.draleria.api;

import java.util.List;

import org.draleria.logic.AnimationGroupRegistry;
import org.jetbrains.annotations.Nullable;

/**
 * Per-NPC choice of the attack animation group used for the NPC's weapon swings.
 */
public interface NpcAnimGroupData {

    @Nullable
    String cnpc$getAttackAnimGroup();

    void cnpc$setAttackAnimGroup(@Nullable String groupId);

    void cnpc$pushToClient();

    /**
     * Sets the attack animation group and pushes the change to clients.
     */
    default void setAttackAnimGroup(@Nullable String groupId) {
        // Stored before the push, so clients receive the new value.
        cnpc$setAttackAnimGroup(groupId);
        cnpc$pushToClient();
    }

    @Nullable
    default String getAttackAnimGroup() {
        return cnpc$getAttackAnimGroup();
    }

    /**
     * The choices come from the shared registry, not from this NPC.
     */
    default List<String> getAvailableAttackAnimGroups() {
        return AnimationGroupRegistry.available();
    }
}
