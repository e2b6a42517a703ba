package com.fenletra.billsense.ui.billerlist.view

import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.netbank.base.BaseMvpView

/**
 * DroppedBillsView
 */
interface DroppedBillsView : BaseMvpView {

    /**
     * showBills
     */
    fun showBills(droppedBillsListItems: List<DroppedBillsListItem>)

    /**
     * showRemoveBillConfirmDialog
     */
    fun showRemoveBillConfirmDialog()

    /**
     * openEditFrequencyScreen
     */
    fun openEditFrequencyScreen(billInfo: BillInfo)

    /**
     * animateBillRemoved
     */
    fun animateBillRemoved(editedBill: BillInfo)

    /**
     * showPickedUpBillScreen
     */
    fun showPickedUpBillScreen(billInfo: BillInfo)

    /**
     * closeScreen
     */
    fun closeScreen()
}
