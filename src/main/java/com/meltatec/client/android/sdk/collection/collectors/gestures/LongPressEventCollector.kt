/*
 * Records long presses as queued backend models. start registers this collector with the emitter.
 * After that, every onLongPress call captures the context ID, current event ID, clock time and
 * screen-absolute raw coordinates into a LongPressEventModel and passes it to addToQueue. stop
 * unregisters the collector and clears isStarted, so start must not be called twice unless stop
 * runs in between.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import utils.TimeUtils
import cache.ContextIDCache

import android.view.MotionEvent

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.collection.collectors.BaseCollector
import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException

class LongPressEventCollector(private val contextIDCache: ContextIDCache,
                              private val utils: TimeUtils,
                              private val longPressEventEmitter: ILongPressEventEmitter,
                              dataQueueService: DataQueueService) : BaseCollector<LongPressEventModel>(dataQueueService), ILongPressEventListener {

    override val collectorID: CollectorID get() = CollectorID.LONG_PRESS_EVENTS

    override val configKey: ConfigKeys get() = ConfigKeys.isLongPressEvents

    override val friendlyName: String = "longPressEvents"

    override fun onLongPress(event: MotionEvent) {
        // Any Throwable is logged and swallowed, so no collection failure escapes onLongPress to
        // its caller.
        try {
            val currentEventID = getCurrentEventId()
            val systemTimestamp = utils.currentTimeMillis()
            val rawX = event.rawX
            val rawY = event.rawY
            addToQueue(LongPressEventModel(contextIDCache.get(), currentEventID, systemTimestamp, rawX, rawY))
        } catch (e: Throwable) {
            Log.getLogger().error("error collecting long press event", e)
        }
    }

    @Throws(InvalidOperationException::class)
    override fun start() {
        // Guards against double registration: a second start without stop throws instead of adding
        // the listener again.
        if (isStarted) {
            Log.getLogger().error("Long Press events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Long Press events collector is already started. Aborting the start operation.")
        }

        longPressEventEmitter.setEventListener(this@LongPressEventCollector)

        isStarted = true
    }

    override fun stop() {
        // Unlike start, stop has no state check, so calling it when not started still asks the
        // emitter to remove the listener.
        longPressEventEmitter.removeEventListener(this@LongPressEventCollector)

        isStarted = false
    }
}
