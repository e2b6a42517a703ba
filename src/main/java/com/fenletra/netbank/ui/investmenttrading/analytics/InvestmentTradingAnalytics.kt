/*
 * Routes investment-trading analytics events to one of three per-product trackers, chosen by the
 * ProductFlow argument that every public method takes first. Each public method looks up its
 * tracker through getDelegate and forwards the remaining arguments unchanged and in the same
 * order, so this facade adds no event logic of its own. It keeps no state beyond the three
 * injected trackers, so calls need no particular order and any method may be called on its own.
 * What an event actually records is decided by the chosen tracker, not here.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

import com.fenletra.netbank.ui.investmenttrading.analytics.implementation.DomesticTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.implementation.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.implementation.PocketEtfTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import javax.inject.Inject

/**
 * Receives one instance of each tracker through the injected constructor; all three must implement
 * InvestmentTradingAnalyticsDelegate, since getDelegate returns them as that type.
 */
class InvestmentTradingAnalytics @Inject constructor(
    private val pocketAnalytics: PocketEtfTradingAnalytics,
    private val domesticAnalytics: DomesticTradingAnalytics,
    private val everydayAnalytics: EverydayInvestingAnalytics,
) {
    /**
     * Maps a product flow to its tracker: POCKET to the pocket ETF tracker, DOMESTIC to the
     * domestic one and EVERYDAY to the everyday investing one. It runs afresh on every event, so
     * one facade instance can serve different flows in turn.
     */
    private fun getDelegate(productFlow: ProductFlow): InvestmentTradingAnalyticsDelegate {
        // The when has no else branch, so adding a value to ProductFlow stops this from compiling
        // until a matching tracker is wired in here.
        return when (productFlow) {
            ProductFlow.POCKET -> pocketAnalytics
            ProductFlow.DOMESTIC -> domesticAnalytics
            ProductFlow.EVERYDAY -> everydayAnalytics
        }
    }

    fun trackActionAccountSelectorNextButton(productFlow: ProductFlow, orderType: OrderType) {
        getDelegate(productFlow).trackActionAccountSelectorNextButton(orderType)
    }

    fun trackActionAccountSelectorOkConfirmationButton(productFlow: ProductFlow, orderType: OrderType) {
        getDelegate(productFlow).trackActionAccountSelectorOkConfirmationButton(orderType)
    }

    /**
     * Here the page is a plain String rather than the Page or ErrorPage enum used elsewhere, so
     * its text reaches the tracker exactly as the caller wrote it.
     */
    fun trackActionMarketDisclosureInfoClick(
        productFlow: ProductFlow,
        page: String,
        interaction: String,
        orderType: OrderType,
        orderSubType: OrderSubType?,
    ) {
        getDelegate(productFlow).trackActionMarketDisclosureInfoClick(page, interaction, orderType, orderSubType)
    }

    /**
     * Unlike most events here, no OrderType is passed, only the pad action and an optional subtype
     * that defaults to null.
     */
    fun trackActionOrderPadInvestment(
        productFlow: ProductFlow,
        action: OrderPadAction,
        orderSubType: OrderSubType? = null,
    ) {
        getDelegate(productFlow).trackActionOrderPadInvestment(action, orderSubType)
    }

    fun trackActionOrderPadNextButton(productFlow: ProductFlow, orderType: OrderType, subType: OrderSubType? = null) {
        getDelegate(productFlow).trackActionOrderPadNextButton(orderType, subType)
    }

    fun trackActionVetting(
        productFlow: ProductFlow,
        action: VettingAction,
        vettingPage: VettingPage,
        isSingleVetting: Boolean,
    ) {
        getDelegate(productFlow).trackActionVetting(action, vettingPage, isSingleVetting)
    }

    fun trackInteractionOrderReceipt(
        productFlow: ProductFlow,
        page: Page,
        orderType: OrderType,
        orderSubType: OrderSubType?,
        action: OrderReceiptAction,
    ) {
        getDelegate(productFlow).trackInteractionOrderReceipt(page, orderType, orderSubType, action)
    }

    fun trackInteractionOrderSelection(
        productFlow: ProductFlow,
        orderType: OrderType,
        orderSubType: OrderSubType?,
        action: OrderAction,
    ) {
        getDelegate(productFlow).trackInteractionOrderSelection(orderType, orderSubType, action)
    }

    fun trackInteractionReviewOrder(
        productFlow: ProductFlow,
        orderType: OrderType,
        subType: OrderSubType?,
        action: ReviewOrderAction,
    ) {
        getDelegate(productFlow).trackInteractionReviewOrder(orderType, subType, action)
    }

    fun trackInteractionStaffWarning(productFlow: ProductFlow, action: StaffWarningAction, orderType: OrderType) {
        getDelegate(productFlow).trackInteractionStaffWarning(action, orderType)
    }

    fun trackInteractionWelcome(productFlow: ProductFlow, interaction: WelcomeAction, orderType: OrderType) {
        getDelegate(productFlow).trackInteractionWelcome(interaction, orderType)
    }

    /**
     * linkIndex is forwarded as given; any range or meaning it has is left to the chosen tracker.
     */
    fun trackLinkInteractionWelcome(productFlow: ProductFlow, orderType: OrderType, linkIndex: Int) {
        getDelegate(productFlow).trackLinkInteractionWelcome(orderType, linkIndex)
    }

    fun trackMarketDisclosureInfoScreen(
        productFlow: ProductFlow,
        page: String,
        orderType: OrderType,
        orderSubType: OrderSubType?,
    ) {
        getDelegate(productFlow).trackMarketDisclosureInfoScreen(page, orderType, orderSubType)
    }

    fun trackPageAccountSelector(productFlow: ProductFlow, orderType: OrderType) {
        getDelegate(productFlow).trackPageAccountSelector(orderType)
    }

    /**
     * errorCode defaults to null, so callers without a code report the error page alone, and the
     * tracker receives that null explicitly.
     */
    fun trackPageError(productFlow: ProductFlow, page: ErrorPage, errorCode: String? = null) {
        getDelegate(productFlow).trackPageError(page, errorCode)
    }

    fun trackPageErrorInteraction(
        productFlow: ProductFlow,
        page: ErrorPage,
        action: ErrorActionType,
    ) {
        getDelegate(productFlow).trackPageErrorInteraction(page, action)
    }

    fun trackPageOrderPad(
        productFlow: ProductFlow,
        assetCode: String,
        orderType: OrderType,
        subType: OrderSubType? = null,
    ) {
        getDelegate(productFlow).trackPageOrderPad(assetCode, orderType, subType)
    }

    fun trackPageOrderReceipt(
        productFlow: ProductFlow,
        page: Page,
        orderType: OrderType,
        orderSubType: OrderSubType?,
    ) {
        getDelegate(productFlow).trackPageOrderReceipt(page, orderType, orderSubType)
    }

    fun trackPageOrderSelection(productFlow: ProductFlow, orderType: OrderType, subType: OrderSubType? = null) {
        getDelegate(productFlow).trackPageOrderSelection(orderType, subType)
    }

    fun trackPageReviewOrder(
        productFlow: ProductFlow,
        assetCode: String,
        orderType: OrderType,
        subType: OrderSubType?,
    ) {
        getDelegate(productFlow).trackPageReviewOrder(assetCode, orderType, subType)
    }

    fun trackPageStaffWarning(productFlow: ProductFlow, orderType: OrderType) {
        getDelegate(productFlow).trackPageStaffWarning(orderType)
    }

    /**
     * subType has a default yet sits before the required vettingPage and isSingleVetting, so a
     * caller that skips it must name those later arguments, for example
     * trackPageVetting(productFlow, orderType, vettingPage = page, isSingleVetting = true).
     */
    fun trackPageVetting(
        productFlow: ProductFlow,
        flow: OrderType,
        subType: OrderSubType? = null,
        vettingPage: VettingPage,
        isSingleVetting: Boolean,
    ) {
        getDelegate(productFlow).trackPageVetting(flow, subType, vettingPage, isSingleVetting)
    }

    fun trackWelcomePageLoad(productFlow: ProductFlow, orderType: OrderType) {
        getDelegate(productFlow).trackWelcomePageLoad(orderType)
    }
}
