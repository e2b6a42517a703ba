/*
 * Sends notification-details analytics through the injected Analytics tracker, with section, page
 * and product id fixed from Constants. Callers give only the interaction name and optional context
 * data keyed by ContextDataKey, such as the page, button or error keys in Constants. Page views
 * and interactions share one section and page, so both report as the same screen.
 */
package com.fenletra.netbank.ui.investmentnotification.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.investmentnotification.constants.Constants.NOTIFICATION_DETAILS_PAGE
import com.fenletra.netbank.ui.investmentnotification.constants.Constants.NOTIFICATION_DETAILS_SECTION
import com.fenletra.netbank.ui.investmentnotification.constants.Constants.PRODUCT_ID
import javax.inject.Inject

class NotificationDetailsAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    fun trackInteraction(
        interaction: String,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = NOTIFICATION_DETAILS_SECTION,
                page = NOTIFICATION_DETAILS_PAGE,
                interaction = interaction,
                productId = PRODUCT_ID,
                contextData = contextData,
            ),
        )
    }

    /**
     * Expression body, so the trackPageV2 result is passed back to the caller.
     */
    fun trackNotificationDetailsPage(contextData: Map<ContextDataKey, String> = emptyMap()) =
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = NOTIFICATION_DETAILS_SECTION,
                page = NOTIFICATION_DETAILS_PAGE,
                productId = PRODUCT_ID,
                contextData = contextData
            )
        )
}
