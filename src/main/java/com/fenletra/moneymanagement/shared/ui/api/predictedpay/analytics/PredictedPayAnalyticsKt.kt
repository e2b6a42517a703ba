/*
 * Holds the string constants used with PredictedPayAnalytics.trackInteraction. They cover product
 * ids, section and page names, a dismiss interaction and a completion milestone, plus context-data
 * entries. The context-data entries are grouped as banner and cycle values and as keys for page
 * detail and tile name.
 */
@file:JvmName("PredictedPayAnalyticsKt")

package com.fenletra.moneymanagement.shared.ui.api.predictedpay.analytics

// Tracker + Product
internal const val MONEYPLAN_PRODUCT_ID = "FE067"

/**
 * Public, unlike MONEYPLAN_PRODUCT_ID, which is internal and visible only inside this module.
 */
const val CASHFLOW_PRODUCT_ID = "FE026"

// Section
const val SECTION_MONEY_PLAN = "money-plan"

const val SECTION_CASHFLOW = "cash-flow-view"

// Page
const val PAGE_MONEY_PLAN_HUB = "money-plan-hub"

const val PAGE_CASHFLOW_SUMMARY = "summary"

// Interaction

const val DISMISS_INTERACTION = "dismiss"

// ContextData
const val CONTEXT_DATA_PREDICTED_BANNER = "predicted-pay-banner"

const val CONTEXT_DATA_NO_PREDICTED_BANNER = "no-predicted-pay-banner"

const val CONTEXT_DATA_SUCCESS_BANNER = "cycle-set-success-banner"

const val CONTEXT_DATA_CASHFLOW_CYCLE_FREQUENCY = "cashflow-cycle-frequency"

const val CONTEXT_DATA_CUSTOMER_CYCLE_FREQUENCY = "customer-cycle-frequency"

/**
 * The three CONTEXT_DATA_CYCLE_* values below tell apart a cycle that is not set, one set by the
 * user and one set from a prediction.
 */
const val CONTEXT_DATA_CUSTOMER_CYCLE_STATUS = "customer-cycle-status"

const val CONTEXT_DATA_CYCLE_NOT_SET = "cycle-not-set"

const val CONTEXT_DATA_CYCLE_SET_BY_USER = "cycle-set-by-user"

const val CONTEXT_DATA_CYCLE_SET_PREDICTION = "cycle-set-through-prediction"

// Milestone
const val MILESTONE_COMPLETE = "selfservice-complete"

// Context Data Key
const val CONTEXT_DATA_PAGE_DETAIL_NAME = "pagedetailname"

/**
 * The page-detail name and value keys form a pair, and so do the additional ones below.
 */
const val CONTEXT_DATA_PAGE_DETAIL_VALUE = "pagedetailvalue"

const val CONTEXT_DATA_ADDITIONAL_PAGE_DETAIL_NAME = "additionalpagedetailname"

const val CONTEXT_DATA_ADDITIONAL_PAGE_DETAIL_VALUE = "additionalpagedetailvalue"

const val CONTEXT_DATA_KEY_TILE_NAME = "tilename"
