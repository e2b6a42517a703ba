/*
 * Sends the dashboard simple balance tile's page views and taps to Analytics, all under the
 * "dashboard" section. A page view names either the normal tile page or its error page. Every
 * interaction, whether an account tap or the customise button, is always tagged with the normal
 * page name, even though an error page exists.
 */
package com.fenletra.netbank.ui.accounts.simplebalance

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

private const val SECTION = "dashboard"
private const val PAGE = "simple-balance"
/**
 * Used only by the error page view; interactions never send this page name.
 */
private const val PAGE_ERROR = "simple-balance-error"
private const val INTERACTION_ACCOUNT = "account"
private const val INTERACTION_CUSTOMISE = "simple-balance-customise"

/**
 * Analytics of the dashboard's simple balance tile.
 */
interface SimpleBalanceAnalytics {

    fun trackSimpleBalancePage()

    fun trackSimpleBalanceErrorPage()

    /**
     * [position] is the account's place in the tile, [productId] its sales product code.
     */
    fun trackSimpleBalanceInteraction(position: String, productId: String)

    fun trackCustomiseInteraction()
}

class SimpleBalanceAnalyticsImpl(private val analytics: Analytics) : SimpleBalanceAnalytics {

    override fun trackSimpleBalancePage() {
        analytics.trackPageV2(TrackPageV2Dto(section = SECTION, page = PAGE))
    }

    override fun trackSimpleBalanceErrorPage() {
        analytics.trackPageV2(TrackPageV2Dto(section = SECTION, page = PAGE_ERROR))
    }

    /**
     * position goes out as displayPosition, for example "2" for the second row. productId is
     * passed through unchanged.
     */
    override fun trackSimpleBalanceInteraction(position: String, productId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = INTERACTION_ACCOUNT,
                productId = productId,
                displayPosition = position
            )
        )
    }

    /**
     * Carries no product or position, so customise taps are told apart from account taps only by
     * the interaction name.
     */
    override fun trackCustomiseInteraction() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(section = SECTION, page = PAGE, interaction = INTERACTION_CUSTOMISE)
        )
    }
}
