/*
 * Maps trading domain values to analytics values: order sub-type, receipt page, product flow,
 * review action and market disclosure tag. Each mapping is a when expression. The product-type
 * sub-type mapping hands off to the schedule or order-variety mapping, depending on the product.
 * Unmatched variants give null for sub-types, or the plain receipt page.
 */
package com.fenletra.netbank.ui.investmenttrading.util

import androidx.annotation.VisibleForTesting
import androidx.annotation.VisibleForTesting.Companion.PRIVATE
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.MarketDisclosureStatus
import com.fenletra.netbank.business.investmenttrading.dto.OrderVariety
import com.fenletra.netbank.business.investmenttrading.enums.InstructionType
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderSubType
import com.fenletra.netbank.ui.investmenttrading.analytics.Page
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.analytics.ReviewOrderAction
import com.fenletra.netbank.ui.investmenttrading.model.MarketDisclosureInfoTypeAnalytics
import com.fenletra.netbank.ui.investmenttrading.model.OrderType

/**
 * Pocket ETF uses the schedule and Domestic uses the order variety, so a null schedule or variety
 * gives null. Everyday Investing is always a market order.
 */
@VisibleForTesting(otherwise = PRIVATE)
internal fun InvestmentProductType.toOrderSubType(
    investmentSchedule: InvestmentSchedule?,
    orderVariety: OrderVariety?,
): OrderSubType? = when (this) {
    InvestmentProductType.PocketEtf -> investmentSchedule.toOrderSubType()
    InvestmentProductType.Domestic -> orderVariety.toOrderSubType()
    InvestmentProductType.EverydayInvesting -> OrderSubType.MARKET
}

/**
 * Monthly, fortnightly and last-day-of-month schedules all count as regular; null or any other
 * schedule gives null.
 */
private fun InvestmentSchedule?.toOrderSubType(): OrderSubType? = when (this) {
    is InvestmentSchedule.Monthly, is InvestmentSchedule.Fortnightly,
    is InvestmentSchedule.LastDayOfMonth, -> OrderSubType.REGULAR
    else -> null
}

internal fun OrderVariety?.toOrderSubType(): OrderSubType? = when (this) {
    OrderVariety.MarketOrder -> OrderSubType.MARKET
    OrderVariety.LimitOrder -> OrderSubType.LIMIT
    else -> null
}

/**
 * Instruction types other than regular buy, market order and limit order map to null.
 */
@VisibleForTesting(otherwise = PRIVATE)
internal fun InstructionType.toOrderSubType(): OrderSubType? = when (this) {
    InstructionType.RegularBuy -> OrderSubType.REGULAR
    InstructionType.MarketOrder -> OrderSubType.MARKET
    InstructionType.LimitOrder -> OrderSubType.LIMIT
    else -> null
}

/**
 * Returns the analytics tag's value rather than the enum itself.
 */
internal fun MarketDisclosureStatus.toMarketInfoTypeAnalytics() = when (this) {
    MarketDisclosureStatus.MARKET_CLOSED -> MarketDisclosureInfoTypeAnalytics.MARKET_CLOSED_TAG
    MarketDisclosureStatus.REGULAR_BUY -> MarketDisclosureInfoTypeAnalytics.REGULAR_INVESTMENT_TAG
}.value

/**
 * Only the one-trade market-hours types pick an open or closed receipt page; every other
 * instruction type uses the generic receipt.
 */
@VisibleForTesting(otherwise = PRIVATE)
internal fun InstructionType.toPage(): Page = when (this) {
    InstructionType.OneTradeMarketHours -> Page.RECEIPT_MARKET_OPEN
    InstructionType.OneTradeAfterMarketHours -> Page.RECEIPT_MARKET_CLOSED
    else -> Page.RECEIPT
}

@VisibleForTesting(otherwise = PRIVATE)
internal fun InvestmentProductType.toProductFlow(): ProductFlow = when (this) {
    InvestmentProductType.PocketEtf -> ProductFlow.POCKET
    InvestmentProductType.Domestic -> ProductFlow.DOMESTIC
    InvestmentProductType.EverydayInvesting -> ProductFlow.EVERYDAY
}

@VisibleForTesting(otherwise = PRIVATE)
internal fun OrderType.toReviewOrderAction(): ReviewOrderAction = when (this) {
    OrderType.BUY -> ReviewOrderAction.BUY
    OrderType.SELL -> ReviewOrderAction.SELL
}
