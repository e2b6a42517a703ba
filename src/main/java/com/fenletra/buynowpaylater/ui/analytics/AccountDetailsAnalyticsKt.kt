/*
 * Declares the page, interaction and spending insight string values for account details analytics.
 * @file:JvmName fixes the generated Java class name to AccountDetailsAnalyticsKt.
 */
@file:JvmName("AccountDetailsAnalyticsKt")

package com.fenletra.buynowpaylater.ui.analytics

// Page.
const val PURCHASES_TAB: String = "purchases-tab"

const val TRANSACTIONS_TAB: String = "transactions-tab"

const val REPAYMENTS_TAB: String = "repayments-tab"

const val TRANSACTIONS_ERROR: String = "transactions-error"

const val PURCHASES_ERROR: String = "error-purchase-tab"

const val REPAYMENTS_ERROR: String = "repayments-error"

// Interactions.
const val INTERACTION_TAB_CLICK: String = "tab-click"

const val INTERACTION_FILTER: String = "filters"

const val INTERACTION_TAP_FULL_REPAYMENTS: String = "tap-full-repayments"

const val INTERACTION_PAY_NEXT_REPAYMENT_TOTAL: String = "pay-next-repayment-total"

const val INTERACTION_PAY_HEADER: String = "pay-header"

const val INTERACTION_INSTALMENT: String = "instalment"

const val INTERACTION_PAY_INSTALMENT: String = "pay-instalment"

const val INTERACTION_PAY_INSTALMENT_NOW: String = "pay-instalment-now"

const val INTERACTION_CHOOSE_REPAYMENTS = "choose-repayments"

// Spending Insights.
const val INTERACTION_SPENDING_DEFAULT: String = "spend-insight-default"
/**
 * Each spending insight state has a pair of values: an INTERACTION_ value that
 * trackSpendingInsightsInteraction sends, and an IMPRESSION_ value returned by the impression
 * mapping in AccountDetailsAnalytics.
 */
const val IMPRESSION_SPENDING_DEFAULT_VALUE: String = "spend-default"

const val INTERACTION_SPENDING_ERROR: String = "spend-insight-error"
const val IMPRESSION_SPENDING_ERROR_VALUE: String = "spend-error"

/**
 * Both TopCategoryItem and LegacyTopCategoryItem map to this pair, so analytics cannot tell the
 * two item types apart.
 */
const val INTERACTION_SPENDING_TOP_CATEGORY: String = "spend-insight-top-category"
const val IMPRESSION_SPENDING_TOP_CATEGORY_VALUE: String = "spend-top-category"

const val INTERACTION_SPENDING_OVERSPEND: String = "spend-insight-overspend"
const val IMPRESSION_SPENDING_OVERSPEND_VALUE: String = "spend-overspend"
