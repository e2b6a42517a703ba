/*
 * Lists the navigation outcomes that onboarding can emit as a sealed set, so a when over it can be
 * exhaustive without an else branch. Most cases are stateless data objects, and only the error and
 * deeplink cases carry a nullable string.
 */
package com.fenletra.buynowpaylater.ui.navigation.constant

import androidx.compose.runtime.Immutable

public sealed interface OnboardingNavigationAction {
  @Immutable
  public data object NavigateToLogin : OnboardingNavigationAction

  @Immutable
  public data object NavigateToSuccess : OnboardingNavigationAction

  /**
   * errorType may be null; because this is a data class, equality and copy use this value.
   */
  @Immutable
  public data class NavigateToError(val errorType: String?) : OnboardingNavigationAction

  @Immutable
  public data class NavigateToDeeplink(val deeplink: String?) : OnboardingNavigationAction

  @Immutable
  public data object NavigateToIneligibleAccounts : OnboardingNavigationAction

  @Immutable
  public data object NavigateToSetPin : OnboardingNavigationAction

  @Immutable
  public data object NavigateToBioMetricSetup : OnboardingNavigationAction

  @Immutable
  public data object NavigateToRepaymentAccount : OnboardingNavigationAction

  @Immutable
  public data object NavigateToNetCodeSetup : OnboardingNavigationAction

  @Immutable
  public data object NavigateUp : OnboardingNavigationAction

  @Immutable
  public data object NavigateToCardActivationStatusCheck : OnboardingNavigationAction
}
