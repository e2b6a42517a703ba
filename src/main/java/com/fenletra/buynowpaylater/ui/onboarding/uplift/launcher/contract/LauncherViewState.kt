package com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.contract

import com.fenletra.buynowpaylater.ui.navigation.constant.OnboardingNavigationAction
import com.fenletra.core.viewmodel.ViewState

/**
 * [LauncherViewState] defines the UI state for the LauncherScreen.
 *
 * @property isLoading Indicates whether the screen is in a loading state. Default is false.
 * @property pendingNavigationAction Represents a navigation action that is pending to be executed.
 */
data class LauncherViewState(
    val isLoading: Boolean = false,
    val pendingNavigationAction: OnboardingNavigationAction? = null
) : ViewState
