/*
 * An immutable screen snapshot that IneligibleViewModel replaces through copy, starting in a
 * loading state.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.contract

import com.fenletra.buynowpaylater.ui.navigation.constant.OnboardingNavigationAction
import com.fenletra.core.viewmodel.ViewState

/**
 * Fields stay null until content loads, and IneligibleViewModel never assigns icon.
 */
data class IneligibleViewState(
    val headerText: String? = null,
    val bodyText: String? = null,
    val icon: String? = null,
    val actionButtonText: String? = null,
    val actionButtonUrl: String? = null,
    val pendingNavigation: OnboardingNavigationAction? = null,
    val isLoading: Boolean = true
) : ViewState
