/*
 * Defines the fixed analytics vocabulary for the eligible-purchases page: product and page
 * identifiers, section and sub-section names, a milestone, interaction names, error types and
 * error messages. The helpers in AnalyticsHelper place these strings in PageAnalytics and
 * InteractionAnalytics fields. The two context keys let an error page attach an error type and an
 * error message.
 */
package com.fenletra.surepay.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

// Product
const val PRODUCT_ID: String = "FE020"

// Page
const val PAGE_ELIGIBLE_PURCHASES: String = "eligible-purchases"

// Sections
const val SECTION_TRANSACTION_TAB: String = "transactions-tab"
/**
 * getHowItWorksInteractionAnalytics uses this section, and so does getTabBarInteractionData for
 * the how-it-works tab.
 */
const val SECTION_HOW_IT_WORKS_TAB: String = "how-it-works-tab"
const val SECTION_CONFIRM_PURCHASE: String = "confirm-eligible-purchase"
const val SECTION_ONE_TIME_SET_UP_FEE: String = "one-time-set-up-fee"
/**
 * getSurePayErrorPageAnalytics uses this section for every error page.
 */
const val SECTION_ERROR_TAB: String = "error-tab"
const val SECTION_FEEDBACK_BAR: String = "surepay-transaction-entry-point"

// Sub sections
const val SUBSECTION_HEADER: String = "header-tab"
const val SUBSECTION_TRANSACTION_LIST: String = "transaction-list"
const val SUBSECTION_SYSTEM_ERROR: String = "system-error"
/**
 * This has the same string as ERROR_MESSAGE_NO_ELIGIBLE_PURCHASES, but it goes in the subSection
 * field, not in a context value.
 */
const val SUBSECTION_NO_ELIGIBLE_PURCHASES: String = "no-eligible-purchases"
const val SUBSECTION_CARD_BLOCK: String = "card-block"
const val SUBSECTION_BALANCE_OVER_LIMIT: String = "balance-over-limit"
const val SUBSECTION_MAXIMUM_PLANS_LIMIT: String = "maximum-plans-limit"
/**
 * This has the same string as INTERACTION_TOOL_TIP, but it goes in the subSection field, not in
 * the interaction field.
 */
const val SUBSECTION_TOOL_TIP: String = "tool-tip"

// Milestone
const val MILESTONE_ERROR_OCCURRED: String = "error-occurred"

// Interactions
const val INTERACTION_ELIGIBLE_TRANSACTIONS: String = "eligible-transactions"
const val INTERACTION_SUREPAY_TRANSACTION_SELECTED: String = "surepay-transaction-selected"
const val INTERACTION_HOW_IT_WORKS: String = "how-it-works"
const val INTERACTION_CLOSE: String = "close"
const val INTERACTION_EXPLORE_SUREPAY: String = "explore-surepay"
const val INTERACTION_MANAGE_SUREPAY_PLANS: String = "manage-surepay-plans"
const val INTERACTION_SET_UP_A_PURCHASE_PLAN: String = "set-up-a-purchase-plan"
const val INTERACTION_CLOSE_SHEET: String = "close-sheet"
const val INTERACTION_MORE_ELIGIBLE_PURCHASES: String = "more-eligible-purchases"
const val INTERACTION_CHOOSE_PURCHASE_TRANSACTION_PLAN: String =
    "choose-purchase-transaction-plan"
const val INTERACTION_OTHER_PAYMENT_PLAN_OPTIONS: String = "other-payment-plan-options"
const val INTERACTION_VIEW_CURRENT_PLANS: String = "view-current-plans"
const val INTERACTION_TOOL_TIP: String = "tool-tip"

// Error types
const val ERROR_TYPE_TRANSACTION: String = "transaction"
/**
 * These error type values, together with ERROR_TYPE_TRANSACTION, are sent as values under
 * ERROR_TYPE_KEY.
 */
const val ERROR_TYPE_PLAN: String = "plan"
const val ERROR_TYPE_CARD_LIMIT: String = "card-limit"
const val ERROR_TYPE_ACCOUNT: String = "account"
const val ERROR_TYPE_GENERIC_ERROR: String = "generic-error"

// Context data keys and values
val ERROR_TYPE_KEY = ContextDataKey("errortype", false)
/**
 * An error page's context map can pair both keys, for example mapOf(ERROR_TYPE_KEY to
 * ERROR_TYPE_PLAN, ERROR_MESSAGE_KEY to ERROR_MESSAGE_MAXIMUM_PLANS_LIMIT).
 */
val ERROR_MESSAGE_KEY = ContextDataKey("errormessage", false)
/**
 * Each of these message values matches the sub-section name for the same error, such as
 * "card-block". The exception is something-went-wrong, whose sub-section is "system-error".
 */
const val ERROR_MESSAGE_NO_ELIGIBLE_PURCHASES: String = "no-eligible-purchases"
const val ERROR_MESSAGE_CARD_BLOCK: String = "card-block"
const val ERROR_MESSAGE_SOMETHING_WENT_WRONG: String = "something-went-wrong"
const val ERROR_MESSAGE_BALANCE_OVER_LIMIT: String = "balance-over-limit"
const val ERROR_MESSAGE_MAXIMUM_PLANS_LIMIT: String = "maximum-plans-limit"
