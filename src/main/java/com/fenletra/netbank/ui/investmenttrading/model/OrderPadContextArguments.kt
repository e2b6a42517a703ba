/*
 * Groups the asset, account, quote, pricing rule and amount details that describe an order pad's
 * context. It is not Parcelable, so it is passed in memory. The nickname, schedule and variety
 * default to null, so callers may omit them.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.OrderAmount
import com.fenletra.netbank.business.investmenttrading.dto.OrderVariety
import com.fenletra.netbank.business.investmenttrading.dto.QuoteEstimate
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadPricingRule

data class OrderPadContextArguments(
    val assetName: String,
    val assetNickname: String? = null,
    val accountName: String,
    val accountType: String,
    val quoteEstimate: QuoteEstimate,
    val orderPadPricingRule: OrderPadPricingRule,
    val orderAmount: OrderAmount,
    val investmentSchedule: InvestmentSchedule? = null,
    val orderVariety: OrderVariety? = null
)
