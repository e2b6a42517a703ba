/*
 * Gathers, at construction, the market, pricing-rule and balance values the order pad needs, and
 * derives limits that depend on BUY or SELL. Most values are read once in the initializers, and
 * only orderSubType can be reassigned. The methods then pick a maximum according to the recurring
 * switch and a minimum according to the order type.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

import com.fenletra.netbank.business.investmenttrading.dto.AssetPrice
import com.fenletra.netbank.business.investmenttrading.dto.MarketOpenStatus
import com.fenletra.netbank.business.investmenttrading.dto.MarketPlaceRule
import com.fenletra.netbank.business.investmenttrading.dto.TickerSymbolPricingRule
import com.fenletra.netbank.business.investmenttrading.dto.TradingBalance
import com.fenletra.netbank.business.investmenttrading.dto.content.HandlingValue
import com.fenletra.netbank.ui.investmenttrading.model.OrderType

/**
 *  A model hold, and calculate all information required for OrderPad
 */
class OrderPadPricingRule(
    val handlingValue: List<HandlingValue>,
    val tickerSymbol: String,
    val orderType: OrderType,
    marketPlaceRule: MarketPlaceRule,
    val pricingRule: TickerSymbolPricingRule,
    tradingBalance: TradingBalance,
    handlingType: String
) {
    val marketName = marketPlaceRule.marketName
    val currencyPrecision = marketPlaceRule.currencyPrecision
    /**
     * Null for SELL orders, or when assetRules is missing.
     */
    val maxInvestment: Double? =
        if (orderType == OrderType.BUY) {
            pricingRule.assetRules?.maxImpulseInvestmentValue?.amount
        } else {
            null
        }
    val regularMaxInvestment: Double? =
        if (orderType == OrderType.BUY) {
            pricingRule.assetRules?.maxRecurringInvestmentValue?.amount
        } else {
            null
        }
    val marketOpenStatus: MarketOpenStatus = pricingRule.marketOpenStatus

    /**
     * Runs during construction, so a handlingType with no match in handlingValue makes the
     * constructor throw NoSuchElementException.
     */
    var orderSubType: String = getOrderSubType(handlingType)

    private val _tradingBalanceValue = tradingBalance.amount

    val tradingBalance = _tradingBalanceValue

    val ownedUnit: Int = this.tradingBalance.toInt()

    val unitPrice: AssetPrice = pricingRule.unitPrice

    fun getOrderSubType(handlingType: String): String {

        val handlingValue: HandlingValue = handlingValue.first {
            it.type == handlingType
        }
        return handlingValue.marketOrderValues
    }

    /**
     * True picks the recurring cap and false the one-off cap; both are null for SELL orders.
     */
    fun getMaxAmountFromPricingRule(regularSwitchOn: Boolean): Double? {
        return if (regularSwitchOn) {
            regularMaxInvestment
        } else {
            maxInvestment
        }
    }

    fun getMinimumInvestment(): Double {
        // BUY reads a money amount and SELL reads a unit count, so a minimumSellQuantity of 5
        // gives 5.0; without assetRules the minimum falls back to 1.0.
        val minimum: Double = pricingRule.assetRules?.let {
            when (orderType) {
                OrderType.BUY -> it.minimumInvestmentValue.amount
                OrderType.SELL -> it.minimumSellQuantity.toDouble()
            }
        } ?: 1.0

        return minimum
    }
}
