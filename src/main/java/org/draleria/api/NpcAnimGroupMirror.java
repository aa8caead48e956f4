package org.draleria.api;

import org.jetbrains.annotations.Nullable;

/**
 * Mirrored animation group and attack-animation toggle of an NPC.
 */
public interface NpcAnimGroupMirror {

    /**
     * Null when no group is mirrored; callers must handle that.
     */
    @Nullable
    String cnpc$getAnimGroupMirror();

    void cnpc$setAnimGroupMirror(@Nullable String groupId);

    boolean cnpc$areAttackAnimationsEnabled();

    void cnpc$setAttackAnimationsEnabled(boolean enabled);
}
