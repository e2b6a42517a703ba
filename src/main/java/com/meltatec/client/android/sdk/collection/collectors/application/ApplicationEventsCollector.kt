/*
 * Turns application maximize and minimize events from the event bus into queued
 * ApplicationEventModel records. start registers the collector with EventBusService, so both
 * handle methods receive events on the main thread, and stop unregisters it. Each event is stamped
 * with the current time, the current event ID and the cached context ID, then passed to
 * addToQueue. Maximizing maps to FOREGROUND and minimizing maps to BACKGROUND.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import utils.TimeUtils

import eventbus.EventBusService

import com.meltatec.android.commonsdk.collection.collectors.BaseCollector
import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.events.ApplicationMaximizedEvent
import com.meltatec.client.android.sdk.events.ApplicationMinimizingEvent

import cache.ContextIDCache

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class ApplicationEventsCollector(private val eventBusService: EventBusService, private val contextIDCache: ContextIDCache, private val utils: TimeUtils, dataQueueService: DataQueueService) : BaseCollector<ApplicationEventModel>(dataQueueService) {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: ApplicationMaximizedEvent) {
        onApplicationEvent(ApplicationLocation.FOREGROUND)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: ApplicationMinimizingEvent) {
        onApplicationEvent(ApplicationLocation.BACKGROUND)
    }

    private fun onApplicationEvent(applicationLocation: ApplicationLocation) {
        // Any failure from the clock, event ID, context cache or queue is logged and swallowed, so
        // the subscriber never throws back into the bus.
        try {
            val timestamp = utils.currentTimeMillis()
            val eventId = getCurrentEventId()
            addToQueue(ApplicationEventModel(contextIDCache.get(), eventId, timestamp, applicationLocation))
        } catch (e: Throwable) {
            Log.getLogger().error("An error has occurred while collecting application events", e)
        }
    }

    override val collectorID: CollectorID
        get() = CollectorID.APPLICATION_EVENTS
    override val configKey: ConfigKeys
        get() = ConfigKeys.isApplicationEvents
    override val friendlyName: String
        get() = "applicationEvents"

    override fun start() {
        // A second start without a stop in between throws InvalidOperationException instead of
        // registering twice.
        if (isStarted) {
            Log.getLogger().error("Application events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Application events collector is already started. Aborting the start operation.")
        }
        eventBusService.register(this)
        isStarted = true
    }

    override fun stop() {
        // Unlike start, stop has no isStarted guard; it calls unregister and then clears the flag.
        eventBusService.unregister(this)
        isStarted = false
    }
}
