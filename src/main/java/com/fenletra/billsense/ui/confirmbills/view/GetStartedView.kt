/*
 * Presenter callbacks that show how many bills were identified and the predicted bills.
 */
package com.fenletra.billsense.ui.confirmbills.view

import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.netbank.base.BaseMvpView

interface GetStartedView : BaseMvpView {
    fun showNumBillsIdentified(numBills: Int)
    fun showPredictedBillsView(bills: ArrayList<BillInfo>)
}
