/*
 * Tracks open activities in a single shared stack, so that finishTopActivity can close the newest
 * one. An activity already in the stack is not pushed twice, and removeActivity drops one from any
 * position.
 */
package com.torvelix.droid;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open activities, newest on top.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final Stack<Activity> activities = new Stack<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.push(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishTopActivity() {
        if (!activities.isEmpty()) {
            // The activity is popped before finish is called, so it leaves the stack even if it
            // never calls removeActivity.
            activities.pop().finish();
        }
    }
}
