/*
 * Defines the contract for the related account selection screen: user intentions go to a view
 * model, which answers with a UiState (either Loading or Success with list items) and with one-off
 * ViewModelEvent values such as an error or the chosen account.
 */
package com.fenletra.billsense.ui.manualbill.view.contract

import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.ui.manualbill.view.adapter.AccountViewItems
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState

class RelatedAccountSelection {
    sealed class ViewModelEvent : Event {
        object ShowError : ViewModelEvent()
        data class OnBillUpdated(val eligibleAccount: EligibleAccount?) : ViewModelEvent()
        data class OnEligibleAccountSelected(val eligibleAccount: EligibleAccount?) : ViewModelEvent()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()
        /**
         * eligibleAccounts is a var, so the list held by a Success instance can be replaced after
         * creation.
         */
        data class Success(var eligibleAccounts: List<AccountViewItems>) : UiState()
    }

    sealed class UserIntention : Intention {
        data class OnEligibleAccountSelection(val eligibleAccount: EligibleAccount?) : UserIntention()
        object OnSaveClicked : UserIntention()
        object OnBackButtonClicked : UserIntention()
    }
}
