/*
 * Turns each touch CollectEvent from the event bus into one queued TouchEventItem per pointer.
 * handleTouchEvent reads the wrapped MotionEvent and skips unsupported actions. For every pointer
 * it builds a new item with masked coordinates, touch axes, pressure, rounded size and
 * orientation, and reuses the incoming item's timestamp and hash. Errors are logged and swallowed,
 * so no exception reaches the event bus.
 */
package com.meltatec.android.jetpackcomposesdk.collection.collectors.touch

import touchevents.TouchEventItem
import touchevents.TouchCoordinates
import touchevents.TouchSettings

import utils.TimeUtils

import masking.CoordinatesMaskingService
import cache.ContextIDCache

import android.os.Build
import android.view.MotionEvent

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.collection.collectors.BaseCollector
import com.meltatec.android.commonsdk.collection.collectors.touch.TouchActions
import com.meltatec.android.commonsdk.collection.collectors.touch.TouchSourceType
import com.meltatec.android.commonsdk.contract.exceptions.InvalidOperationException
import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.android.jetpackcomposesdk.events.CollectEvent
import com.meltatec.android.jetpackcomposesdk.events.EventBusWrapper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ComposeTouchEventCollector(
        dataQueueService: DataQueueService,
        private val eventBusWrapper: EventBusWrapper,
        private val utils: TimeUtils,
        private val touchSettings: TouchSettings,
        private val coordinatesMaskingService: CoordinatesMaskingService,
        private val contextIDCache: ContextIDCache
) : BaseCollector<TouchEventItem>(dataQueueService) {
    /**
     * Runs on the main thread and ignores events for other collectors or with a non-TouchEventItem
     * payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: CollectEvent) {
        if (event.collectorID == collectorID) {
            (event.data as? TouchEventItem)?.let { collectEvent(it) }
        }
    }

    private fun collectEvent(collectionItem: TouchEventItem) {
        try {
            handleTouchEvent(collectionItem)
        } catch (t: Throwable) {
            Log.getLogger().error("Error collection activity element", t)
        }
    }

    /**
     * Picks the coordinate source by SDK level, then masks the result. toInt truncates the float
     * values toward zero, so 120.9 becomes 120.
     */
    private fun getTouchCoordinates(event: MotionEvent, pointerIndex: Int): TouchCoordinates {
        // Raw per-pointer coordinates are only available from Android Q on.
        val rawCoordinates = when (utils.isSdkAtLeast(Build.VERSION_CODES.Q)) {
            true -> {
                TouchCoordinates(event.getRawX(pointerIndex).toInt(), event.getRawY(pointerIndex).toInt())
            }
            false -> {
                // Below Q the values come from getX/getY, which are not raw screen coordinates, so
                // the origin differs between SDK levels.
                TouchCoordinates(event.getX(pointerIndex).toInt(), event.getY(pointerIndex).toInt())
            }
        }
        return coordinatesMaskingService.maskCoordinates(rawCoordinates)
    }

    private fun handleTouchEvent(model: TouchEventItem) {
        try {
            // A null motion event throws here and is logged by the catch below, so nothing is
            // queued.
            val event = model.getMotionEvent()!!
            val actions = TouchActions.fromMotionEvent(event)
            // Unsupported actions queue nothing for any pointer.
            if (actions == TouchActions.UNSUPPORTED) return
            val pointerCount = event.pointerCount
            // Each pointer gets its own item. A two-finger event with pointerCount 2 queues items
            // for indices 0 and 1; both carry the model's timestamp and hash, each with its own
            // pointer ID.
            for (pointerIndex in 0 until pointerCount) {
                val coordinates = getTouchCoordinates(event, pointerIndex)
                // Read once per pointer, so each item records whatever currentEventId returns at
                // that moment.
                val currentEventId = currentEventId
                val pointerId = event.getPointerId(pointerIndex)
                val extraIndexValue1 = event.getTouchMajor(pointerIndex).toDouble()
                val extraIndexValue2 = event.getTouchMinor(pointerIndex).toDouble()
                val capacitance = event.getPressure(pointerIndex)
                val touchSourceType = TouchSourceType.fromMotionEvent(event)
                val sizePrecision = touchSettings.getSizePrecision()
                // Size precision is read again from the settings for every pointer and applied
                // before the size is stored.
                val touchSize = utils.roundToPrecision(event.getSize(pointerIndex), sizePrecision)
                val orientation = event.getOrientation(pointerIndex)

                // Actions and source type are stored by enum ordinal, so reordering the constants
                // of TouchActions or TouchSourceType changes the numbers in queued items.
                TouchEventItem(
                        contextIDCache.get(),
                        currentEventId,
                        model.getTimestamp(),
                        actions.ordinal,
                        model.getHash(),
                        coordinates.getX(),
                        coordinates.getY(),
                        pointerId,
                        extraIndexValue1,
                        extraIndexValue2,
                        capacitance,
                        touchSourceType.ordinal,
                        touchSize,
                        orientation.toDouble()
                ).also {
                    addToQueue(it)
                }
            }
        } catch (t: Throwable) {
            // If an exception occurs partway through the loop, pointers already handled stay
            // queued and the rest are dropped.
            Log.getLogger().error("Touch feature error", t)
        }
    }

    override val collectorID: CollectorID
        get() = CollectorID.TOUCH_EVENTS
    override val configKey: ConfigKeys
        get() = ConfigKeys.isTouchEvents
    override val friendlyName: String
        get() = "JetpackComposeTouchEvents"

    @Throws(InvalidOperationException::class)
    override fun start() {
        // A second start without a stop in between throws instead of subscribing twice.
        if (isStarted) {
            Log.getLogger().warning("Touch events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Touch events collector is already started. Aborting the start operation.")
        }
        eventBusWrapper.subscribe(this)
        isStarted = true
    }

    override fun stop() {
        eventBusWrapper.unsubscribe(this)
        isStarted = false
    }

}
