/*
 * Holds the content paths for each bill content area, the cache keys those contents are stored
 * under, and an error message. Every value is private to this file, so only code in this same file
 * can read it.
 */
package com.fenletra.billsense.business

private const val AEM_PATH_BILLER_CONTENT = "fenletra-app/bill-smart/v1-0/content.js"

private const val DROPPED_BILLS_CONTENT_AEM_PATH = "fenletra-app/bill-sense/Bills-Drop-Off/v1-0/content.js"

private const val PREDICTION_HELP_CONTENT_AEM_PATH = "fenletra-app/bill-sense/v1-0/content.js"

private const val NBC_ONBOARDING_CONTENT_AEM_PATH =
    "fenletra-app/bill-sense/nbc-onboarding-flow/v1-0/content.js"
private const val LOAN_DEFERRAL_INFO_CONTENT_AEM_PATH =
    "fenletra-app/bill-smart1/v1-0/content.js"

/**
 * There are four cache keys for five paths; no key here pairs with the prediction help path.
 */
private const val BILL_HUB_AEM_CACHE_KEY = "BillHubAemCacheKey"

private const val DROPPED_BILLS_AEM_CACHE_KEY = "DroppedBillsAemCacheKey"

private const val NBC_ONBOARDING_AEM_CACHE_KEY = "NbcOnboardingAemCacheKey"
private const val LOAN_DEFERRAL_AEM_CACHE_KEY = "LoanDeferralAemCacheKey"

private const val ERROR_GET_CONTENT = "Error getting content"
