package com.aldabex.domain.ent;


import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.function.Consumer;

/**
 * Hands the home screen's organisation choice to the screens that show its data. Observers get
 * the latest choice at once and every later one while they are started.
 */
public final class EventHub {
    private static final EventHub INSTANCE = new EventHub();

    private final MutableLiveData<BoSelection> selection = new MutableLiveData<>();

    private EventHub() {
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        if (event instanceof BoSelection) {
            selection.postValue((BoSelection) event);
        }
    }

    public void observe(LifecycleOwner owner, Consumer<BoSelection> observer) {
        selection.observe(owner, observer::accept);
    }

    /** The latest choice, or null before the first. */
    public BoSelection getSelection() {
        return selection.getValue();
    }
}
