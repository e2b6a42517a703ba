/*
 * Receives key events from the event bus, masks each typed character and queues the result. start
 * registers this collector with the event bus wrapper, so handle gets CollectEvent posts on the
 * main thread. handle keeps only events that carry this collector's ID and a KeyEventItem, and
 * collectEvent stamps the context and event IDs on the item before queueing it.
 */
package com.meltatec.android.jetpackcomposesdk.collection.collectors.key

import keyevents.KeyEventItem
import masking.TextMaskingService
import cache.ContextIDCache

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

class ComposeKeyEventsCollector(
        dataQueueService: DataQueueService,
        private val eventBusWrapper: EventBusWrapper,
        private val textMaskingService: TextMaskingService,
        private val contextIDCache: ContextIDCache
) : BaseCollector<KeyEventItem>(dataQueueService) {
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun handle(event: CollectEvent) {
        // Events for other collectors, or whose payload is not a KeyEventItem, are dropped
        // silently.
        if (event.collectorID == collectorID) {
            (event.data as? KeyEventItem)?.let {
                collectEvent(it)
            }
        }
    }

    private fun collectEvent(keyEventModel: KeyEventItem) {
        try {
            // Only a null key text becomes BACKSPACE. An empty string makes first() throw, the
            // catch below logs it, and that key is never queued.
            val c = getChar(keyEventModel.getKeyText())
            val maskedChar = textMaskingService.maskChar(keyEventModel.getFieldId(), c)
            keyEventModel.apply {
                setContextId(contextIDCache.get())
                setEventId(currentEventId)
                setCharacter(maskedChar)
                // The key text is overwritten with the masked character. The queued object is the
                // same one that was received, so it keeps no unmasked text.
                setKeyText(maskedChar.toString())
            }.also {
                addToQueue(it)
            }
        } catch (t: Throwable) {
            Log.getLogger().error("failed to capture key event", t)
        }
    }

    // Returns the first character of the key text, or backspace when there is no text.
    fun getChar(text: String?): Char = text?.toCharArray()?.first() ?: BACKSPACE


    override val collectorID: CollectorID
        get() = CollectorID.KEY_EVENTS
    override val configKey: ConfigKeys
        get() = ConfigKeys.isKeyEvents
    override val friendlyName: String
        get() = "JetpackComposeKeyEvents"

    /**
     * A second start without a stop in between throws instead of subscribing twice.
     */
    @Throws(InvalidOperationException::class)
    override fun start() {
        if (isStarted) {
            Log.getLogger().warning("Key events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Key events collector is already started. Aborting the start operation.")
        }
        eventBusWrapper.subscribe(this)
        isStarted = true
    }

    override fun stop() {
        eventBusWrapper.unsubscribe(this)
        isStarted = false
    }

    companion object {
        /**
         * Used as the character for key events whose text is null.
         */
        const val BACKSPACE = '\b'
    }
}
