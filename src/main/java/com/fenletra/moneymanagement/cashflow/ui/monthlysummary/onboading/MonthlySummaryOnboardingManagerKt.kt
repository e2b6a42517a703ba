/*
 * String keys for the onboarding-shown flags, each stored and read independently.
 */
@file:JvmName("MonthlySummaryOnboardingManagerKt")

package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.onboading

const val MYSPEND_TOTAL_VIEW_SAVINGS_ONBOARDING: String = "MySpendTotalViewSavingsOnboarding"
const val INVESTMENT_ONBOARDING_KEY: String = "CFV_INVESTMENT_ONBORDING"
