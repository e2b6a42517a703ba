/*
 * Module-internal string constants used as feature keys for bill hub onboarding, Nbc onboarding
 * and the tooltip.
 */
package com.fenletra.billsense.ui

internal const val BILL_HUB_ONBOARDING_FEATURE_KEY = "BillHubOnboardingFeatureKey"

internal const val BILL_HUB_NBC_ONBOARDING_FEATURE_KEY = "BillHubNbcOnboardingFeatureKey"

internal const val BILL_HUB_TOOLTIP_FEATURE_KEY = "BillHubTooltipFeatureKey"
