/*
 * Groups a settings screen's state, one-off events and user intentions: intentions come in, the
 * screen is drawn from a UiState, and navigation or errors go out as ViewModelEvents.
 */
package com.fenletra.categorybudget.ui.screens.settings.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

class Settings {
    sealed class UiState : ViewState {
        object Loading : UiState()
        /**
         * resetDate and accountsCount default to null, but resetMonthlyDay has no default, so
         * every PageLoaded must pass it, even as null.
         */
        data class PageLoaded(
            val frequency: Frequency,
            val resetDate: String? = null,
            val accountsCount: Int? = null,
            val resetMonthlyDay: Int?,
        ) : UiState()

        object Error : UiState()
    }

    sealed class ViewModelEvent : Event {
        data object Back : ViewModelEvent()
        data object NavigateToAccounts : ViewModelEvent()
        data object NavigateToSetCycleFrequency : ViewModelEvent()
        /**
         * Carries the current frequency and a possibly null reset date to the next screen.
         */
        data class NavigateToSetCycleStartDate(val frequency: Frequency, val resetDate: String?) : ViewModelEvent()
        data object ShowError : ViewModelEvent()
    }

    sealed class UserIntention : Intention {
        object OnStart : UserIntention()
        object PressBack : UserIntention()
        object ClickAccounts : UserIntention()
        object ClickCycleFrequency : UserIntention()
        object ClickCycleStartDate : UserIntention()
    }
}
