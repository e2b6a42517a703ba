/*
 * Defines the staff warning screen's states, one-off events and yes/no intentions as sealed types,
 * so each closed set can be matched exhaustively.
 */
package com.fenletra.netbank.ui.investmenttrading.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningSuccessStateData

class StaffWarningContract {
    sealed class StaffWarningViewState : ViewState {
        /**
         * Plain objects rather than data objects, so their toString gives the default class name
         * with a hash code.
         */
        object InitialState : StaffWarningViewState()
        data class SuccessState(
            val data: StaffWarningSuccessStateData
        ) : StaffWarningViewState()
    }

    sealed class StaffWarningViewEvent : Event {
        object NavigateBack : StaffWarningViewEvent()
        object NavigateToReviewOrder : StaffWarningViewEvent()
        object ShowGenericError : StaffWarningViewEvent()
    }

    sealed class StaffWarningIntention : Intention {
        object OnYesClickIntention : StaffWarningIntention()
        object OnNoClickIntention : StaffWarningIntention()
    }
}
