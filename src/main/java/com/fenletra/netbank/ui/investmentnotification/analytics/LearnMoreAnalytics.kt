/*
 * Sends learn-more screen analytics through the injected Analytics tracker, taking section, page
 * and product id from Constants. A caller gives only the interaction name or, for page views,
 * nothing but optional context data. LEARN_MORE_SECTION holds the same value as the section
 * literal in InvestingNotificationAnalytics, so these events group under one section.
 */
package com.fenletra.netbank.ui.investmentnotification.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.investmentnotification.constants.Constants.LEARN_MORE_PAGE
import com.fenletra.netbank.ui.investmentnotification.constants.Constants.LEARN_MORE_SECTION
import com.fenletra.netbank.ui.investmentnotification.constants.Constants.PRODUCT_ID
import javax.inject.Inject

class LearnMoreAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackInteraction(
        interaction: String,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = LEARN_MORE_SECTION,
                page = LEARN_MORE_PAGE,
                interaction = interaction,
                productId = PRODUCT_ID,
                contextData = contextData,
            ),
        )
    }

    /**
     * Returns the result of trackPageV2 as an expression body; with no argument, the context data
     * sent is an empty map.
     */
    fun trackLearnMorePage(contextData: Map<ContextDataKey, String> = emptyMap()) =
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = LEARN_MORE_SECTION,
                page = LEARN_MORE_PAGE,
                productId = PRODUCT_ID,
                contextData = contextData
            )
        )
}
