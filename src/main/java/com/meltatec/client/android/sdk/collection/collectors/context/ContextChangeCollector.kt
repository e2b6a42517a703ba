/*
 * Turns context-change events from the event bus into queued ContextChangeModel records. start
 * registers this collector on the event bus and stop unregisters it. While registered, each
 * ContextChangedEvent is stamped with the cached context ID and the current time, then passed to
 * the base collector's addToQueue. The isStarted flag keeps start from registering the same
 * instance twice.
 */
package com.meltatec.client.android.sdk.collection.collectors.context

import utils.TimeUtils
import cache.ContextIDCache
import eventbus.EventBusService

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.collection.collectors.BaseCollector
import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.events.ContextChangedEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class ContextChangeCollector(
    dataQueueService: DataQueueService,
    private val contextIDCache: ContextIDCache,
    private val utils: TimeUtils,
    private val eventBusService: EventBusService
) : BaseCollector<ContextChangeModel>(dataQueueService) {

    override val configKey: ConfigKeys
        get() = ConfigKeys.isContextChange

    private fun reportContextChange(className: String, title: String) {
        // Any Throwable from the cache lookup, the clock or queueing is logged and swallowed here,
        // so a failure never reaches the event bus dispatch on the main thread.
        try {
            addToQueue(
                ContextChangeModel(
                    contextIDCache.get(),
                    className,
                    title,
                    utils.currentTimeMillis()
                )
            )
        } catch (ex: Throwable) {
            Log.getLogger().error("error collecting context change feature", ex)
        }

    }

    /**
     * The bus delivers each event on the main thread, and only after start has registered this
     * instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: ContextChangedEvent) =
        reportContextChange(event.className, event.contextName)


    override fun start() {
        // A second start logs a warning and throws instead of registering again, so callers must
        // stop before restarting.
        if (isStarted) {
            val msg =
                "Context Change events collector is already started. Aborting the start operation."
            Log.getLogger().warning(msg)
            throw InvalidOperationException(msg)
        } else {
            eventBusService.register(this)
            isStarted = true
        }
    }

    /**
     * stop does not check isStarted, so it unregisters and clears the flag even if start was never
     * called.
     */
    override fun stop() {
        eventBusService.unregister(this)
        isStarted = false
    }

    override val collectorID: CollectorID
        get() = CollectorID.CONTEXT_CHANGE
    override val friendlyName: String
        get() = "contextChange"
}
