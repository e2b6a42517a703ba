package com.fenletra.honeycomb.common;

import android.view.accessibility.AccessibilityEvent;

/**
 * <p>Factory to create an AccessibilityEvent object.</p>
 */
public final class AccessibilityEventFactory {

    /**
     * Creates a new {@link AccessibilityEvent}
     * @return a new Accessibility Event
     */
    public static AccessibilityEvent newEvent() {
        // Each call returns a fresh event, so callers can fill it without sharing state with
        // another caller.
        return new AccessibilityEvent();
    }
}
