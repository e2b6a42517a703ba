/*
 * Holds the fixed strings sent by the transaction details analytics. These cover the default page,
 * section and subsection names, the base product id and interaction names. They also cover the
 * error milestone and the context data keys and values used by the page-load events.
 */
@file:JvmName("TransactionDetailsAnalyticsKt")

package com.fenletra.transactions.details.ui.analytics

/**
 * Starts with ";" and is extended by processProductId with ",;" and the sales product code.
 */
const val PRODUCT_ID = ";FE052"
const val PAGE = "transaction-details"
const val SECTION = "accounts-view"
const val SUBSECTION = "account-details"
const val HELP_INTERACTION = "help"
const val LWC_FEEDBACK_INTERACTION = "lwc-give-feedback"
const val CHANGE_CATEGORY_INTERACTION = "change-category"
const val SPEND_INSIGHTS_INTERACTION = "spend-insights"
const val MILESTONE_ERROR_OCCURRED = "error-occurred"
/**
 * Context key whose value is the lowercased transaction type on normal page loads.
 */
const val CONTEXT_DATA_PAGE_DETAIL = "pagedetail"
const val CONTEXT_DATA_ERROR = "errortype"
const val CONTEXT_DATA_BACKEND_ERROR = "backend-error"
const val CONTEXT_DATA_ERROR_MESSAGE = "errormessage"
const val CONTEXT_DATA_SOMETHINGS_GONE_WRONG = "somethings-gone-wrong"
const val CONTEXT_DATA_PERIOD_SUMMARIES_UNAVAILABLE = "period-summaries-unavailable"
