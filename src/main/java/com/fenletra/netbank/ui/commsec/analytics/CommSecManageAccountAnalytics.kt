/*
 * Reports analytics for the CommSec manage account page. Every event is tagged with the investing
 * section, the "manage" page, and the subsection and product id of the given investment product
 * type. The page view goes through trackPageV2. The four tap methods share one private helper and
 * differ only in the interaction name, so a new tap needs just a constant and a one-line wrapper.
 */
package com.fenletra.netbank.ui.commsec.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import javax.inject.Inject

class CommSecManageAccountAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * These fixed analytics names are sent exactly as written, so changing one changes the value
     * that reports receive.
     */
    companion object {

        private const val ACCOUNT_DETAILS_TOOLTIP_INTERACTION = "account-details-tooltip"

        private const val GO_TO_COMMSEC_INTERACTION = "go-to-commsec"

        private const val INVESTING_SECTION = "investing"

        private const val MANAGE_ACCOUNT_PAGE = "manage"

        private const val SETTLEMENT_ACCOUNT_TOOLTIP_INTERACTION = "link-settlement-account-tooltip"

        private const val VIEW_ACCOUNT_INTERACTION = "view-account"
    }

    fun trackAccountDetailsTooltip(investmentProductType: InvestmentProductType) =
        trackInteraction(
            interaction = ACCOUNT_DETAILS_TOOLTIP_INTERACTION,
            investmentProductType = investmentProductType,
        )

    fun trackGoToCommSec(investmentProductType: InvestmentProductType) =
        trackInteraction(
            interaction = GO_TO_COMMSEC_INTERACTION,
            investmentProductType = investmentProductType,
        )

    /**
     * Page views carry no interaction name but otherwise share the section, page, subsection and
     * product id with the tap events.
     */
    fun trackPage(investmentProductType: InvestmentProductType) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = MANAGE_ACCOUNT_PAGE,
                subSection = investmentProductType.analyticsSubsection,
                productId = investmentProductType.analyticsProductId
            )
        )
    }

    fun trackSettlementAccountTooltip(investmentProductType: InvestmentProductType) =
        trackInteraction(
            interaction = SETTLEMENT_ACCOUNT_TOOLTIP_INTERACTION,
            investmentProductType = investmentProductType,
        )

    fun trackViewSettlementAccount(investmentProductType: InvestmentProductType) =
        trackInteraction(
            interaction = VIEW_ACCOUNT_INTERACTION,
            investmentProductType = investmentProductType,
        )

    /**
     * Tap events are built in one place, so every interaction from this page uses the same section
     * and page values.
     */
    private fun trackInteraction(
        interaction: String,
        investmentProductType: InvestmentProductType
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                page = MANAGE_ACCOUNT_PAGE,
                subSection = investmentProductType.analyticsSubsection,
                interaction = interaction,
                productId = investmentProductType.analyticsProductId,
            )
        )
    }
}
