package com.fenletra.billsense.ui.billerlist.view

import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.Type
import com.fenletra.netbank.base.BaseMvpView
import java.util.Calendar

/**
 * EditBillerView
 */
interface EditBillerView : BaseMvpView {

    /**
     * hideNameInformation
     */
    fun hideNameInformation(billerName: String?)

    /**
     * showEditNickNameScreen
     */
    fun showEditNickNameScreen(biller: BillInfo?)

    /**
     * showBillerDetails
     */
    fun showBillerDetails(billInfo: BillInfo)

    /**
     * closeScreen
     */
    fun closeScreen()

    /**
     * passUpdatedBillerToPreviousScreen
     */
    fun passUpdatedBillerToPreviousScreen(biller: BillInfo)

    /**
     * showDueDatePicker
     */
    fun showDueDatePicker(dueDate: Calendar?, firstDate: Calendar?, lastDate: Calendar?)

    /**
     * showRemoveBillerConfirmDialog
     */
    fun showRemoveBillerConfirmDialog(billType: Type?)

    /**
     * showEditAmountScreen
     */
    fun showEditAmountScreen(biller: BillInfo?)

    /**
     * setFrequencyValue
     */
    fun setFrequencyValue(selectedFrequency: Frequency)

    /**
     * showDueDateTile
     */
    fun showDueDateTile(dueDate: String)

    /**
     * showAmountTile
     */
    fun showAmountTile()

    /**
     * updateIrregularBillerDetails
     */
    fun updateIrregularBillerDetails(billInfo: BillInfo)

    /**
     * updateManualBillerDetails
     */
    fun updateManualBillerDetails(billInfo: BillInfo, accountName: String?)

    /**
     * showRelatedAccountScreen
     */
    fun showRelatedAccountScreen(eligibleAccounts: List<EligibleAccount>, biller: BillInfo?)

    /**
     * showNewDueDate
     */
    fun showNewDueDate(dueDate: String)

    /**
     * updateRegularBillerDetails
     */
    fun updateRegularBillerDetails(billInfo: BillInfo)

    /**
     * showEndDateActionDialog
     */
    fun showEndDateActionDialog()

    /**
     * showEndDatePicker
     */
    fun showEndDatePicker(
        endDate: Calendar?,
        minimumDate: Calendar?,
        maximumDate: Calendar?
    )

    /**
     * updateNickNameValue
     */
    fun updateNickNameValue(newNickName: String?, name: String?)

    /**
     * updateAmountValue
     */
    fun updateAmountValue(newAmount: String)

    /**
     * updateManualBillNickNameValue
     */
    fun updateManualBillNickNameValue(newNickName: String?)

    /**
     * updateRelatedAccountValue
     */
    fun updateRelatedAccountValue(accountName: String?)

    /**
     * showManualBillDeleteActionDialog
     */
    fun showManualBillDeleteActionDialog()

    /**
     * showNewFrequency
     */
    fun showNewFrequency(frequency: Frequency)

    /**
     * updateNewEndDate
     */
    fun updateNewEndDate(endDate: String?)

    /**
     * showChangeFrequencyDialog
     */
    fun showChangeFrequencyDialog(list: Array<Frequency>, frequency: Frequency)
}
