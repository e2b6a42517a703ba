/*
 * Gathers everything the order review step shows into one immutable value, built by the companion
 * factory from an OrderPadContextArguments. Fields are drawn from three sources: the pricing rule
 * gives the ticker, order type, subtype and handling code; the quote estimate gives the account
 * number, next trade date, trade amount, fee, expiry and price details; and the context supplies
 * the asset names, account details, schedule, order amount and variety. The price details are
 * regrouped into a nested TradeOrderPriceEstimate.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.OrderAmount
import com.fenletra.netbank.business.investmenttrading.dto.OrderExpiry
import com.fenletra.netbank.business.investmenttrading.dto.OrderVariety

import java.time.LocalDateTime

/**
 * Nullable fields may be absent, such as asset names, next trade date, trade amount, schedule,
 * variety and expiry; all others must be supplied.
 */
data class ReviewOrderArguments(
    val tickerSymbol: String,
    val assetName: String?,
    val assetNickname: String?,
    val accountNumber: String,
    val accountType: String,
    val accountName: String,
    val orderType: OrderType,
    val orderSubType: String,
    val nextTradeDate: LocalDateTime?,
    val tradeOrderPriceEstimate: TradeOrderPriceEstimate,
    val tradeAmount: CurrencyAmount?,
    val feeAmount: CurrencyAmount,
    val handlingCode: String,
    val investmentSchedule: InvestmentSchedule?,
    val orderAmount: OrderAmount,
    val orderVariety: OrderVariety?,
    val orderExpiry: OrderExpiry?
) {
    companion object {
        fun fromOrderPadContext(args: OrderPadContextArguments) : ReviewOrderArguments {
            // tradeAmount comes from the quote estimate's orderAmount, while orderAmount comes
            // from the context's own orderAmount, so the two are kept as separate fields. Units
            // are turned into text with toString.
            return ReviewOrderArguments(
                tickerSymbol = args.orderPadPricingRule.tickerSymbol,
                assetName = args.assetName,
                assetNickname = args.assetNickname,
                accountNumber = args.quoteEstimate.accountNumber,
                accountType = args.accountType,
                accountName = args.accountName,
                orderType = args.orderPadPricingRule.orderType,
                orderSubType = args.orderPadPricingRule.orderSubType,
                nextTradeDate = args.quoteEstimate.nextTradeDate,
                tradeAmount = args.quoteEstimate.orderAmount,
                tradeOrderPriceEstimate = TradeOrderPriceEstimate(
                    tradeUnits = args.quoteEstimate.priceDetails.units.toString(),
                    unitPrice = args.quoteEstimate.priceDetails.unitPrice,
                    totalAmount = args.quoteEstimate.priceDetails.totalPrice,
                    priceTimestamp = args.quoteEstimate.priceDetails.priceAtTime
                ),
                feeAmount = args.quoteEstimate.fee,
                handlingCode = args.orderPadPricingRule.marketOpenStatus.value,
                investmentSchedule = args.investmentSchedule,
                orderAmount = args.orderAmount,
                orderVariety = args.orderVariety,
                orderExpiry = args.quoteEstimate.orderExpiry
            )
        }
    }
}
