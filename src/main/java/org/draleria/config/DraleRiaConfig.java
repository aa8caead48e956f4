package org.draleria.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * draleria 自己的配置项：NPC 友军伤害开关与 NPC 横扫开关。
 *
 * 可在「游戏内 Mods -> 本模组 -> Config」里直接改动，改完即时生效。
 */
public final class DraleRiaConfig {
    /**
     * Static fields initialise top to bottom, so the builder must exist before the define calls
     * below.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue DISABLE_FRIENDLY_FIRE = BUILDER
            .comment(
                    "关闭涉及 NPC 的 BetterCombat 风格友军伤害（默认开启）",
                    "玩家打 NPC：只有该 NPC 阵营不友好该玩家时才会掉血（中立/敌对均可打）",
                    "NPC 打 NPC：只有阵营不同且攻击方阵营敌对目标阵营时才会掉血",
                    "NPC 打玩家：只有该 NPC 阵营不友好该玩家时才会掉血",
                    "游戏内 Mods -> 本模组 -> Config 可直接修改，改完即时生效")
            .define("disableFriendlyFire", true);

    public static final ModConfigSpec.BooleanValue NPC_SWEEPING_ENABLED = BUILDER
            .comment(
                    "NPC 触发 BetterCombat 横扫（范围群体伤害）（默认开启）",
                    "关闭后 NPC 攻击只会命中主目标，不再横扫额外敌人",
                    "游戏内 Mods -> 本模组 -> Config 可直接修改，改完即时生效")
            .define("npcSweepingEnabled", true);

    /**
     * Must come after every define call, or values defined later are not part of the built spec.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private DraleRiaConfig() {}

    /** 读取当前配置：是否关闭 BC 风格的 NPC 涉及友军伤害。 */
    public static boolean disableFriendlyFire() {
        return DISABLE_FRIENDLY_FIRE.get();
    }

    /** 读取当前配置：是否启用 NPC 横扫（范围群体伤害）。 */
    public static boolean npcSweepingEnabled() {
        return NPC_SWEEPING_ENABLED.get();
    }
}
