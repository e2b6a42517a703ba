/*
 * Cache key strings and lowercase aggregate view identifiers for the cash flow data layer.
 */
package com.fenletra.moneymanagement.cashflow.data

const val SAVINGS_ACCOUNT_SUMMARY_CACHE_KEY_PREFIX = "SAVINGS_ACCOUNT_SUMMARY_"
const val AGGREGATE_VIEW_IDENTIFIER_ALL = "all"
const val AGGREGATE_VIEW_IDENTIFIER_SAVINGS = "savings"

const val SPEND_SUMMARIES_CACHE_KEY = "SPEND_SUMMARIES_CACHE_KEY"
