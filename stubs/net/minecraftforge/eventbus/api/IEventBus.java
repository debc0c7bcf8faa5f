// Stand-in for Forge's IEventBus, here a class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.put(event -> listener.accept(type.cast(event)), type);
    }

    // A method reference keeps no event type at run time: TypeResolver finds it.
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        addListener((Class<T>) TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), listener);
    }

    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.put(event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException exception) {
                        throw new RuntimeException(exception);
                    }
                }, method.getParameterTypes()[0]);
            }
        }
    }

    /**
     * Every matching listener runs in the order added, even after a cancel, unlike Forge, which
     * orders by priority and skips canceled events.
     */
    public void post(Event event) {
        listeners.forEach((listener, type) -> {
            if (type.isInstance(event)) {
                listener.accept(event);
            }
        });
    }
}
