/*
 * Immutable state of the onboarding error screen; by default nothing is shown and isLoading is
 * true until content is loaded.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error.contract

import com.fenletra.buynowpaylater.ui.navigation.constant.OnboardingNavigationAction
import com.fenletra.core.viewmodel.ViewState

/**
 * All text fields are nullable, so the UI must handle content that has not loaded or has no value.
 */
internal data class OnboardingErrorViewState(
    val errorType: ErrorType? = null,
    val headerText: String? = null,
    val bodyText: String? = null,
    val icon: String? = null,
    val subtitle: String? = null,
    val actionButtonText: String? = null,
    val pendingNavigation: OnboardingNavigationAction? = null,
    val isLoading: Boolean = true,
) : ViewState
