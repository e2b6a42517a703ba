/*
 * Reports the pay sheet as one page view plus one interaction per option or icon tapped, all under
 * the payments section and the pay-sheet page.
 */
package com.fenletra.netbank.ui.payments.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Unlike the other payments analytics classes here, the DTOs built in this class get no productId
 * or contextData, so those fields take whatever defaults the DTO classes declare.
 */
class PaySheetAnalyticsImpl(
    private val analytics: Analytics
) : PaySheetAnalytics {

    override fun trackPaySheetPage() =
        analytics.trackPageV2(TrackPageV2Dto(section = SECTION, page = PAGE_PAY_SHEET))

    override fun trackPaySomeoneClicked() = trackInteraction(INTERACTION_PAY_SOMEONE)
    override fun trackBPayClicked() = trackInteraction(INTERACTION_BPAY)
    override fun trackTransferBetweenAccountsClicked() = trackInteraction(INTERACTION_TRANSFER_BETWEEN_ACCOUNTS)
    override fun trackOverseasTransferClicked() = trackInteraction(INTERACTION_OVERSEAS_TRANSFER)
    override fun trackCardlessCashAndDepositsClicked() = trackInteraction(INTERACTION_CARDLESS_CASH_AND_DEPOSITS)
    override fun trackAtmTransactionsClicked() = trackInteraction(INTERACTION_ATM_TRANSACTIONS)
    override fun trackQuickSwitchClicked() = trackInteraction(INTERACTION_QUICK_SWITCH)
    override fun trackHelpIconClicked() = trackInteraction(INTERACTION_HELP_ICON)
    override fun trackProfileIconClicked() = trackInteraction(INTERACTION_PROFILE_ICON)

    /**
     * Every tap shares the same section and page, and only the interaction string tells them
     * apart, so each one needs its own constant below.
     */
    private fun trackInteraction(interaction: String) =
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE_PAY_SHEET,
                interaction = interaction
            )
        )
}

/**
 * File-private, so SECTION here is a separate constant from the ones of the same name in the
 * sibling analytics files.
 */
private const val SECTION = "payments"
private const val PAGE_PAY_SHEET = "pay-sheet"

private const val INTERACTION_PAY_SOMEONE = "pay-someone"
private const val INTERACTION_BPAY = "bpay"
private const val INTERACTION_TRANSFER_BETWEEN_ACCOUNTS = "transfer-between-accounts"
private const val INTERACTION_OVERSEAS_TRANSFER = "overseas-transfer"
private const val INTERACTION_CARDLESS_CASH_AND_DEPOSITS = "cardless-cash-and-deposits"
private const val INTERACTION_ATM_TRANSACTIONS = "atm-transactions"
private const val INTERACTION_QUICK_SWITCH = "quick-switch"
private const val INTERACTION_HELP_ICON = "help-icon"
private const val INTERACTION_PROFILE_ICON = "profile-icon"
