/*
 * Registers handlers with EventBusService and also keeps its own list of them, so unsubscribeAll
 * can later unregister every handler added through subscribe.
 */
package com.meltatec.client.android.sdk.events

import eventbus.EventBusService

class EventsSubscriber(private val eventBusService: EventBusService) {
    private val eventHandlers = ArrayList<IEventHandler<*>>()

    fun subscribe(eventHandler: IEventHandler<*>) {
        eventHandlers.add(eventHandler)
        eventBusService.register(eventHandler)
    }

    fun unsubscribe(eventHandler: IEventHandler<*>) {
        eventBusService.unregister(eventHandler)
        eventHandlers.remove(eventHandler)
    }

    /**
     * Handlers registered directly on EventBusService rather than through subscribe are not in the
     * list and stay registered.
     */
    fun unsubscribeAll() {
        eventHandlers.forEach { eventBusService.unregister(it) }
        eventHandlers.clear()
    }
}
