// Stand-in for Minecraft's client.
package net.minecraft.client;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.particle.*;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final ParticleEngine particleEngine = new ParticleEngine();
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Screens are initialised at a fixed 427 by 240 here, whereas Minecraft uses the scaled window
     * size.
     */
    public void m_91152_(Screen screen) { if ((this.screen = screen) != null) screen.init(this, 427, 240); }
}
