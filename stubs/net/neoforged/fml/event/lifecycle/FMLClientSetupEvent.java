// Stand-in for NeoForge's FMLClientSetupEvent: queued work runs after the event.
package net.neoforged.fml.event.lifecycle;
import java.util.*;
import net.neoforged.bus.api.*;
public class FMLClientSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    public void enqueueWork(Runnable task) { work.add(task); }
    public void runWork() { work.forEach(Runnable::run); }
}
