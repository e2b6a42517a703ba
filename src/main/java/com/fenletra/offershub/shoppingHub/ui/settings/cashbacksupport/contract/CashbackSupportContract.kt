/*
 * Declares the screen's contract: three view states (loading, error, or success holding the
 * support content), the single GoBack intention the view can send, and the one NavigateToCashBack
 * event the view model can emit.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.shoppinghub.business.models.CashbackSupportContent

class CashbackSupportContract {

    sealed class UiState : ViewState {

        object Loading : UiState()
        object Error : UiState()
        data class Success(val content: CashbackSupportContent) : UiState()
    }

    sealed class UserIntention : Intention {

        object GoBack: UserIntention()
    }

    sealed class ViewModelEvent: Event{

        object NavigateToCashBack: ViewModelEvent()
    }
}
