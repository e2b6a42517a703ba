/*
 * Declares the screen states, user intentions and events for cashback notification settings, built
 * on the core ViewState, Intention and Event types. Intentions carry user actions, UiState carries
 * what to show, and ViewModelEvent carries navigation and error signals.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.shoppinghub.business.models.NotificationPreferences

class CashBackSettingsContract {

    /**
     * Each preference type carries a string value, for example REDEEM_DEAL holds "redeemedDeals".
     */
    enum class DealPreferenceType(val value: String) {
        NEW_DEAL("newDeals"),
        REDEEM_DEAL("redeemedDeals")
    }

    sealed class UiState : ViewState {
        data object InitialLoading : UiState()
        /**
         * Success and UserUpdateError both hold NotificationPreferences, unlike the loading and
         * initial-error states.
         */
        data class Success(val notificationPrefs: NotificationPreferences) : UiState()
        data object InitialLoadError : UiState()
        data object UserUpdateLoading : UiState()
        data class UserUpdateError(val notificationPrefs: NotificationPreferences) : UiState()
    }

    sealed class UserIntention : Intention {
        /**
         * Pairs one DealPreferenceType with the enabled status requested for it.
         */
        data class SetNotificationPreference(
            val preferenceType: DealPreferenceType,
            val preferenceEnableStatus: Boolean
        ) : UserIntention()

        object OpenEligibleCards : UserIntention()
        object OpenCashbackSupport : UserIntention()
        object GoBack : UserIntention()
    }

    /**
     * None of these events carry data.
     */
    sealed class ViewModelEvent : Event {
        object NavigateBack : ViewModelEvent()
        object TryAgain : ViewModelEvent()
        object DisplayGenericError : ViewModelEvent()
        object NavigateToCashbackSupport : ViewModelEvent()
        object NavigateToEligibleCards : ViewModelEvent()
    }
}
