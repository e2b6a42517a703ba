/*
 * Lists the kinds of trading instruction an order can carry.
 */
package com.fenletra.netbank.business.investmenttrading.enums

enum class InstructionType {
    OneTradeMarketHours,
    OneTradeAfterMarketHours,
    RegularBuy,
    MarketOrder,
    LimitOrder
}
