/*
 * Lists one-off outcomes for the add-new-payee screen: a BSB error, a generic error, a move to the
 * name-check result, or a duplicate-account dialog.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.events

import com.fenletra.core.viewmodel.Event
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails

sealed class AddNewPayeeEvent : Event {
    object ShowBsbError : AddNewPayeeEvent()
    object ShowGenericError : AddNewPayeeEvent()
    data class NavigateToNameCheckResult(val payeeDetails: NewPayeeDetails) : AddNewPayeeEvent()
    /**
     * Carries the entered details along with an alert text that may be null.
     */
    data class ShowAccountAlreadyExistsDialog(
        val payeeDetails: NewPayeeDetails,
        val duplicateBSBContactAlert: String?
    ) : AddNewPayeeEvent()
}
