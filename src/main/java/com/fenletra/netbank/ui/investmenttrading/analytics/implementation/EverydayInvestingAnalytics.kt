/*
 * Sends analytics for the Everyday investing flow. Page loads and interactions become
 * TrackPageV2Dto and TrackInteractionV2Dto events under the "investing" section. Each of their
 * page names is the order type's flow prefix, a hyphen and an Everyday or shared page value.
 * Vetting and error events go through the shared trackPageLoad, trackInteraction and
 * trackPageError helpers tagged with ProductFlow.EVERYDAY, and error context is chosen first by
 * error code and then by error page. Several delegate methods are left empty, so those screens
 * send nothing in this flow, and the class keeps no state beyond the injected Analytics, so calls
 * may come in any order.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics.implementation

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.investmenttrading.analytics.AccountSelectorAction
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorActionType
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalyticsDelegate
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderAction
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderPadAction
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderReceiptAction
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderSubType
import com.fenletra.netbank.ui.investmenttrading.analytics.Page
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.analytics.ReviewOrderAction
import com.fenletra.netbank.ui.investmenttrading.analytics.StaffWarningAction
import com.fenletra.netbank.ui.investmenttrading.analytics.VettingAction
import com.fenletra.netbank.ui.investmenttrading.analytics.VettingPage
import com.fenletra.netbank.ui.investmenttrading.analytics.WelcomeAction
import com.fenletra.netbank.ui.investmenttrading.analytics.getMilestone
import com.fenletra.netbank.ui.investmenttrading.analytics.trackInteraction
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageError
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageErrorInteraction
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageLoad
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import javax.inject.Inject

/**
 * Everyday implementation of the trading analytics delegate; most events are named from the order
 * type plus an Everyday page or action value.
 */
class EverydayInvestingAnalytics @Inject constructor(private val analytics: Analytics) : InvestmentTradingAnalyticsDelegate {

    override fun trackPageAccountSelector(orderType: OrderType) {
        // The account selector load sends no milestone and no context data, so both builder
        // defaults apply.
        trackEverydayPageLoad(orderType, Page.ACCOUNT_SELECTOR.value)
    }

    override fun trackActionAccountSelectorNextButton(orderType: OrderType) {
        trackEverydayAction(orderType, Page.ACCOUNT_SELECTOR.value, AccountSelectorAction.NEXT.value)
    }

    override fun trackActionAccountSelectorOkConfirmationButton(orderType: OrderType) {
        trackEverydayAction(orderType, Page.ACCOUNT_SELECTOR.value, AccountSelectorAction.OK.value)
    }

    override fun trackPageOrderSelection(flow: OrderType, subType: OrderSubType?) {
        // Do nothing for Everyday order flow
    }

    override fun trackInteractionOrderSelection(orderType: OrderType, orderSubType: OrderSubType?, action: OrderAction) {
        // Do nothing for Everyday order flow
    }

    override fun trackMarketDisclosureInfoScreen(
        page: String,
        flow: OrderType,
        orderSubType: OrderSubType?,
    ) {
        // Do nothing for Everyday order flow
    }

    override fun trackWelcomePageLoad(flow: OrderType) {
        trackEverydayPageLoad(flow, EverydayPage.BEFORE_YOU_INVEST.value)
    }

    /**
     * The order pad load carries a start milestone picked by order type, so a SELL order pad sends
     * "investing-sell-start" and a BUY one "investing-buy-start".
     */
    override fun trackPageOrderPad(assetCode: String, flow: OrderType, subType: OrderSubType?) {
        trackEverydayPageLoad(flow, EverydayPage.ORDER_PAD.value, milestone = getMilestonePerType(flow))
    }

    /**
     * Receipt pages take their name from the passed Page rather than a fixed EverydayPage, and
     * their milestone comes from the getMilestone helper on Analytics.
     */
    override fun trackPageOrderReceipt(page: Page, orderType: OrderType, orderSubType: OrderSubType?) {
        trackEverydayPageLoad(
            orderType,
            page.value,
            milestone = analytics.getMilestone(orderType)
        )
    }

    override fun trackPageReviewOrder(assetCode: String, orderType: OrderType, subType: OrderSubType?) {
        trackEverydayPageLoad(orderType, EverydayPage.REVIEW_ORDER.value)
    }

    override fun trackActionOrderPadInvestment(action: OrderPadAction, orderSubType: OrderSubType?) {
        // Do nothing for Everyday order flow
    }

    override fun trackActionOrderPadNextButton(flow: OrderType, subType: OrderSubType?) {
        trackEverydayAction(flow, EverydayPage.ORDER_PAD.value, OrderPadAction.NEXT.value)
    }

    /**
     * Vetting interactions use the shared trackInteraction helper, so their page name is just the
     * vetting page name, with no invest or withdraw prefix.
     */
    override fun trackActionVetting(action: VettingAction, vettingPage: VettingPage, isSingleVetting: Boolean) {
        analytics.trackInteraction(
            ProductFlow.EVERYDAY,
            getVettingPageName(vettingPage),
            action.value
        )
    }

    override fun trackActionMarketDisclosureInfoClick(
        page: String,
        interaction: String,
        flow: OrderType,
        orderSubType: OrderSubType?,
    ){
        // Do nothing for Everyday order flow
    }

    override fun trackInteractionOrderReceipt(
        page: Page,
        orderType: OrderType,
        orderSubType: OrderSubType?,
        action: OrderReceiptAction
    ) {
        trackEverydayAction(orderType, page.value, action.value)
    }

    override fun trackInteractionReviewOrder(orderType: OrderType, subType: OrderSubType?, action: ReviewOrderAction) {
        trackEverydayAction(orderType, EverydayPage.REVIEW_ORDER.value, action.value)
    }

    /**
     * Error page loads always carry the "error-occurred" milestone, and their context data comes
     * from getErrorContextData.
     */
    override fun trackPageError(page: ErrorPage, errorCode: String?) {
        analytics.trackPageError(
            ProductFlow.EVERYDAY,
            page,
            getErrorContextData(page, errorCode),
            MILESTONE_ERROR_OCCURRED
        )
    }

    /**
     * A recognised error code wins over the page: each listed EverydayErrorContext entry is
     * matched on its code and supplies its own context. A code that matches none of them falls
     * back to the page-based mapping below.
     */
    private fun getErrorContextData(
        page: ErrorPage,
        errorCode: String?
    ): Map<ContextDataKey, String> = when (errorCode) {
        EverydayErrorContext.EI302.code -> EverydayErrorContext.EI302.getContext()
        EverydayErrorContext.EI004.code -> EverydayErrorContext.EI004.getContext()
        EverydayErrorContext.EI011.code -> EverydayErrorContext.EI011.getContext()
        EverydayErrorContext.EI125.code -> EverydayErrorContext.EI125.getContext()
        EverydayErrorContext.EI026.code -> EverydayErrorContext.EI026.getContext()
        EverydayErrorContext.EI027.code -> EverydayErrorContext.EI027.getContext()
        EverydayErrorContext.EI017.code -> EverydayErrorContext.EI017.getContext()
        EverydayErrorContext.EI019.code -> EverydayErrorContext.EI019.getContext()
        EverydayErrorContext.EI005.code -> EverydayErrorContext.EI005.getContext()
        else -> getErrorContextDataForSpecificErrorCodesMatch(page)
    }

    /**
     * Fallback by page: insufficient balance reports the no-funds withdraw message as an
     * eligibility error, and the Everyday generic error reports the generic message and type. Any
     * other page reports only an error type equal to APP_ERROR's value, with no message.
     */
    private fun getErrorContextDataForSpecificErrorCodesMatch(page: ErrorPage) = when (page) {
        ErrorPage.INSUFFICIENT_BALANCE_ERROR -> getInsufficientBalanceContextData()
        ErrorPage.EVERYDAY_GENERIC_ERROR -> getGenericErrorContextData()
        else -> getAppErrorContextData()
    }

    /**
     * Builds two entries: the entry's own key mapped to its context message, and the error type
     * set to "eligibility-error", so every code-matched error is reported as an eligibility error.
     */
    fun EverydayErrorContext.getContext(): Map<ContextDataKey, String> = mapOf(
        ContextDataKey(key, false) to this.contextMessage,
        ContextDataKey(ErrorContextKey.ERROR_TYPE.value, false) to EVERYDAY_ELIGIBILITY_ERROR
    )

    private fun getInsufficientBalanceContextData(): Map<ContextDataKey, String> =
        mapOf(
            ContextDataKey(ErrorContextKey.ERROR_MESSAGE.value, false) to INSUFFICIENT_BALANCE_ERROR_CONTEXT_MESSAGE,
            ContextDataKey(ErrorContextKey.ERROR_TYPE.value, false) to EVERYDAY_ELIGIBILITY_ERROR
        )

    private fun getGenericErrorContextData(): Map<ContextDataKey, String> =
        mapOf(
            ContextDataKey(ErrorContextKey.ERROR_MESSAGE.value, false) to GENERIC_ERROR_CONTEXT_MESSAGE,
            ContextDataKey(ErrorContextKey.ERROR_TYPE.value, false) to GENERIC_ERROR_CONTEXT_KEY
        )

    private fun getAppErrorContextData(): Map<ContextDataKey, String> =
        mapOf(ContextDataKey(ErrorContextKey.ERROR_TYPE.value, false) to ErrorPage.APP_ERROR.value)

    override fun trackInteractionWelcome(interaction: WelcomeAction, flow: OrderType) {
        trackEverydayAction(flow, EverydayPage.BEFORE_YOU_INVEST.value, interaction.value)
    }

    /**
     * Links are named by position: linkIndex 0 is sent as "link-1" and linkIndex 2 as "link-3".
     * The parentheses make the integer addition happen before string concatenation, because
     * without them index 0 would become "link-01".
     */
    override fun trackLinkInteractionWelcome(flow: OrderType, linkIndex: Int) {
        trackEverydayAction(
            flow,
            EverydayPage.BEFORE_YOU_INVEST.value,
            LINK_PREFIX_EVERYDAY_BEFORE_YOU_INVEST + (linkIndex + INDEX_ZERO_OFFSET)
        )
    }

    override fun trackInteractionStaffWarning(action: StaffWarningAction, orderType: OrderType) {
        // Do nothing for Everyday order flow
    }

    override fun trackPageStaffWarning(flow: OrderType) {
        // Do nothing for Everyday order flow
    }

    override fun trackPageVetting(
        flow: OrderType,
        subType: OrderSubType?,
        vettingPage: VettingPage,
        isSingleVetting: Boolean
    ) {
        // Vetting page loads use the shared trackPageLoad helper with only the vetting page name,
        // so BUY and SELL report the same page.
        analytics.trackPageLoad(ProductFlow.EVERYDAY, getVettingPageName(vettingPage))
    }

    override fun trackPageErrorInteraction(page: ErrorPage, action: ErrorActionType) {
        analytics.trackPageErrorInteraction(ProductFlow.EVERYDAY, page, action)
    }

    /**
     * Builds the V2 page event. A BUY review page, for example, is named with the INVEST_FLOW key
     * value followed by "-review". Context data defaults to empty and the milestone to null, and
     * callers override these only when a page needs them.
     */
    private fun trackEverydayPageLoad(
        orderType: OrderType,
        page: String,
        contextData: Map<ContextDataKey, String> = emptyMap(),
        milestone: String? = null
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "investing",
                page = orderType.toEverydayFlowPrefix() + "-" + page,
                subSection = ProductFlow.EVERYDAY.subSection,
                milestone = milestone,
                productId = ProductFlow.EVERYDAY.productID,
                contextData = contextData
            )
        )
    }

    /**
     * Uses the same page naming as trackEverydayPageLoad, so a screen's load and its interactions
     * share one page string, and the interaction value names the action taken.
     */
    private fun trackEverydayAction(
        orderType: OrderType,
        page: String,
        interaction: String,
        contextData: Map<ContextDataKey, String> = emptyMap()
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "investing",
                page = orderType.toEverydayFlowPrefix() + "-" + page,
                subSection = ProductFlow.EVERYDAY.subSection,
                interaction = interaction,
                productId = ProductFlow.EVERYDAY.productID,
                contextData = contextData
            )
        )
    }
    /**
     * The when covers BUY and SELL with no else, so adding an OrderType value stops compilation
     * here until a milestone is chosen for it.
     */
    private fun getMilestonePerType(flow: OrderType): String =
        when (flow) {
            OrderType.BUY -> EVERYDAY_ORDER_PAD_MILESTONE_BUY
            OrderType.SELL -> EVERYDAY_ORDER_PAD_MILESTONE_SELL
        }

    /**
     * Maps each vetting page to a fixed name; this is also exhaustive, so a new VettingPage needs
     * a name here.
     */
    private fun getVettingPageName(page: VettingPage): String {
        return when (page) {
            VettingPage.SOFT -> "soft-vetting"
            VettingPage.SOFT_PARTIAL -> "soft-vetting-partial"
            VettingPage.SOFT_FULL -> "soft-vetting-full"
            VettingPage.HARD -> "hard-vetting"
        }
    }
}
