/*
 * Holds the text and nested content blocks for an order review screen: amount, unit, price, fee,
 * handling, total, expiry and account labels, plus confirm and cancel actions and limit or market
 * order variants.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

/**
 * Only info and infoList may be left out when constructing; ratesAndFees may be null but must
 * still be passed.
 */
data class ScreenContentOrderReview(
    val title: String,
    val secondTitle: String,
    val investmentAmountLabel: String,
    val confirmTrade: ConfirmationAction,
    val units: String,
    val unitPrice: String,
    val fee: String,
    val handlingLabel: String,
    val handlingValues: List<HandlingValue>,
    val estimatedTotal: String,
    val sellHive: String,
    val ratesAndFees: RatesAndFees?,
    val cancelTrade: ConfirmationAction,
    val recurringInvestment: RecurringInvestment,
    val orderType: String,
    val limitOrder: OrderSpecificValue,
    val marketOrder: OrderSpecificValue,
    val expiry: String,
    val expiryValue: String,
    val accountNameLabel: String,
    val accountTypeLabel: String,
    val accountTypeValue: String,
    val accountNumberLabel: String,
    val disclaimerV2: String,
    val info: String? = null,
    val infoList: InfoList? = null
)
