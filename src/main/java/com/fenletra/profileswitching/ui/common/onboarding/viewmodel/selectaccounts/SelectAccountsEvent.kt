/*
 * Events for account selection: errors, loader show and hide, and navigation to confirmation.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts

import com.fenletra.core.viewmodel.Event

sealed class SelectAccountsEvent : Event {
    object ShowNoAccountsSelectedError : SelectAccountsEvent()
    object ShowExistingProfileError : SelectAccountsEvent()
    object ShowError : SelectAccountsEvent()
    object ShowCreateProfileLoader : SelectAccountsEvent()
    object HideCreateProfileLoader : SelectAccountsEvent()
    /**
     * Carries the same three nullable texts that ConfirmationViewModelFactory.create accepts, each
     * defaulting to null.
     */
    data class NavigateToConfirmationScreen(
        val header: String? = null,
        val description: String? = null,
        val buttonText: String? = null
    ) : SelectAccountsEvent()
}
