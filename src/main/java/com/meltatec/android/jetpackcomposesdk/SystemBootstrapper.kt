/*
 * Builds the Compose collection pipeline from the configuration and shared services. It creates
 * one TimeUtils, a text masking service, touch settings and a coordinates masking service. It then
 * constructs four collectors that share these with the event bus wrapper and the context ID cache,
 * and passes them to the collector service. Kotlin runs property initializers and init blocks in
 * declaration order, so text masking is started before the touch and coordinate objects exist.
 * Collector loading runs last.
 */
package com.meltatec.android.jetpackcomposesdk

import androidx.compose.ui.focus.FocusManager
import configuration.ConfigurationRepository
import utils.TimeUtils
import cache.ContextIDCache
import masking.CoordinatesMaskingService
import masking.TextMaskingService
import touchevents.TouchSettings
import android.app.Activity
import android.app.Application
import com.meltatec.android.commonsdk.backend.BackendModel
import com.meltatec.android.commonsdk.collection.CollectorService
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.jetpackcomposesdk.collection.collectors.elements.ComposeElementEventsCollector
import com.meltatec.android.jetpackcomposesdk.collection.collectors.elements.ComposeElementsCollector
import com.meltatec.android.jetpackcomposesdk.collection.collectors.key.ComposeKeyEventsCollector
import com.meltatec.android.jetpackcomposesdk.collection.collectors.touch.ComposeTouchEventCollector
import com.meltatec.android.jetpackcomposesdk.events.EventBusWrapper

class SystemBootstrapper(
    private val application: Application,
    private val activity: Activity?,
    private val configuration: ConfigurationRepository,
    private val dataQueueService: DataQueueService,
    private val collectorService: CollectorService,
    private val callback: (sdkName: String, BackendModel) -> Unit,
    private val eventBusWrapper: EventBusWrapper,
    private val focusManager: FocusManager,
    private val contextIDCache: ContextIDCache
) {
    /**
     * This single instance is shared by text masking and the touch collector, so both use the same
     * time source.
     */
    private val utils = TimeUtils()
    private val textMaskingService = TextMaskingService(configuration, timeUtils = utils)

    init {
        // Starts masking as soon as it is built, before any collector receives the service.
        textMaskingService.start()
    }

    private val touchSettings = TouchSettings(configuration)
    private val coordinatesMaskingService =  CoordinatesMaskingService(configuration)

    init {
        // This block must stay below touchSettings and coordinatesMaskingService. Placed earlier,
        // it would read those properties before they are assigned and hand null to the collectors.
        loadCollectors()
    }

    private fun loadCollectors() {
        val coll_1 = ComposeElementsCollector(
            dataQueueService,
            textMaskingService,
            eventBusWrapper,
            contextIDCache,
            coordinatesMaskingService
        )
        val coll_2 = ComposeElementEventsCollector(
            dataQueueService,
            textMaskingService,
            eventBusWrapper,
            focusManager,
            contextIDCache
        )
        val coll_3 = ComposeTouchEventCollector(
            dataQueueService,
            eventBusWrapper,
            utils,
            touchSettings,
            coordinatesMaskingService,
            contextIDCache
        )
        val coll_4 = ComposeKeyEventsCollector(
            dataQueueService,
            eventBusWrapper,
            textMaskingService,
            contextIDCache
        )

        // All four collectors are registered in one call. This class never calls their start(),
        // and start() is where each collector subscribes to the event bus.
        collectorService.addCollectors(arrayOf(coll_1, coll_2, coll_3, coll_4))
    }
}
