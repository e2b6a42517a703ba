/*
 * Page-name formats taking one %s prefix; "x" with the onboarding format gives
 * "x-banking-onboarding".
 */
package com.fenletra.netbank.ui.feature.customersegmentation

const val TRACKING_SUPPORT_PRIORITY_PAGE_NAME_FORMAT = "%s-banking"
const val TRACKING_SUPPORT_PRIORITY_PAGE_NAME_ONBOARDING_FORMAT = "%s-banking-onboarding"
const val TRACKING_SUPPORT_PRIORITY_OPTOUT_PAGE_NAME_FORMAT = "%s-banking-optout-confirmation"
