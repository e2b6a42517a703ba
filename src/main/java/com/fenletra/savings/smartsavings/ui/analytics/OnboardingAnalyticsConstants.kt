/*
 * Interaction names that OnboardingAnalytics sends for user actions during onboarding; internal
 * keeps them inside this module, and Java code reaches them on OnboardingAnalyticsKt.
 */
@file:JvmName("OnboardingAnalyticsKt")

package com.fenletra.savings.smartsavings.ui.analytics

internal const val ONBOARDING_INTERACTION_ACCEPT = "accept"
internal const val ONBOARDING_INTERACTION_ACCT_CHOSEN = "account-chosen"
internal const val ONBOARDING_INTERACTION_APPROVE_TFR = "approve-transfer"
internal const val ONBOARDING_INTERACTION_AUTO_TFR = "automatically-transfer"
internal const val ONBOARDING_INTERACTION_BACK = "back"
internal const val ONBOARDING_INTERACTION_GET_STARTED = "get-started"
internal const val ONBOARDING_INTERACTION_GO_TO_SS = "go-to-smart-savings"
internal const val ONBOARDING_INTERACTION_LEARN_MORE = "learn-more"
internal const val ONBOARDING_INTERACTION_MORE_INFO = "more-info"
internal const val ONBOARDING_INTERACTION_NEXT = "next"
/**
 * Shared by tagCantSeeIncomeAccount and tagCantSeeSavingAccount, so only the page name tells those
 * two events apart.
 */
internal const val ONBOARDING_INTERACTION_NO_ACCT = "cant-see-your-account"
internal const val ONBOARDING_INTERACTION_TOGGLE_OFF = "toggle-off"
internal const val ONBOARDING_INTERACTION_TOGGLE_ON = "toggle-on"
