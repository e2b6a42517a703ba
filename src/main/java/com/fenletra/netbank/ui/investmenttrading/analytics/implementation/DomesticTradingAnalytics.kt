/*
 * Implements the investment trading analytics delegate for the domestic flow by forwarding each
 * call to an extension function on the injected Analytics. Every method adds ProductFlow.DOMESTIC
 * as the first argument. Where the screen is fixed, it also supplies the page string from Page,
 * for example "account-selector" or "welcome". Some methods convert action enums to their value
 * strings first, while others pass the enums through and leave the mapping to text to the
 * extension. The only state is the Analytics instance, so the methods can be called in any order
 * and each returns whatever its extension returns.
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

class DomesticTradingAnalytics @Inject constructor(private val analytics: Analytics) : InvestmentTradingAnalyticsDelegate {

    /**
     * Both account-selector buttons report the same page, "account-selector"; this method and the
     * next differ only in the AccountSelectorAction constant they send.
     */
    override fun trackActionAccountSelectorNextButton(orderType: OrderType) =
        analytics.trackActionAccountSelectorAction(
            ProductFlow.DOMESTIC,
            Page.ACCOUNT_SELECTOR.value,
            orderType,
            AccountSelectorAction.NEXT.value
        )

    override fun trackActionAccountSelectorOkConfirmationButton(orderType: OrderType) =
        analytics.trackActionAccountSelectorAction(
            ProductFlow.DOMESTIC,
            Page.ACCOUNT_SELECTOR.value,
            orderType,
            AccountSelectorAction.OK.value
        )

    /**
     * Unlike the fixed-page methods, the page and interaction strings come from the caller
     * unchanged, so the caller decides which screen the disclosure is reported against.
     */
    override fun trackActionMarketDisclosureInfoClick(page: String, interaction: String, flow: OrderType, orderSubType: OrderSubType?) =
        analytics.trackActionMarketDisclosureInfoClick(ProductFlow.DOMESTIC, page, interaction, flow, orderSubType)

    override fun trackActionOrderPadInvestment(action: OrderPadAction, orderSubType: OrderSubType?) =
        analytics.trackActionOrderPadInvestment(ProductFlow.DOMESTIC, action, orderSubType)

    override fun trackActionOrderPadNextButton(flow: OrderType, subType: OrderSubType?) =
        analytics.trackActionOrderPadNextButton(ProductFlow.DOMESTIC, flow, subType)

    /**
     * The vetting page and single-vetting flag are forwarded as two separate values, not wrapped
     * in a VettingAnalytics object.
     */
    override fun trackActionVetting(action: VettingAction, vettingPage: VettingPage, isSingleVetting: Boolean) =
        analytics.trackActionVetting(ProductFlow.DOMESTIC, action, vettingPage, isSingleVetting)

    /**
     * The caller chooses the Page, so one method covers RECEIPT, RECEIPT_PARTIAL, RECEIPT_FULL and
     * the market-open and market-closed receipts.
     */
    override fun trackInteractionOrderReceipt(
        page: Page,
        orderType: OrderType,
        orderSubType: OrderSubType?,
        action: OrderReceiptAction
    ) = analytics.trackInteractionOrderReceipt(ProductFlow.DOMESTIC, page, orderType, orderSubType, action)

    /**
     * The arguments are reordered: the page and action strings come before orderType and
     * orderSubType. For example, ORDER_SELECTION_LEARN_MORE sends "order-type-selection" with
     * "learn-more".
     */
    override fun trackInteractionOrderSelection(orderType: OrderType, orderSubType: OrderSubType?, action: OrderAction) =
        analytics.trackInteractionOrderSelection(
            ProductFlow.DOMESTIC,
            Page.ORDER_SELECTION.value,
            action.value,
            orderType,
            orderSubType
        )

    /**
     * Passes the ReviewOrderAction enum itself, not its value string, so the extension does the
     * text conversion.
     */
    override fun trackInteractionReviewOrder(orderType: OrderType, subType: OrderSubType?, action: ReviewOrderAction) =
        analytics.trackInteractionReviewOrder(ProductFlow.DOMESTIC, orderType, subType, action)

    /**
     * The page string comes from Page.STAFF_WARNING, and the answer is passed as the
     * StaffWarningAction enum.
     */
    override fun trackInteractionStaffWarning(action: StaffWarningAction, orderType: OrderType) =
        analytics.trackInteractionStaffWarning(ProductFlow.DOMESTIC, Page.STAFF_WARNING.value, action, orderType)

    /**
     * Sends page "welcome" with the action's value; WelcomeAction.NEXT therefore arrives as
     * "got-it".
     */
    override fun trackInteractionWelcome(interaction: WelcomeAction, flow: OrderType) =
        analytics.trackFlowInteraction(
            ProductFlow.DOMESTIC,
            Page.WELCOME.value,
            interaction.value,
            flow
        )

    /**
     * Sends the fixed page "things-to-know" and action "when-to-start" through the generic
     * trackInteraction, which takes no order type.
     */
    override fun trackLinkInteractionWelcome(flow: OrderType, linkIndex: Int) =
        analytics.trackInteraction(
            ProductFlow.DOMESTIC,
            Page.WHEN_TO_START_INVESTING.value,
            OrderPadAction.WHEN_TO_START_INVESTING.value
        )

    override fun trackMarketDisclosureInfoScreen(page: String, flow: OrderType, orderSubType: OrderSubType?) =
        analytics.trackMarketDisclosureInfoScreen(ProductFlow.DOMESTIC, page, flow, orderSubType)

    override fun trackPageAccountSelector(orderType: OrderType) =
        analytics.trackPageAccountSelector(ProductFlow.DOMESTIC, Page.ACCOUNT_SELECTOR.value, orderType)

    /**
     * Error screens are identified by an ErrorPage enum rather than a page string.
     */
    override fun trackPageError(page: ErrorPage, errorCode: String?) =
        analytics.trackPageError(ProductFlow.DOMESTIC, page)

    override fun trackPageErrorInteraction(page: ErrorPage, action: ErrorActionType) =
        analytics.trackPageErrorInteraction(ProductFlow.DOMESTIC, page, action)

    /**
     * No page string is supplied here; the domestic flow, asset code, order type and subtype are
     * forwarded as given.
     */
    override fun trackPageOrderPad(assetCode: String, flow: OrderType, subType: OrderSubType?) =
        analytics.trackPageOrderPad(ProductFlow.DOMESTIC, assetCode, flow, subType)

    override fun trackPageOrderReceipt(page: Page, orderType: OrderType, orderSubType: OrderSubType?) =
        analytics.trackPageOrderReceipt(ProductFlow.DOMESTIC, page, orderType, orderSubType)

    /**
     * Uses the same "order-type-selection" page string as trackInteractionOrderSelection, so the
     * page load and its taps report the same page.
     */
    override fun trackPageOrderSelection(flow: OrderType, subType: OrderSubType?) =
        analytics.trackPageOrderSelection(ProductFlow.DOMESTIC, Page.ORDER_SELECTION.value, flow, subType)

    /**
     * As with the order pad, the asset code is forwarded as given and no page string is supplied.
     */
    override fun trackPageReviewOrder(assetCode: String, orderType: OrderType, subType: OrderSubType?) =
        analytics.trackPageReviewOrder(ProductFlow.DOMESTIC, assetCode, orderType, subType)

    /**
     * Uses the same Page.STAFF_WARNING string as trackInteractionStaffWarning, so the load and the
     * answer are reported against the same page.
     */
    override fun trackPageStaffWarning(flow: OrderType) =
        analytics.trackPageStaffWarning(ProductFlow.DOMESTIC, Page.STAFF_WARNING.value, flow)

    override fun trackPageVetting(
        flow: OrderType,
        subType: OrderSubType?,
        vettingPage: VettingPage,
        isSingleVetting: Boolean
    ) = analytics.trackPageVetting(ProductFlow.DOMESTIC, flow, subType, vettingPage, isSingleVetting)

    /**
     * Welcome page loads go through trackFlowPageLoad with page "welcome", matching
     * trackInteractionWelcome's page.
     */
    override fun trackWelcomePageLoad(flow: OrderType) =
        analytics.trackFlowPageLoad(ProductFlow.DOMESTIC, Page.WELCOME.value, flow)
}
