/*
 * Declares a single top-level string constant for this package's code.
 */
package com.fenletra.netbank.ui.feature.customersegmentation

const val SUPPORT_PRIORITY_ONBOARDING_DISMISSED = "SupportPriorityOnboardingDismissed"
