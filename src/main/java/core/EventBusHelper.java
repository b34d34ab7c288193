package core;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the screens that are alive between their register and unregister calls (BaseActivity and
 * BaseFragment pair them), held weakly so a missed unregister leaks nothing.
 */
public final class EventBusHelper {
    private static final Set<Object> SUBSCRIBERS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private EventBusHelper() {
    }

    public static void register(Object subscriber) {
        SUBSCRIBERS.add(subscriber);
    }

    public static void unregister(Object subscriber) {
        SUBSCRIBERS.remove(subscriber);
    }

    public static void registerFragment(Fragment fragment) {
        register(fragment);
    }

    public static void unregisterFragment(Fragment fragment) {
        unregister(fragment);
    }
}
