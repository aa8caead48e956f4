/*
 * Builds one NeoForge config spec from five entries that share a single builder, and exposes each
 * value through a static getter. Each getter calls get() on every call, so callers see in-game
 * edits without caching anything.
 */
package org.draleria.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * draleria 自己的配置项：NPC 友军伤害开关、NPC 横扫开关与横扫参数、刀光粒子开关。
 *
 * 可在「游戏内 Mods -> 本模组 -> Config」里直接改动，改完即时生效。
 */
public final class DraleRiaConfig {
    /**
     * Shared builder. Each define call appends to it in static initialiser order, which is the
     * textual order of the fields below.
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
     * The range 1 to 16 means this entry can never yield zero. NpcSweep uses it only as the
     * fallback when BetterCombat's own count cannot be read.
     */
    public static final ModConfigSpec.IntValue SWEEP_EXTRA_TARGET_COUNT = BUILDER
            .comment("NPC 横扫额外目标数，BetterCombat 未配置时使用（默认 4）")
            .defineInRange("sweepExtraTargetCount", 4, 1, 16);

    /**
     * Fraction of damage removed once the full extra-target count is reached. 0.0 keeps full
     * damage, and 1.0 can bring the sweep damage down to zero.
     */
    public static final ModConfigSpec.DoubleValue SWEEP_MAX_DAMAGE_PENALTY = BUILDER
            .comment("NPC 横扫最大伤害惩罚，BetterCombat 未配置时使用（默认 0.5）")
            .defineInRange("sweepMaxDamagePenalty", 0.5D, 0.0D, 1.0D);

    public static final ModConfigSpec.BooleanValue WEAPON_TRAILS_ENABLED = BUILDER
            .comment("玩家挥砍时显示 draleria 刀光粒子（默认开启）")
            .define("weaponTrailsEnabled", true);

    /**
     * Must stay after every define call, because entries added to the builder after build() would
     * not be part of SPEC.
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

    /** 读取当前配置：NPC 横扫额外目标数上限。 */
    public static int sweepExtraTargetCount() {
        return SWEEP_EXTRA_TARGET_COUNT.get();
    }

    /** 读取当前配置：NPC 横扫最大伤害惩罚。 */
    public static double sweepMaxDamagePenalty() {
        return SWEEP_MAX_DAMAGE_PENALTY.get();
    }

    /** 读取当前配置：是否显示刀光粒子。 */
    public static boolean weaponTrailsEnabled() {
        return WEAPON_TRAILS_ENABLED.get();
    }
}
