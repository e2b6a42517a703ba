/*
 * Declares no resource fields, and its private constructor blocks instantiation from other
 * classes.
 */
package com.fenletra.netbank.ui.eventbus;

public final class EventBusResources {
    private EventBusResources() { }
}
