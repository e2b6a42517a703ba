/*
 * Records analytics for the temporary card lock success page by building V2 page-view and
 * interaction DTOs and handing them to the injected Analytics.
 */
package com.fenletra.netbank.ui.cardsettings.analytics.impl

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.cardsettings.analytics.CardLockResultAnalytics
import javax.inject.Inject

internal const val SECTION = "cards-accounts"

internal const val SUB_SECTION = "card-settings"

internal const val PAGE_NAME = "temp-lock-card-success"

internal const val ACTION_OK = "ok"

internal const val ACTION_CLOSE = "close"

internal const val ACTION_REVIEW_DIGITAL_WALLETS = "review-digital-wallets"

/**
 * Both methods stamp the same section, sub-section and page constants, so a page view and its
 * interactions are reported under one location.
 */
public class CardLockResultAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : CardLockResultAnalytics {

    /**
     * The interaction text and the sales product id pass into the DTO unchanged.
     */
    override fun trackPageInteraction(
        interaction: String,
        salesProductId: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE_NAME,
                subSection = SUB_SECTION,
                interaction = interaction,
                productId = salesProductId
            )
        )
    }

    /**
     * Differs from trackPageInteraction only in sending a page view with no interaction field.
     */
    override fun trackPageName(salesProductId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE_NAME,
                subSection = SUB_SECTION,
                productId = salesProductId
            )
        )
    }
}
