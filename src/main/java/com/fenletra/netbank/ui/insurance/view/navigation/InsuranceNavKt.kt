/*
 * Deep-link constants for insurance: scheme, host, the two screen paths and the details query
 * parameter names.
 */
package com.fenletra.netbank.ui.insurance.view.navigation

internal const val DEEPLINK_SCHEME = "cba.fenletra.phone"
internal const val HOST = "insurance"
internal const val PATH_DETAILS_SCREEN = "/details"
internal const val PARAM_ACCOUNT_HASH = "accountHash"
internal const val PARAM_PRODUCT_CODE = "productCode"
internal const val PARAM_POLICY_NUMBER = "policyNumber"
/**
 * Used as the deep-link base path of the details route.
 */
internal const val INSURANCE_DETAILS_SCREEN_DEEPLINK = "$DEEPLINK_SCHEME://$HOST$PATH_DETAILS_SCREEN"
internal const val PATH_START_CLAIM_SCREEN = "/startclaim"
internal const val START_CLAIM_SCREEN_DEEPLINK = "$DEEPLINK_SCHEME://$HOST$PATH_START_CLAIM_SCREEN"
