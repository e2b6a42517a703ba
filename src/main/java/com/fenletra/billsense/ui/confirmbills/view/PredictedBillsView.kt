/*
 * Declares the screen operations the predicted bills presenter drives: leaving the flow, showing
 * cards and the remaining count, undo visibility, the discard dialog and the biller list hand-off.
 * PredictedBillsFragment implements all of them.
 */
package com.fenletra.billsense.ui.confirmbills.view

import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.netbank.base.BaseMvpView

interface PredictedBillsView : BaseMvpView {
    /**
     * [showGenericErrorAlertDialog] is from [BaseMvpView]
     */
    fun showOnboardingCompleteView(numBillsAdded: Int)
    fun closeScreen()
    fun exitConfirmationFlow()
    fun finishConfirmationFlow()
    fun goBackToBillerList()
    fun showPredictedBills(bills: List<BillInfo>)
    fun updateUndoButtonVisibility(visible: Boolean)
    fun showBillsLeft(billsLeft: Int, requestFocus: Boolean)
    fun showDiscardProgressActionDialog()
    fun showBillerListScreen(approvedBills: List<BillInfo>, declinedBills: List<BillUpdateInfo>)
}
