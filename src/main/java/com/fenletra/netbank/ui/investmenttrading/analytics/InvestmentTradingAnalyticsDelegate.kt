/*
 * Declares the analytics calls that the investing order screens make. Many of the methods share
 * names with the Analytics extension trackers but drop the ProductFlow argument, so an
 * implementation must supply the product flow itself. Nothing in the interface fixes an order of
 * calls.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

import com.fenletra.netbank.ui.investmenttrading.model.OrderType

interface InvestmentTradingAnalyticsDelegate {
    fun trackWelcomePageLoad(flow: OrderType)
    fun trackLinkInteractionWelcome(flow: OrderType, linkIndex: Int)
    fun trackInteractionWelcome(interaction: WelcomeAction, flow: OrderType)
    fun trackPageOrderSelection(flow: OrderType, subType: OrderSubType? = null)
    /**
     * Unlike the extension with this name, it takes an OrderAction instead of page and interaction
     * strings, so the implementation derives both.
     */
    fun trackInteractionOrderSelection(orderType: OrderType, orderSubType: OrderSubType?, action: OrderAction)
    fun trackPageOrderPad(assetCode: String, flow: OrderType, subType: OrderSubType? = null)
    fun trackActionOrderPadNextButton(flow: OrderType, subType: OrderSubType? = null)
    fun trackActionOrderPadInvestment(action: OrderPadAction, orderSubType: OrderSubType? = null)
    fun trackPageAccountSelector(orderType: OrderType)
    /**
     * Takes only the order type, so the page and interaction text must come from the
     * implementation. The same holds for the confirmation button below.
     */
    fun trackActionAccountSelectorNextButton(orderType: OrderType)
    fun trackActionAccountSelectorOkConfirmationButton(orderType: OrderType)
    fun trackActionMarketDisclosureInfoClick(page: String, interaction: String, flow: OrderType, orderSubType: OrderSubType?)
    fun trackMarketDisclosureInfoScreen(page: String, flow: OrderType, orderSubType: OrderSubType?)
    fun trackPageReviewOrder(assetCode: String, orderType: OrderType, subType: OrderSubType?)
    fun trackInteractionReviewOrder(orderType: OrderType, subType: OrderSubType?, action: ReviewOrderAction)
    fun trackPageOrderReceipt(page: Page, orderType: OrderType, orderSubType: OrderSubType?)
    fun trackInteractionOrderReceipt(page: Page, orderType: OrderType, orderSubType: OrderSubType?, action: OrderReceiptAction)
    /**
     * The defaulted subType comes before the required vettingPage and isSingleVetting, so a caller
     * that skips subType must name the later arguments.
     */
    fun trackPageVetting(flow: OrderType, subType: OrderSubType? = null, vettingPage: VettingPage, isSingleVetting: Boolean)
    /**
     * Takes an optional errorCode where the extension takes a context map and a milestone. How the
     * code is reported is left to the implementation.
     */
    fun trackPageError(page: ErrorPage, errorCode: String? = null)
    fun trackPageErrorInteraction(page: ErrorPage, action: ErrorActionType)
    fun trackActionVetting(action: VettingAction, vettingPage: VettingPage, isSingleVetting: Boolean)
    fun trackPageStaffWarning(flow: OrderType)
    fun trackInteractionStaffWarning(action: StaffWarningAction, orderType: OrderType)
}
