/*
 * Keeps a single process-wide EventBusService built on an EventBusDispatcher and forwards publish,
 * register and unregister calls to it, so every caller shares that one bus.
 */
package com.meltatec.android.jetpackcomposesdk.events

import messages.CollectEventMessage
import eventbus.EventBusService
import dispatch.EventBusDispatcher

object EventBusWrapper {
    private var eventBusService = EventBusService(EventBusDispatcher())

    fun publish(event: CollectEventMessage) {
        eventBusService.publish(event)
    }

    fun subscribe(subscriber: Any) {
        eventBusService.register(obj = subscriber)
    }

    fun unsubscribe(subscriber: Any) {
        eventBusService.unregister(obj = subscriber)
    }
}
