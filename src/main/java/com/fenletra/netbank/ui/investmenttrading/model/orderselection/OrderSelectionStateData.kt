/*
 * Builds the state for an order type selection screen from screen content and a pricing rule. The
 * companion build picks the in-market or out-of-market content block by the rule's open status. It
 * fills the ticker symbol into format templates and wraps the pieces into the small description
 * types. Text not tied to market status, such as the order type title, the more-info link and the
 * other-order text, comes straight from the screen content. The result also keeps the open status
 * itself.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderselection

import androidx.compose.runtime.Stable
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.investmenttrading.dto.MarketOpenStatus
import com.fenletra.netbank.business.investmenttrading.dto.content.MarketSelectionDescription
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderSelection
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadPricingRule

@Stable
data class OrderSelectionStateData(
    val toolBarTitle: String,
    val marketStatusDescription: MarketStatusDescription,
    val orderTypeTitle: String,
    val marketOrderType: OrderTypeDescription,
    val limitOrderType: OrderTypeDescription,
    val moreInfoOrder: MoreInfoOrder,
    val otherOrderType: OtherOrderDescription,
    val marketStatus: MarketOpenStatus
) {
    companion object {
        /**
         * Only reads both arguments and keeps no state between calls.
         */
        fun build(
            orderSelectionStateData: ScreenContentOrderSelection,
            orderPadPricingRule: OrderPadPricingRule
        ): OrderSelectionStateData {
            // This when is used as an expression, so it must cover every MarketOpenStatus value,
            // and a new status needs a branch here. The pair carries the chosen content block and
            // its drawable ID.
            val marketSelectionDescription: Pair<MarketSelectionDescription, Int> =
                when (orderPadPricingRule.marketOpenStatus) {
                    MarketOpenStatus.OPEN -> Pair(
                        orderSelectionStateData.inMarket,
                        R.drawable.pictogram_superannuation40
                    )
                    MarketOpenStatus.CLOSED -> Pair(
                        orderSelectionStateData.outMarket,
                        R.drawable.pictogram_moon40
                    )
                }

            // The title is a format template: with title "%s quote" and ticker "ABC" the toolbar
            // shows "ABC quote". A template with more specifiers than arguments throws
            // MissingFormatArgumentException.
            val marketStatusWithTickerSymbol =
                String.format(marketSelectionDescription.first.title, orderPadPricingRule.tickerSymbol)
            // The heading uses marketStatusTitle, not the formatted title above, and the open
            // times become the description.
            val marketStatusDescription = MarketStatusDescription(
                title = marketSelectionDescription.first.marketStatusTitle,
                description = marketSelectionDescription.first.marketOpenTimes,
                iconResourceId = marketSelectionDescription.second
            )
            val orderTypeTitle = orderSelectionStateData.chooseOrderTypeTitle
            // The description gets the ticker the same way as the toolbar title, and the
            // disclaimer is passed through unformatted.
            val marketOrderType = OrderTypeDescription(
                title = marketSelectionDescription.first.marketOrderType.orderType,
                description = String.format(
                    marketSelectionDescription.first.marketOrderType.orderTypeDesc,
                    orderPadPricingRule.tickerSymbol
                ),
                marketClosedDescription = marketSelectionDescription.first.marketOrderType.orderTypeDisclaimer,
                iconUrlLight = marketSelectionDescription.first.marketOrderType.lightImagePath,
                iconUrlDark = marketSelectionDescription.first.marketOrderType.darkImagePath
            )

            // Unlike the market order, the limit order never carries a closed-market disclaimer,
            // whatever the status.
            val limitOrderType = OrderTypeDescription(
                title = marketSelectionDescription.first.limitOrderType.orderType,
                description = String.format(
                    marketSelectionDescription.first.limitOrderType.orderTypeDesc,
                    orderPadPricingRule.tickerSymbol
                ),
                marketClosedDescription = null,
                iconUrlLight = marketSelectionDescription.first.limitOrderType.lightImagePath,
                iconUrlDark = marketSelectionDescription.first.limitOrderType.darkImagePath
            )
            val moreOrderInfo = MoreInfoOrder(
                description = orderSelectionStateData.moreInfoOrderTypeLinkLabel,
                urlLink = orderSelectionStateData.moreInfoOrderTypeLink
            )
            val otherOrderType = OtherOrderDescription(
                title = orderSelectionStateData.otherOrderType.title,
                description = orderSelectionStateData.otherOrderType.description
            )

            // toolBarTitle takes the ticker-filled title, and marketStatus is copied from the rule
            // unchanged.
            return OrderSelectionStateData(
                toolBarTitle = marketStatusWithTickerSymbol,
                marketStatusDescription = marketStatusDescription,
                orderTypeTitle = orderTypeTitle,
                marketOrderType = marketOrderType,
                limitOrderType = limitOrderType,
                moreInfoOrder = moreOrderInfo,
                otherOrderType = otherOrderType,
                marketStatus = orderPadPricingRule.marketOpenStatus
            )
        }
    }
}
