/*
 * Defines the string values for Everyday investing analytics events and their error context, plus
 * the order-type prefix that starts Everyday page names.
 */
@file:JvmName("EverydayInvestingAnalyticsKt")

package com.fenletra.netbank.ui.investmenttrading.analytics.implementation

import com.fenletra.netbank.ui.investmenttrading.model.OrderType

/**
 * Error type sent with every code-matched error and with the insufficient balance error.
 */
const val EVERYDAY_ELIGIBILITY_ERROR = "eligibility-error"

const val INSUFFICIENT_BALANCE_ERROR_CONTEXT_MESSAGE = "withdraw-flow-no-funds-to-withdraw"

const val GENERIC_ERROR_CONTEXT_KEY = "generic-error"

const val GENERIC_ERROR_CONTEXT_MESSAGE = "something-went-wrong"

const val MILESTONE_ERROR_OCCURRED = "error-occurred"

const val LINK_PREFIX_EVERYDAY_BEFORE_YOU_INVEST = "link-"

/**
 * Added to a zero-based link index so link labels start at 1; for example, index 0 becomes
 * "link-1".
 */
const val INDEX_ZERO_OFFSET = 1

const val EVERYDAY_ORDER_PAD_MILESTONE_BUY = "investing-buy-start"

const val EVERYDAY_ORDER_PAD_MILESTONE_SELL = "investing-sell-start"

const val EI004_CONTEXT_MESSAGE = "invest-flow-maximum-investment-reached"

const val EI302_CONTEXT_MESSAGE = "investwithdraw-settlement-account-closed"

const val EI005_CONTEXT_MESSAGE = "withdraw-flow-withdrawal-in-progress"

const val EI011_CONTEXT_MESSAGE = "investwithdraw-full-withdrawal-in-progress"

const val EI017_CONTEXT_MESSAGE = "withdraw-flow-full-withdrawal-on-account-cannot-be-done"

const val EI019_CONTEXT_MESSAGE = "withdraw-flow-full-withdrawal-on-fund-cannot-be-done"

const val EI026_CONTEXT_MESSAGE = "investwithdraw-fraud-block"

const val EI027_CONTEXT_MESSAGE = "investwithdraw-cfs-block"

const val EI125_CONTEXT_MESSAGE = "invest-flow-customer-in-hardship"


/**
 * BUY pages take the INVEST_FLOW key value as prefix and SELL pages the WITHDRAW_FLOW key value.
 * The when has no else, so a new order type must be mapped here.
 */
fun OrderType.toEverydayFlowPrefix(): String = when (this) {
    OrderType.BUY -> ErrorContextKey.INVEST_FLOW.value
    OrderType.SELL -> ErrorContextKey.WITHDRAW_FLOW.value
}
