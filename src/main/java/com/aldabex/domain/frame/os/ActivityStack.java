/*
 * Keeps one shared list of activities that callers add and remove themselves; the order follows
 * the add calls, and adding the same activity twice keeps two entries.
 */
package com.aldabex.domain.frame.os;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are open, in the order they were created.
 */
public final class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Drops only the first matching entry; an activity never added is ignored.
        activities.remove(activity);
    }
}
