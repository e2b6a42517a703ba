@file:JvmName("AccountsViewModelKt")

package com.fenletra.accounts.dashboard.ui.viewmodel

/** Const value used to retrieve an onboarding shown value for it. */
const val ACCOUNTS_ONBOARDING_KEY = "AccountsOnboardingKey4"

/**
 * Key name for the bill hub onboarding feature.
 */
const val BILL_HUB_ONBOARDING_FEATURE_KEY = "BillHubOnboardingFeatureKey"
