/*
 * Defines the contract of a transactions screen, with sealed render states, user intentions and
 * view-model events built on the core ViewState, Intention and Event types.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.data.services.Duration

class Transactions {
    sealed class UiState : ViewState {
        object Loading : UiState()
        object Error : UiState()
        data class Success(val transactionsInfo: TransactionsUiInfo) : UiState()
    }

    sealed class UserIntention : Intention {
        /**
         * Carries the chosen Duration with the request, while ShowDurations carries no data at
         * all.
         */
        data class ShowTransaction(val duration: Duration) : UserIntention()
        object ShowDurations : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        object Loading : ViewModelEvent()
        object ListDurationForSelection : ViewModelEvent()
        object Close : ViewModelEvent()
    }
}
