/*
 * Common shape of smart-savings interaction events. Implementations supply names and context data,
 * and trackInteractionDto combines them with the default section and product code into one
 * TrackInteractionV2Dto of type "action". Because the interface is sealed, its implementations
 * must be in this module and package.
 */
package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto

sealed interface InteractionAnalytics {
    val section: String
        get() = "smart-savings"
    val subSec: String?
    val interactionName: String
    val pageName: String
    val productId: String
        get() =
            "FE098"
    val additionalData: Map<ContextDataKey, String>

    /**
     * Example: "ABC" gives ";FE098,;ABC", and an empty string gives "FE098".
     */
    fun getProductId(salesProductId: String): String {
        val productCode = "FE098"
        return if (salesProductId.isNotEmpty()) {
            ";$productCode,;$salesProductId"
        } else {
            productCode
        }
    }
    /**
     * This is rebuilt on every read, so it picks up overrides such as EntryPointTrackInteraction's
     * section or ChooseAccountTrackInteraction's productId.
     */
    val trackInteractionDto: TrackInteractionV2Dto
        get() = TrackInteractionV2Dto(
            section = this.section,
            page = this.pageName,
            subSection = this.subSec,
            interaction = this.interactionName,
            productId = this.productId,
            interactionType = "action",
            contextData = this.additionalData
        )

    data class TransactionListingInteraction(
        override val interactionName: String,
        override val pageName: String
    ) : InteractionAnalytics {
        override val subSec: String = "dashboard"
        override val additionalData: Map<ContextDataKey, String> = emptyMap()
    }

    data class SettingsTrackInteraction(
        override val interactionName: String,
        override val pageName: String,
        override val subSec: String? = null
    ) : InteractionAnalytics {
        override val additionalData: Map<ContextDataKey, String> = emptyMap()
    }

    /**
     * This is the only type here that overrides section and fills in context data; it keeps the
     * default productId.
     */
    data class EntryPointTrackInteraction(
        private val tileClick: String,
        private val tileState: String
    ) : InteractionAnalytics {
        override val pageName: String = "smart-savings"
        override val section: String = "money-plan"
        override val subSec: String = "save-tab"
        override val interactionName: String = "tile-click"
        /**
         * The context keys are fixed and displayposition is always "1"; only tileclick and
         * tilestate come from the constructor.
         */
        override val additionalData: Map<ContextDataKey, String> = mapOf(
            ContextDataKey("tileclick") to tileClick,
            ContextDataKey("displaytype") to "tile",
            ContextDataKey("displayposition") to "1",
            ContextDataKey("tilestate") to tileState
        )
    }
}
