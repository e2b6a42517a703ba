package com.fenletra.categorybudget.ui.screens.onboarding

/**
 * Feature key for the Category Spend Limit onboarding
 */
internal const val CATEGORY_SPEND_LIMIT_ONBOARDING_FEATURE_KEY = "categorySpendLimitOnboardingKey"
