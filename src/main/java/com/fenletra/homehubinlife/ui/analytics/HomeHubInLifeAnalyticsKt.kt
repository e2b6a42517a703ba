/*
 * Holds the section, page, product and context-data names that the home hub passes to
 * HomeHubInLifeAnalytics, so screens report shared strings. JvmName names the generated Java class
 * HomeHubInLifeAnalyticsKt instead of the default, which would add a second Kt to the file name.
 * String values are internal compile-time constants inlined at each use. The ContextDataKey keys
 * are ordinary vals created once when the class loads, and all but one of them are public.
 */
@file:JvmName("HomeHubInLifeAnalyticsKt")

package com.fenletra.homehubinlife.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

/**
 * SUB_SECTION_MY_HOME and PAGE_MY_HOME hold the same string but are separate constants, so
 * changing one leaves the other as it is.
 */
internal const val SECTION_HOME_BUYING_HUB = "home-buying-hub"
internal const val SUB_SECTION_MY_HOME = "my-home"

/**
 * Default productId for page events, and the fixed productId of every interaction event sent by
 * HomeHubInLifeAnalyticsImpl.
 */
internal const val PRODUCT_HOME_BUYING = "FE074"

/**
 * Page names go in the page argument; the empty and error variants report those screen states
 * apart from the normal page.
 */
internal const val PAGE_MY_HOME = "my-home"
internal const val PAGE_MY_PROPERTY = "my-property"
internal const val PAGE_PROPERTY_INSIGHTS = "property-insights"
internal const val PAGE_MY_PROPERTY_EMPTY = "my-property-empty"
internal const val PAGE_MY_PROPERTY_ERROR = "my-property-error"
internal const val PAGE_MY_LOAN = "my-loan"
internal const val PAGE_MY_LOAN_ERROR = "my-loan-error"
internal const val PAGE_MY_LOAN_AEM_ERROR = "my-loan-aem-error"
internal const val PAGE_HAZARD_RISK_DETAIL = "natural-hazard-risk-ratings"
internal const val PAGE_HAZARD_RISK_DETAIL_ERROR = "natural-hazard-risk-aem-error"
internal const val PAGE_READ_MORE_RISK_RATINGS = "read-more-risk-ratings"
internal const val PAGE_ESTIMATED_TOTAL_EQUITY = "estimated-total-equity"
internal const val PAGE_LOAN_ONBOARDING_ENTRY = "review-home-loan"
internal const val PAGE_LOAN_ONBOARDING_ERROR = "onboarding-loan-error"
internal const val PAGE_LOAN_ONBOARDING_REPAYMENT_DETAILS = "review-repayment-details"
internal const val PAGE_LOAN_ONBOARDING_LOAN_DETAILS = "review-loan-details"
internal const val PAGE_LOAN_ONBOARDING_OFFSET_ACCOUNTS = "offset-accounts"
internal const val PAGE_LOAN_ONBOARDING_COMPLETE = "onboarding-complete"

/**
 * Values for context-data entries; several pair a feature and its state as name:state, for example
 * offset-notification:available.
 */
internal const val CONTEXT_DATA_VALUE_TILE = "tile"
internal const val CONTEXT_DATA_VALUE_LOAN_ACCOUNT = "loan-account"
internal const val CONTEXT_DATA_VALUE_LOAN_ACCOUNTS = "loan-accounts"
internal const val CONTEXT_DATA_VALUE_OFFSET_NOTIFICATION_AVAILABLE =
    "offset-notification:available"
internal const val CONTEXT_DATA_VALUE_LINKABLE_OFFSET_AVAILABLE =
    "linkable-offset:available"
internal const val CONTEXT_DATA_VALUE_LINKABLE_OFFSET_NOT_AVAILABLE =
    "linkable-offset:not-available"
internal const val HLS_PRODUCT_CODE_PREFIX = "HLS-"

/**
 * Each key wraps a lowercase string with no separators, and contextData maps are keyed by the
 * ContextDataKey object, not by a raw string.
 */
val CONTEXT_DATA_TOTAL_ITEMS = ContextDataKey(key = "totalitems")
val CONTEXT_DATA_PROPERTY_TYPE = ContextDataKey(key = "propertytype")

internal const val CONTEXT_DATA_VALUE_USABLE_AVAILABLE = "usable-available"
/**
 * These values repeat the strings of PAGE_HAZARD_RISK_DETAIL and PAGE_ESTIMATED_TOTAL_EQUITY but
 * are separate constants, so an edit to one does not carry over to the other.
 */
internal const val CONTEXT_DATA_VALUE_HAZARD_RISK_RATINGS = "natural-hazard-risk-ratings"
internal const val CONTEXT_DATA_VALUE_ESTIMATED_PROPERTY_VALUE = "estimated-property-value"
internal const val CONTEXT_DATA_VALUE_ESTIMATED_TOTAL_EQUITY = "estimated-total-equity"
internal const val CONTEXT_DATA_VALUE_RISK_RATING_AVAILABLE = "risk-rating-available"
internal const val CONTEXT_DATA_VALUE_RISK_RATING_UNAVAILABLE = "risk-rating-unavailable"
internal const val CONTEXT_DATA_VALUE_MID_AVAILABLE = "mid-available"
internal const val CONTEXT_DATA_VALUE_LOW_MID_HIGH_AVAILABLE = "lowmidhigh-available"
internal const val CONTEXT_DATA_VALUE_LOW_HIGH_AVAILABLE = "lowhigh-available"
internal const val CONTEXT_DATA_VALUE_USABLE_NOT_AVAILABLE = "total-available-usable-not-available"
internal const val CONTEXT_DATA_VALUE_ACTIVE = "active"
internal const val CONTEXT_DATA_VALUE_PROPERTY = "property"
internal const val CONTEXT_DATA_VALUE_PROPERTIES = "properties"
internal const val CONTEXT_DATA_VALUE_TOTAL_NOT_AVAILABLE = "total-not-available"
internal const val CONTEXT_DATA_VALUE_RURAL = "rural"
internal const val CONTEXT_DATA_VALUE_NOT_AVAILABLE = "not-available"
internal const val CONTEXT_DATA_VALUE_DIRECT_DEBIT_NOT_ENOUGH_FUNDS =
    "direct-debit:not-enough-funds"
internal const val CONTEXT_DATA_VALUE_DIRECT_DEBIT_NOT_SETUP = "direct-debit:not-setup"
internal const val CONTEXT_DATA_VALUE_DIRECT_DEBIT_SETUP = "direct-debit:setup"
internal const val CONTEXT_DATA_VALUE_DIRECT_DEBIT_MASKED = "direct-debit:masked"
internal const val CONTEXT_DATA_VALUE_AVAILABLE = "available"
internal const val CONTEXT_DATA_VALUE_LINKED_ACCOUNT = "linked-account"
internal const val CONTEXT_DATA_VALUE_LINKED_ACCOUNTS = "linked-accounts"
/**
 * Uses a hyphen, not a colon, so it is a different value from direct-debit:setup above.
 */
internal const val CONTEXT_DATA_VALUE_CURRENT_DIRECT_DEBIT = "direct-debit-setup"
internal const val CONTEXT_DATA_VALUE_COMMERCIAL = "commercial"
internal const val CONTEXT_DATA_VALUE_OWNER_OCCUPIED = "owner-occupied"
internal const val CONTEXT_DATA_VALUE_VACANT_LAND = "vacant-land"
internal const val CONTEXT_DATA_VALUE_INVESTMENT = "investment"
internal const val CONTEXT_DATA_VALUE_ERROR = "error"
internal const val CONTEXT_DATA_VALUE_REPAYMENT_TYPE = "repayment-type"
internal const val CONTEXT_DATA_VALUE_PRINCIPAL_AND_INTEREST = "principal-and-interest"
internal const val CONTEXT_DATA_VALUE_INTEREST_ONLY = "interest-only"
internal const val CONTEXT_DATA_VALUE_LOAN_ONBOARDING_AVAILABLE = "onboarding-notification:available"

// Total loan balance and total minimum repayment
internal const val CONTEXT_DATA_VALUE_BALANCE_AVAILABLE_REPAYMENT_AVAILABLE =
    "total-loan-balance:available,total-minimum-repayment:available"
/**
 * These values pack two name:state pairs into one comma-separated string; only three combinations
 * exist, with none for an unavailable balance beside an available repayment.
 */
internal const val CONTEXT_DATA_VALUE_BALANCE_AVAILABLE_REPAYMENT_UNAVAILABLE =
    "total-loan-balance:available,total-minimum-repayment:unavailable"
internal const val CONTEXT_DATA_VALUE_BALANCE_UNAVAILABLE_REPAYMENT_UNAVAILABLE =
    "total-loan-balance:unavailable,total-minimum-repayment:unavailable"

/**
 * Public keys for tile display and page-detail reporting, used as the ContextDataKey side of a
 * contextData map.
 */
val CONTEXT_DATA_DISPLAY_TYPE = ContextDataKey(key = "displaytype")
val CONTEXT_DATA_DISPLAY_POSITION = ContextDataKey(key = "displayposition")
val CONTEXT_DATA_TILE_CLICK = ContextDataKey(key = "tileclick")
val CONTEXT_DATA_TILE_STATE = ContextDataKey(key = "tilestate")
val CONTEXT_DATA_PAGE_DETAIL_NAME = ContextDataKey(key = "pagedetailname")
val CONTEXT_DATA_PAGE_DETAIL_VALUE = ContextDataKey(key = "pagedetailvalue")
val CONTEXT_DATA_ADDITIONAL_PAGE_DETAIL_NAME = ContextDataKey(key = "additionalpagedetailname")
val CONTEXT_DATA_ADDITIONAL_PAGE_DETAIL_VALUE = ContextDataKey(key = "additionalpagedetailvalue")
/**
 * Unlike the other keys this one is internal, so code outside this module cannot use it.
 */
internal val CONTEXT_DATA_TILE_STATUS_LOAD = ContextDataKey(key = "tilestatusload")
