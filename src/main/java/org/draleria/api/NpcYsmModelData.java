package org.draleria.api;

import org.jetbrains.annotations.Nullable;

/**
 * 存取 CNPC 显示数据上的 YSM 模型 ID。
 */
public interface NpcYsmModelData {
    /**
     * A null or blank ID means no model is set.
     */
    @Nullable String cnpc$getYsmModel();

    void cnpc$setYsmModel(@Nullable String modelId);
}
