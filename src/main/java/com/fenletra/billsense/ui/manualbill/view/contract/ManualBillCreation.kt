/*
 * Declares the messages for the manual bill creation screen as three sealed hierarchies inside one
 * holder class: UserIntention cases implement Intention, UiState cases implement ViewState, and
 * ViewModelEvent cases implement Event. Because each hierarchy is sealed, a when expression over
 * it must cover every case, so adding a case here means updating each such when.
 */
package com.fenletra.billsense.ui.manualbill.view.contract

import com.fenletra.billsense.business.model.ManualBill
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState

/**
 * Holds no state of its own and serves only as a namespace for the nested types.
 */
class ManualBillCreation {

    sealed class UserIntention : Intention {
        object KeepEditing : UserIntention()
        object DiscardChanges : UserIntention()
        object ShowFrequency : UserIntention()
        data class ManualBillFrequencySelected(val frequency: Frequency) : UserIntention()
        /**
         * Both this case and AddManualBill carry the whole ManualBill, so the bill data arrives
         * with the intention itself.
         */
        data class CloseActionClicked(val manualBill: ManualBill) : UserIntention()
        data class AddManualBill(val manualBill: ManualBill) : UserIntention()
        /**
         * The account is nullable, so a selection can carry no account.
         */
        data class OnEligibleAccountSelection(val eligibleAccount: EligibleAccount?) : UserIntention()
        object DismissErrorDialog : UserIntention()
        object SetRelatedAccountData : UserIntention()
        object DismissMoreThanHundredManualBillErrorDialog : UserIntention()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()
        /**
         * Both account states carry showPaymentEndDate, which stays false unless the sender passes
         * true.
         */
        data class SetRelatedAccount(
            val eligibleAccount: EligibleAccount?,
            val showPaymentEndDate: Boolean = false
        ) : UiState()

        data class SetNoRelatedAccount(
            val showPaymentEndDate: Boolean = false
        ) : UiState()
    }

    sealed class ViewModelEvent : Event {
        /**
         * The frequency is nullable, so this event can be sent before any frequency is chosen.
         */
        data class ShowFrequency(val frequency: Frequency?) : ViewModelEvent()
        object ShowError : ViewModelEvent()
        object CloseScreen : ViewModelEvent()
        object ShowProgress : ViewModelEvent()
        object HideProgress : ViewModelEvent()
        object BillAddedSuccessfully : ViewModelEvent()
        data class ShowRelatedAccounts(val eligibleAccounts: List<EligibleAccount>) : ViewModelEvent()
        object ShowDisclaimerDialog : ViewModelEvent()
        data class ShowMoreThanHundredManualBillErrorDialog(val errorMessage: String) : ViewModelEvent()
    }
}
