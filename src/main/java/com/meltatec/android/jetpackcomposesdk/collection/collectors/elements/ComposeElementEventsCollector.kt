/*
 * Turns element events posted on the event bus into masked, queued items. handle runs on the main
 * thread and accepts only CollectEvents addressed to this collector whose data is an
 * ElementEventItem. collectEventElement masks the text, then fills in the context ID, event ID and
 * text length before queueing. start subscribes to the bus and stop unsubscribes, so events arrive
 * only between the two calls.
 */
package com.meltatec.android.jetpackcomposesdk.collection.collectors.elements

import androidx.compose.ui.focus.FocusManager
import cache.ContextIDCache
import masking.TextMaskingService
import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.collection.collectors.BaseCollector
import com.meltatec.android.commonsdk.contract.exceptions.InvalidOperationException
import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.android.jetpackcomposesdk.events.CollectEvent
import com.meltatec.android.jetpackcomposesdk.events.EventBusWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import elements.ElementEventItem

class ComposeElementEventsCollector(
    dataQueueService: DataQueueService,
    private val textMaskingService: TextMaskingService,
    private val eventBusWrapper: EventBusWrapper,
    private val focusManager: FocusManager,
    private val contextIDCache: ContextIDCache
) : BaseCollector<ElementEventItem>(dataQueueService) {

    /**
     * Any failure while masking or queueing is logged and swallowed, so a bad item never
     * propagates to the event bus delivery.
     */
    fun collectEventElement(collectionItem: ElementEventItem) {

        try {
            val maskedElementEventItem = maskElementEventModel(collectionItem)

            // Fill common data before queueing
            maskedElementEventItem.setContextId(contextIDCache.get()) // Set context ID
            maskedElementEventItem.setEventId(getCurrentEventId()) // Set event ID
            // maskElementEventModel returns the same instance, so collectionItem.value is still
            // the unmasked text. The length records the original input, for example 5 for "hello",
            // whatever the mask produces.
            maskedElementEventItem.setTextLength(collectionItem.value.length)

            addToQueue(maskedElementEventItem)
        } catch (e: Throwable) {
            Log.getLogger().error("Error collection activity element", e)
        }
    }

    override val collectorID: CollectorID get() {
        return CollectorID.ELEMENT_EVENTS
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.isElementsEvents
    }

    override val friendlyName: String get() {
        return "JetpackComposeElementEvents"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: CollectEvent) {
        // Events meant for other collectors are ignored. Data that is not an ElementEventItem is
        // dropped silently by the safe cast.
        if (event.collectorID == collectorID) {
            (event.data as? ElementEventItem)?.let {
                collectEventElement(it)
            }
        }
    }

    fun maskElementEventModel(
        collectionItem: ElementEventItem
    ): ElementEventItem {
        // Mutates the given item in place and returns it, so callers receive the same object.
        collectionItem.setMaskedText(textMaskingService.maskEventText(collectionItem.elementId, collectionItem.value))
        return collectionItem
    }

    @Throws(InvalidOperationException::class)
    override fun start() {

        // A second start without a stop logs a warning and throws. This keeps the collector from
        // subscribing to the bus twice.
        if (isStarted) {
            Log.getLogger().warning("Element events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Element events collector is already started. Aborting the start operation.")
        }

        eventBusWrapper.subscribe(this)

        isStarted = true
    }

    /**
     * Stop has no started check and always unsubscribes and clears the flag.
     */
    override fun stop() {
        eventBusWrapper.unsubscribe(this)

        isStarted = false
    }
}
