/*
 * Presenter callbacks that show predicted bills or the empty state, or close the screen.
 */
package com.fenletra.billsense.ui.confirmbills.view

import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.netbank.base.BaseMvpView

interface ConfirmBillsView : BaseMvpView {
    fun showPredictedBillsView(bills: ArrayList<BillInfo>)
    fun showEmptyStateActivity()
    fun closeScreen()
}
