/*
 * Lists requests from the add-new-payee screen: look up or clear a bank name for a BSB, submit the
 * entered details, record the duplicate dialog's OK press, or load content.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.events

import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails

sealed class AddNewPayeeIntention : Intention {
    data class QueryBankName(val bsb: String) : AddNewPayeeIntention()
    object ClearBankName : AddNewPayeeIntention()
    data class ProceedWithNewPayee(val payeeDetails: NewPayeeDetails) : AddNewPayeeIntention()
    object TrackOkPressedAddNewPayeeAlreadyExistsDialog : AddNewPayeeIntention()
    object LoadContent : AddNewPayeeIntention()
}
