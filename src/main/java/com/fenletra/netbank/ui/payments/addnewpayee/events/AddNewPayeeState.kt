/*
 * Defines the add-new-payee screen's single view state: a loading flag, the bank name, a
 * clear-bank-name flag and the screen content, where bank name and content are nullable.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.events

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.payments.model.PaySomeoneNewContent

sealed class AddNewPayeeState : ViewState {
    data class UiState(
        val isLoading: Boolean,
        val bankName: String?,
        val clearBankName: Boolean,
        val paySomeoneNewContent: PaySomeoneNewContent?
    ) : AddNewPayeeState()

}
