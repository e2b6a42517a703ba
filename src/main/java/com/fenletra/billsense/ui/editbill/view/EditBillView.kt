/*
 * Declares the view contract for editing a whole bill. It shows regular or manual bill details and
 * opens date pickers and the frequency, amount, name and related-account editors. It updates the
 * shown values when edits come back and asks for confirmation before deletion or end-date actions.
 * The edited bill goes back through passUpdatedBillBack, and removal is reported separately
 * through setBillRemovedResult.
 */
package com.fenletra.billsense.ui.editbill.view

import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.data.model.Type
import com.fenletra.netbank.base.BaseMvpView
import java.util.Calendar

interface EditBillView : BaseMvpView {

    fun showBillDetails(bill: Bill)

    fun closeScreen()

    /**
     * Both pickers take nullable Calendars, so an implementation must cope with a missing initial
     * date or a missing bound.
     */
    fun showDueDatePicker(dueDate: Calendar?, firstDate: Calendar?, lastDate: Calendar?)

    fun showEndDatePicker(endDate: Calendar?, minimumDate: Calendar?, maximumDate: Calendar?)

    fun showChangeFrequencyDialog(
        frequencies: Array<Frequency>,
        currentFrequency: Frequency
    )

    fun updateRelatedAccountValue(accountName: String?)

    fun showNewDueDate(dueDate: String)

    fun showNewFrequency(frequency: Frequency)

    fun showEditAmountScreen(bill: Bill?)

    fun updateAmountValue(newAmount: String)

    fun showEditNameScreen(bill: Bill?)

    fun updateNickNameValue(newNickName: String, name: String)

    fun hideNameInformation()

    fun showRelatedAccountScreen(
        eligibleAccounts: List<EligibleAccount>,
        manualBill: ManualBillInfo?
    )

    fun passUpdatedBillBack(theBill: Bill?)

    fun setBillRemovedResult()

    fun showManualBillDetails(bill: Bill, accountName: String?)

    fun updateNewEndDate(endDate: String?)

    fun updateManualBillNickNameValue(newNickName: String)

    fun showConfirmDeleteDialog(type: Type?)

    fun showEndDateActionDialog()

    fun showManualBillDeleteActionDialog()
}
