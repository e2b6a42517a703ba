/*
 * Models analytics events for the transaction details page as implementations of one interface.
 * Each nested data class supplies an interaction name and a product id, and the interface defaults
 * fill in section, sub-section, page, milestone and extra context. The trackInteractionDto getter
 * assembles all of these into a TrackInteractionV2Dto.
 */
package com.fenletra.transactions.details.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto

interface InteractionAnalytics {

    val section: String
        get() = "accounts-view"

    val subSec: String
        get() = "account-details"

    val pageName: String
        get() = "transaction-details"

    /**
     * The only property without a default, so every implementation must give it.
     */
    val interactionName: String

    /**
     * Every nested implementation overrides this default with processProductId applied to its
     * sales product code.
     */
    val productId: String
        get() = ";FE052"

    /**
     * Null unless overridden, and none of the nested classes here override it.
     */
    val milestone: String?
        get() = null

    /**
     * Passed as contextData; it stays empty unless an implementation overrides it, which none of
     * the nested classes do.
     */
    val additionalData: Map<ContextDataKey, String>
        get() = emptyMap()

    /**
     * Computed on every read, so overrides of the properties it reads always take effect; the
     * tracking type "action" is added by the analytics layer.
     */
    val trackInteractionDto: TrackInteractionV2Dto
        get() = TrackInteractionV2Dto(
            section,
            page = pageName,
            subSection = subSec,
            productId = productId,
            milestone = milestone,
            contextData = additionalData,
            interaction = interactionName,
        )

    data class PrimaryCtaInteraction(
        val salesProductCode: String,
        val title: String,
    ) : InteractionAnalytics {
        // Set once at construction from title through hyphenateText, unlike the interface
        // defaults, which are getters.
        override val interactionName: String = title.hyphenateText()
        override val productId: String = processProductId(salesProductCode)
    }

    data class SecondaryCtaInteraction(
        val salesProductCode: String,
        val title: String,
    ) : InteractionAnalytics {
        override val interactionName: String = title.hyphenateText()
        override val productId: String = processProductId(salesProductCode)
    }

    data class OverdrawnFeeLearnMoreInteraction(
        val salesProductCode: String,
        val title: String,
    ) : InteractionAnalytics {
        override val interactionName: String = title.hyphenateText()
        override val productId: String = processProductId(salesProductCode)
    }

    /**
     * Unlike the three CTA classes above, this class and those after it use a fixed interaction
     * name and take only a sales product code.
     */
    data class ChangeCategoryInteraction(
        val salesProductCode: String
    ) : InteractionAnalytics {
        override val interactionName: String = "change-category"
        override val productId: String = processProductId(salesProductCode)
    }

    data class SpendInsightsInteraction(
        val salesProductCode: String
    ) : InteractionAnalytics {
        override val interactionName: String = "spend-insights"
        override val productId: String = processProductId(salesProductCode)
    }

    data class HelpIconInteraction(
        val salesProductCode: String
    ) : InteractionAnalytics {
        override val interactionName: String = "help"
        override val productId: String = processProductId(salesProductCode)
    }

    data class LwcFeedbackInteraction(
        val salesProductCode: String
    ) : InteractionAnalytics {
        override val interactionName: String = "lwc-give-feedback"
        override val productId: String = processProductId(salesProductCode)
    }
}
