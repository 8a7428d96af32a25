// Stand-in for the Bukkit API: registers listeners and calls their handlers in priority order,
// skipping a handler with ignoreCancelled once the event is cancelled.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Handler> handlers = new ArrayList<>();

    private static final class Handler {
        final Listener listener;
        final Method method;
        final EventHandler options;

        Handler(Listener listener, Method method, EventHandler options) {
            this.listener = listener;
            this.method = method;
            this.options = options;
        }
    }

    /**
     * Ignores the plugin, unlike Bukkit, which throws when it is disabled.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new Handler(listener, method, annotation));
            }
        }
        handlers.sort(Comparator.comparing(h -> h.options.priority()));
    }

    public int getHandlerCount() {
        return handlers.size();
    }

    /**
     * No thread check, unlike Bukkit, which throws when an async event is called on the main
     * thread or a sync one off it.
     */
    public void callEvent(Event event) {
        for (Handler h : handlers) {
            if (!h.method.getParameterTypes()[0].isInstance(event) || event.isCancelled() && h.options.ignoreCancelled()) {
                continue;
            }
            try {
                h.method.invoke(h.listener, event);
            } catch (IllegalAccessException | InvocationTargetException e) {
                System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + h.listener.getClass().getName());
                (e.getCause() == null ? e : e.getCause()).printStackTrace();
            }
        }
    }
}
