/*
 * Turns element snapshots posted on the event bus into masked, queued items. handle runs on the
 * main thread and forwards ElementSnapshot data addressed to the ELEMENTS collector.
 * maskElementModel rewrites the snapshot in place with masked text, masked description and masked
 * coordinates. collectElement then sets the context ID and queues the snapshot. start and stop
 * bracket the event bus subscription, and start refuses to run twice.
 */
package com.meltatec.android.jetpackcomposesdk.collection.collectors.elements

import masking.CoordinatesMaskingService
import masking.TextMaskingService
import cache.ContextIDCache
import touch.Coordinates
import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.collection.collectors.BaseCollector
import com.meltatec.android.commonsdk.contract.exceptions.InvalidOperationException
import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.android.jetpackcomposesdk.core.isRemovePrivateData
import com.meltatec.android.jetpackcomposesdk.core.isTextView
import com.meltatec.android.jetpackcomposesdk.events.CollectEvent
import com.meltatec.android.jetpackcomposesdk.events.EventBusWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import elements.ElementSnapshot

class ComposeElementsCollector(
    dataQueueService: DataQueueService,
    private val textMaskingService: TextMaskingService,
    private val eventBusWrapper: EventBusWrapper,
    private val contextIDCache: ContextIDCache,
    private val coordinatesMaskingService: CoordinatesMaskingService
) : BaseCollector<ElementSnapshot>(dataQueueService) {

    fun collectElement(collectionItem: ElementSnapshot) {

        // Exceptions from masking, the context cache or queueing are logged and swallowed here, so
        // delivery of other events continues.
        try {
            val maskedElement = maskElementModel(collectionItem)

            // Fill common data before queueing
            maskedElement.setContextId(contextIDCache.get()) // Set context ID
            addToQueue(maskedElement)
        } catch (e: Throwable) {
            Log.getLogger().error("Error collection activity element", e)
        }
    }


    override val collectorID: CollectorID get() {
        return CollectorID.ELEMENTS
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.isElements
    }

    override val friendlyName: String get() {
        return "JetpackComposeElement"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: CollectEvent) {
        // Only events with this collector's ID and an ElementSnapshot payload are collected.
        // Anything else is silently skipped.
        if (event.collectorID == collectorID) {
            (event.data as? ElementSnapshot)?.let { collectElement(it) }
        }
    }

    fun maskElementModel(
        collectionItem: ElementSnapshot
    ): ElementSnapshot {
        // The semantics ID drives both masking flags: text-view elements have their text masked,
        // and private-data elements have private data removed.
        val isTextViewElement = collectionItem.fullyQualifiedElementSemanticsId.isTextView()

        val isRemovePrivateDataFlag = collectionItem.fullyQualifiedElementSemanticsId.isRemovePrivateData()

        // Element text, empty when missing
        val text = collectionItem.value

        // The element ID is passed as its string form, presumably so masking can be chosen per
        // element.
        val maskedText = textMaskingService.maskText(text, "${collectionItem.elementId}", isRemovePrivateData = isRemovePrivateDataFlag, isShouldMaskText = isTextViewElement)

        // Passes the element's value as both arguments, so the description is derived from the
        // same text as the masked text.
        val maskedDescription = textMaskingService.maskDescription(text, text)

        collectionItem.setMaskedText(maskedText)
        collectionItem.setMaskedDescription(maskedDescription)

        // A missing X or Y is treated as 0. For example, X = 120 and Y = null is masked as
        // Coordinates(120, 0).
        val maskedCoordinates = coordinatesMaskingService.maskCoordinates(Coordinates(
            collectionItem.elementLocationX ?: 0, collectionItem.elementLocationY ?: 0))

        // The masked coordinates overwrite the snapshot's location, so the queued item carries
        // only the masked values.
        collectionItem.setX(maskedCoordinates.x)
        collectionItem.setY(maskedCoordinates.y)

        return collectionItem
    }

    @Throws(InvalidOperationException::class)
    override fun start() {

        // A repeated start throws InvalidOperationException after logging, and the subscription is
        // left unchanged.
        if (isStarted) {
            Log.getLogger().warning("Jetpack compose collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Jetpack compose collector is already started. Aborting the start operation.")
        }
        Log.getLogger().info("JetpackComposeCollector - started")
        eventBusWrapper.subscribe(this)

        isStarted = true
    }

    override fun stop() {
        // Stop runs without a started check, logging, unsubscribing and clearing the flag every
        // time.
        Log.getLogger().info("JetpackComposeCollector - stopped")
        eventBusWrapper.unsubscribe(this)

        isStarted = false
    }
}
