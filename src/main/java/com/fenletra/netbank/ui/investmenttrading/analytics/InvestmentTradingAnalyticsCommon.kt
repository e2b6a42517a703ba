/*
 * Builds investing-section analytics events and sends them through extension functions on
 * Analytics. Every tracker ends in one of three base calls: trackInteraction or
 * trackInteractionOrderPad (both call trackInteractionV2), or trackPageLoad (calls trackPageV2).
 * Each base call sets SECTION as the section and takes subSection and productId from the
 * ProductFlow. The screen-specific wrappers differ in which page name they pass and which context
 * map they attach. Usually that is the "pagedetail" entry from getContextMapFlowDetail, with
 * "assetdetail" added on the order pad and review order pages. The functions keep no state, so
 * they can be called in any order.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.investmenttrading.model.OrderType

/**
 * Section of every event sent from this file, and the first part of the pagedetail and milestone
 * strings.
 */
const val SECTION = "investing"

internal const val INVESTING_PRODUCT_ID = ";FE114,"

/**
 * The middle part is the OrderType enum name in lower case. For example, BUY with a subType whose
 * value is "x" gives "investing-buy-x-flow", and BUY with a null subType gives
 * "investing-buy-flow".
 */
internal fun Analytics.getContextMapFlowDetail(
    orderType: OrderType,
    subType: OrderSubType? = null
) = mapOf(
    ContextDataKey("pagedetail", false) to
        SECTION + "-" +
            orderType.name.lowercase() +
            (subType?.let { "-${it.value}" } ?: "")
                + "-flow"
)

/**
 * The value is flow.product and code joined by a hyphen, with code used as given. For example,
 * product "shares" and code "ABC" give "shares-ABC", and an empty code leaves a trailing hyphen.
 */
internal fun Analytics.getContextMapAssetDetail(
    flow: ProductFlow,
    code: String
) = mapOf(
    ContextDataKey("assetdetail", false) to
        flow.product +
            "-" + code
)

/**
 * Base interaction event. contextData defaults to an empty map, so callers that pass none, such as
 * the vetting and error actions, send no pagedetail.
 */
internal fun Analytics.trackInteraction(
    productFlow: ProductFlow,
    page: String,
    interaction: String,
    contextData: Map<ContextDataKey, String> = mapOf()
) =
    trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION,
            page = page,
            subSection = productFlow.subSection,
            interaction = interaction,
            productId = productFlow.productID,
            contextData = contextData
        )
    )

/**
 * Same event shape as trackInteraction, but the page is fixed to the order pad and the interaction
 * text comes from the OrderPadAction. Context data must be supplied.
 */
internal fun Analytics.trackInteractionOrderPad(
    productFlow: ProductFlow,
    interaction: OrderPadAction,
    contextData: Map<ContextDataKey, String>
) =
    trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION,
            page = Page.ORDER_PAD.value,
            subSection = productFlow.subSection,
            interaction = interaction.value,
            productId = productFlow.productID,
            contextData = contextData
        )
    )

/**
 * Base page-view event. The milestone stays null unless a caller passes one, as
 * trackPageOrderReceipt does through getMilestone.
 */
internal fun Analytics.trackPageLoad(
    productFlow: ProductFlow,
    page: String,
    contextData: Map<ContextDataKey, String> = mapOf(),
    milestone: String? = null
) =
    trackPageV2(
        TrackPageV2Dto(
            section = SECTION,
            page = page,
            subSection = productFlow.subSection,
            milestone = milestone,
            productId = productFlow.productID,
            contextData = contextData
        )
    )

/**
 * Uses the same prefix as pagedetail. For example, SELL gives "investing-sell-complete".
 */
internal fun Analytics.getMilestone(orderType: OrderType): String =
    SECTION + "-" + orderType.name.lowercase() + "-complete"

/**
 * The result is used as the page name, not as context data. It is shared by trackPageVetting and
 * trackActionVetting so vetting views and actions report the same page. For example, an entry
 * named FOO with isSingleVetting false gives "foo-vetting-multiple-error".
 */
private fun Analytics.getVettingPageDetail(
    vettingType: VettingPage,
    isSingleVetting: Boolean
): String =
    vettingType.name.lowercase() +
        "-vetting-" + (if (isSingleVetting) "single" else "multiple") + "-error"

internal fun Analytics.trackPageOrderPad(
    productFlow: ProductFlow,
    assetCode: String,
    flow: OrderType,
    subType: OrderSubType? = null,
    milestone: String? = null
) =
    with(productFlow) {
        // Inside with(productFlow), this is the ProductFlow, not the Analytics receiver. The
        // flow-detail and asset-detail maps are joined with + so both entries go in one event.
        trackPageLoad(
            this,
            Page.ORDER_PAD.value,
            getContextMapFlowDetail(flow, subType) + getContextMapAssetDetail(this, assetCode),
            milestone
        )
    }

internal fun Analytics.trackActionOrderPadNextButton(
    productFlow: ProductFlow,
    flow: OrderType,
    subType: OrderSubType? = null
) =
    trackInteractionOrderPad(
        productFlow,
        OrderPadAction.NEXT,
        getContextMapFlowDetail(flow, subType)
    )

internal fun Analytics.trackPageVetting(
    productFlow: ProductFlow,
    flow: OrderType,
    subType: OrderSubType? = null,
    vettingPage: VettingPage,
    isSingleVetting: Boolean
) =
    trackPageLoad(
        productFlow,
        getVettingPageDetail(vettingPage, isSingleVetting),
        contextData = getContextMapFlowDetail(flow, subType)
    )

internal fun Analytics.trackActionVetting(
    productFlow: ProductFlow,
    action: VettingAction,
    vettingPage: VettingPage,
    isSingleVetting: Boolean
) =
    trackInteraction(
        productFlow,
        getVettingPageDetail(vettingPage, isSingleVetting),
        action.value
    )

/**
 * Always reports the flow as BUY whatever the action, so pagedetail reads "investing-buy-flow" or
 * "investing-buy-<sub>-flow".
 */
internal fun Analytics.trackActionOrderPadInvestment(
    productFlow: ProductFlow,
    action: OrderPadAction,
    subType: OrderSubType? = null
) =
    trackInteractionOrderPad(
        productFlow,
        action,
        getContextMapFlowDetail(OrderType.BUY, subType)
    )

internal fun Analytics.trackPageReviewOrder(
    productFlow: ProductFlow,
    assetCode: String,
    orderType: OrderType,
    subType: OrderSubType?
) =
    with(productFlow) {
        // Same two-map context as the order pad page view, but with no milestone.
        trackPageLoad(
            this,
            Page.REVIEW_ORDER.value,
            getContextMapFlowDetail(orderType, subType) + getContextMapAssetDetail(this, assetCode)
        )
    }

/**
 * No subType is passed, so pagedetail never has a sub-type part here. The same holds for the
 * account selector page, the flow-only trackers and the staff warning trackers.
 */
internal fun Analytics.trackActionAccountSelectorAction(
    productFlow: ProductFlow,
    page: String,
    orderType: OrderType,
    interaction: String
) =
    trackInteraction(
        productFlow,
        page,
        interaction,
        getContextMapFlowDetail(orderType)
    )

internal fun Analytics.trackPageAccountSelector(
    productFlow: ProductFlow,
    page: String,
    orderType: OrderType
) =
    trackPageLoad(productFlow, page, getContextMapFlowDetail(orderType))

internal fun Analytics.trackActionMarketDisclosureInfoClick(
    productFlow: ProductFlow,
    page: String,
    interaction: String,
    flow: OrderType,
    orderSubType: OrderSubType?
) =
    trackInteraction(productFlow, page, interaction, getContextMapFlowDetail(flow, orderSubType))

internal fun Analytics.trackMarketDisclosureInfoScreen(
    productFlow: ProductFlow,
    page: String,
    flow: OrderType,
    orderSubType: OrderSubType?
) =
    trackPageLoad(productFlow, page, getContextMapFlowDetail(flow, orderSubType))

internal fun Analytics.trackInteractionReviewOrder(
    productFlow: ProductFlow,
    orderType: OrderType,
    subType: OrderSubType?,
    action: ReviewOrderAction
) =
    trackInteraction(
        productFlow,
        Page.REVIEW_ORDER.value,
        action.value,
        getContextMapFlowDetail(orderType, subType)
    )

internal fun Analytics.trackInteractionOrderReceipt(
    productFlow: ProductFlow,
    page: Page,
    orderType: OrderType,
    orderSubType: OrderSubType?,
    action: OrderReceiptAction
) =
    trackInteraction(
        productFlow,
        page.value,
        action.value,
        getContextMapFlowDetail(orderType, orderSubType)
    )

/**
 * The only page view in this file that attaches the completion milestone. It is built from the
 * same orderType as the pagedetail.
 */
internal fun Analytics.trackPageOrderReceipt(
    productFlow: ProductFlow,
    page: Page,
    orderType: OrderType,
    orderSubType: OrderSubType?
) =
    trackPageLoad(
        productFlow,
        page.value,
        getContextMapFlowDetail(orderType, orderSubType),
        getMilestone(orderType)
    )

internal fun Analytics.trackInteractionOrderSelection(
    productFlow: ProductFlow,
    page: String,
    interaction: String,
    orderType: OrderType,
    orderSubType: OrderSubType?
) =
    trackInteraction(
        productFlow,
        page,
        interaction,
        getContextMapFlowDetail(
            orderType,
            orderSubType
        )
    )

internal fun Analytics.trackPageOrderSelection(
    productFlow: ProductFlow,
    page: String,
    flow: OrderType,
    subType: OrderSubType? = null
) =
    trackPageLoad(productFlow, page, getContextMapFlowDetail(flow, subType))

internal fun Analytics.trackFlowInteraction(
    productFlow: ProductFlow,
    page: String,
    interaction: String,
    flow: OrderType
) =
    trackInteraction(productFlow, page, interaction, getContextMapFlowDetail(flow))

internal fun Analytics.trackFlowPageLoad(
    productFlow: ProductFlow,
    page: String,
    flow: OrderType
) =
    trackPageLoad(productFlow, page, getContextMapFlowDetail(flow))

internal fun Analytics.trackInteractionStaffWarning(
    productFlow: ProductFlow,
    page: String,
    action: StaffWarningAction,
    orderType: OrderType
) =
    trackInteraction(productFlow, page, action.value, getContextMapFlowDetail(orderType))

internal fun Analytics.trackPageStaffWarning(
    productFlow: ProductFlow,
    page: String,
    flow: OrderType
) =
    trackPageLoad(productFlow, page, getContextMapFlowDetail(flow))

/**
 * Passes contextData and milestone through unchanged. With the defaults, the error page view
 * carries no pagedetail.
 */
internal fun Analytics.trackPageError(
    productFlow: ProductFlow,
    page: ErrorPage,
    contextData: Map<ContextDataKey, String> = mapOf(),
    milestone: String? = null
) =
    trackPageLoad(productFlow, page.value, contextData, milestone)

/**
 * Sends no context data at all, unlike most interaction trackers here.
 */
internal fun Analytics.trackPageErrorInteraction(
    productFlow: ProductFlow,
    page: ErrorPage,
    action: ErrorActionType
) =
    trackInteraction(productFlow, page.value, action.value)
