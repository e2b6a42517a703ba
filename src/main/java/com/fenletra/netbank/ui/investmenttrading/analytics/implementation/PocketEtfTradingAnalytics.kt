/*
 * Tags user actions and page views in the Pocket ETF trading journey for analytics, with one
 * method per screen or action of the trading flow. Each override adds the fixed ProductFlow.POCKET
 * marker and hands its arguments, unchanged, to an Analytics extension function of matching name.
 * Screens are identified in different ways: some calls pass a Page constant's string value, some
 * pass the Page itself, some take a free page string from the caller, and some pass no page at
 * all. No state is kept beyond the injected Analytics, so calls can come in any order.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics.implementation

import com.fenletra.netbank.analytics.Analytics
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
import com.fenletra.netbank.ui.investmenttrading.analytics.trackActionAccountSelectorAction
import com.fenletra.netbank.ui.investmenttrading.analytics.trackActionMarketDisclosureInfoClick
import com.fenletra.netbank.ui.investmenttrading.analytics.trackActionOrderPadInvestment
import com.fenletra.netbank.ui.investmenttrading.analytics.trackActionOrderPadNextButton
import com.fenletra.netbank.ui.investmenttrading.analytics.trackActionVetting
import com.fenletra.netbank.ui.investmenttrading.analytics.trackFlowInteraction
import com.fenletra.netbank.ui.investmenttrading.analytics.trackFlowPageLoad
import com.fenletra.netbank.ui.investmenttrading.analytics.trackInteraction
import com.fenletra.netbank.ui.investmenttrading.analytics.trackInteractionOrderReceipt
import com.fenletra.netbank.ui.investmenttrading.analytics.trackInteractionOrderSelection
import com.fenletra.netbank.ui.investmenttrading.analytics.trackInteractionReviewOrder
import com.fenletra.netbank.ui.investmenttrading.analytics.trackInteractionStaffWarning
import com.fenletra.netbank.ui.investmenttrading.analytics.trackMarketDisclosureInfoScreen
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageAccountSelector
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageError
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageErrorInteraction
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageOrderPad
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageOrderReceipt
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageOrderSelection
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageReviewOrder
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageStaffWarning
import com.fenletra.netbank.ui.investmenttrading.analytics.trackPageVetting
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import javax.inject.Inject

/**
 * Injected through Hilt as the Pocket-flow implementation of InvestmentTradingAnalyticsDelegate;
 * the only collaborator is the Analytics instance that every method forwards to.
 */
class PocketEtfTradingAnalytics @Inject constructor(private val analytics: Analytics) : InvestmentTradingAnalyticsDelegate {

    /**
     * Welcome page load, tagged with Page.WELCOME's string value and the caller's order type.
     */
    override fun trackWelcomePageLoad(flow: OrderType) {
        analytics.trackFlowPageLoad(
            productFlow = ProductFlow.POCKET,
            page = Page.WELCOME.value,
            flow = flow
        )
    }

    override fun trackInteractionWelcome(
        interaction: WelcomeAction,
        flow: OrderType
    ) {
        // Uses the same WELCOME page value as the page-load event, so the interaction can be
        // matched to that view; the WelcomeAction is sent as its string value.
        analytics.trackFlowInteraction(
            productFlow = ProductFlow.POCKET,
            page = Page.WELCOME.value,
            interaction = interaction.value,
            flow = flow
        )
    }

    override fun trackLinkInteractionWelcome(
        flow: OrderType,
        linkIndex: Int
    ) {
        // Sends the WHEN_TO_START_INVESTING page with the OrderPadAction interaction of the same
        // name through the trackInteraction helper, which is given no order type.
        analytics.trackInteraction(
            productFlow = ProductFlow.POCKET,
            page = Page.WHEN_TO_START_INVESTING.value,
            interaction = OrderPadAction.WHEN_TO_START_INVESTING.value
        )
    }

    override fun trackPageAccountSelector(orderType: OrderType) {
        analytics.trackPageAccountSelector(
            productFlow = ProductFlow.POCKET,
            page = Page.ACCOUNT_SELECTOR.value,
            orderType = orderType
        )
    }

    /**
     * The Next and OK confirmation events share the ACCOUNT_SELECTOR page and one helper; only the
     * AccountSelectorAction value sets them apart.
     */
    override fun trackActionAccountSelectorNextButton(orderType: OrderType) {
        analytics.trackActionAccountSelectorAction(
            productFlow = ProductFlow.POCKET,
            page = Page.ACCOUNT_SELECTOR.value,
            orderType = orderType,
            interaction = AccountSelectorAction.NEXT.value
        )
    }

    override fun trackActionAccountSelectorOkConfirmationButton(orderType: OrderType) {
        analytics.trackActionAccountSelectorAction(
            productFlow = ProductFlow.POCKET,
            page = Page.ACCOUNT_SELECTOR.value,
            orderType = orderType,
            interaction = AccountSelectorAction.OK.value
        )
    }

    override fun trackPageOrderSelection(
        flow: OrderType,
        subType: OrderSubType?
    ) {
        // subType is nullable and is passed on as is, so a null sub type reaches the helper
        // unchanged.
        analytics.trackPageOrderSelection(
            productFlow = ProductFlow.POCKET,
            page = Page.ORDER_SELECTION.value,
            flow = flow,
            subType = subType
        )
    }

    override fun trackInteractionOrderSelection(
        orderType: OrderType,
        orderSubType: OrderSubType?,
        action: OrderAction,
    ) {
        // The OrderAction is turned into its string value here, while the order type and sub type
        // keep their enum types.
        analytics.trackInteractionOrderSelection(
            productFlow = ProductFlow.POCKET,
            page = Page.ORDER_SELECTION.value,
            interaction = action.value,
            orderType = orderType,
            orderSubType = orderSubType
        )
    }

    override fun trackPageOrderPad(
        assetCode: String,
        flow: OrderType,
        subType: OrderSubType?
    ) {
        // No page value is passed here; the helper receives only the product flow, the asset code
        // and the order types.
        analytics.trackPageOrderPad(
            productFlow = ProductFlow.POCKET,
            assetCode = assetCode,
            flow = flow,
            subType = subType
        )
    }

    override fun trackActionOrderPadNextButton(
        flow: OrderType,
        subType: OrderSubType?
    ) {
        // Like the order pad page event, this passes no page and no interaction value; only the
        // flow and optional sub type go with the Next tap.
        analytics.trackActionOrderPadNextButton(
            productFlow = ProductFlow.POCKET,
            flow = flow,
            subType = subType
        )
    }

    override fun trackActionOrderPadInvestment(
        action: OrderPadAction,
        orderSubType: OrderSubType?
    ) {
        // Here the OrderPadAction enum itself is passed, not its string value, and the order type
        // is not part of the event.
        analytics.trackActionOrderPadInvestment(
            productFlow = ProductFlow.POCKET,
            action = action,
            subType = orderSubType
        )
    }

    override fun trackPageReviewOrder(
        assetCode: String,
        orderType: OrderType,
        subType: OrderSubType?
    ) {
        // Carries the asset code with the order type and optional sub type; as on the order pad,
        // no page value is passed.
        analytics.trackPageReviewOrder(
            productFlow = ProductFlow.POCKET,
            assetCode = assetCode,
            orderType = orderType,
            subType = subType
        )
    }

    override fun trackInteractionReviewOrder(
        orderType: OrderType,
        subType: OrderSubType?,
        action: ReviewOrderAction,
    ) {
        analytics.trackInteractionReviewOrder(
            productFlow = ProductFlow.POCKET,
            orderType = orderType,
            subType = subType,
            action = action
        )
    }

    override fun trackPageVetting(
        flow: OrderType,
        subType: OrderSubType?,
        vettingPage: VettingPage,
        isSingleVetting: Boolean
    ) {
        // vettingPage names which vetting screen is shown, and isSingleVetting is forwarded as
        // given for the helper to record.
        analytics.trackPageVetting(
            productFlow = ProductFlow.POCKET,
            flow = flow,
            subType = subType,
            vettingPage = vettingPage,
            isSingleVetting = isSingleVetting,
        )
    }

    override fun trackActionVetting(action: VettingAction, vettingPage: VettingPage, isSingleVetting: Boolean) {
        // Carries no order type or sub type; the event is identified only by the action, the
        // vetting page and the single-vetting flag.
        analytics.trackActionVetting(
            productFlow = ProductFlow.POCKET,
            action = action,
            vettingPage = vettingPage,
            isSingleVetting = isSingleVetting,
        )
    }

    override fun trackPageOrderReceipt(page: Page, orderType: OrderType, orderSubType: OrderSubType?) {
        // Unlike the welcome and selector events, the receipt page comes in from the caller as a
        // Page and is passed without taking its value.
        analytics.trackPageOrderReceipt(
            productFlow = ProductFlow.POCKET,
            page = page,
            orderType = orderType,
            orderSubType = orderSubType
        )
    }

    override fun trackInteractionOrderReceipt(page: Page, orderType: OrderType, orderSubType: OrderSubType?, action: OrderReceiptAction) {
        // Uses the same caller-supplied Page as the receipt page event, so receipt interactions
        // carry the page they happened on.
        analytics.trackInteractionOrderReceipt(
            productFlow = ProductFlow.POCKET,
            page = page,
            orderType = orderType,
            orderSubType = orderSubType,
            action = action
        )
    }

    override fun trackPageError(page: ErrorPage, errorCode: String?) {
        // Positional arguments: the ErrorPage follows the product flow.
        analytics.trackPageError(ProductFlow.POCKET, page)
    }

    override fun trackPageErrorInteraction(page: ErrorPage, action: ErrorActionType) {
        // Positional arguments in the order product flow, error page, action type.
        analytics.trackPageErrorInteraction(ProductFlow.POCKET, page, action)
    }

    override fun trackPageStaffWarning(flow: OrderType) {
        // Staff warning page load, tagged with Page.STAFF_WARNING's string value and the order
        // type.
        analytics.trackPageStaffWarning(
            productFlow = ProductFlow.POCKET,
            page = Page.STAFF_WARNING.value,
            flow = flow,
        )
    }

    override fun trackInteractionStaffWarning(action: StaffWarningAction, orderType: OrderType) {
        // Shares the STAFF_WARNING page value with the page event above, and passes the
        // StaffWarningAction enum along with the order type.
        analytics.trackInteractionStaffWarning(
            productFlow = ProductFlow.POCKET,
            page = Page.STAFF_WARNING.value,
            action = action,
            orderType = orderType,
        )
    }

    override fun trackMarketDisclosureInfoScreen(page: String, flow: OrderType, orderSubType: OrderSubType?) {
        // The page name is a plain string from the caller rather than a Page constant, and is
        // forwarded positionally with the flow and optional sub type.
        analytics.trackMarketDisclosureInfoScreen(ProductFlow.POCKET, page, flow, orderSubType)
    }

    override fun trackActionMarketDisclosureInfoClick(page: String, interaction: String, flow: OrderType, orderSubType: OrderSubType?) {
        // Both page and interaction are caller strings, so this class does not check them against
        // any enum.
        analytics.trackActionMarketDisclosureInfoClick(ProductFlow.POCKET, page, interaction, flow, orderSubType)
    }
}
