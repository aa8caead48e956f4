// Stand-in for BetterCombat's TrailAppearance.
package net.bettercombat.api.fx;
public class TrailAppearance {
    public static final TrailAppearance DEFAULT = new TrailAppearance(new Layer(false, 0xFFFFFFB0), null);
    public final Layer primary, secondary;
    public TrailAppearance(Layer primary, Layer secondary) { this.primary = primary; this.secondary = secondary; }
    public record Layer(boolean glows, int color_rgba) {}
}
