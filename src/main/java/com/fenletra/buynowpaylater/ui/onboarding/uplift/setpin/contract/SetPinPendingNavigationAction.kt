/*
 * Lists the navigation a set-PIN flow can hold as pending: biometric or net code setup, an error
 * page with an optional type that defaults to null, two activated-page variants, or Empty.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.contract

sealed interface SetPinPendingNavigationAction {
    data object PendingBiometricSetupAction : SetPinPendingNavigationAction

    data object PendingNetCodeSetupAction : SetPinPendingNavigationAction

    data class PendingErrorPageAction(val errorType: String? = null) : SetPinPendingNavigationAction

    data object PendingActivatedPageNavigation : SetPinPendingNavigationAction

    data object PendingActivatedPageWithNoPinChangeNavigation : SetPinPendingNavigationAction

    data object Empty : SetPinPendingNavigationAction
}
