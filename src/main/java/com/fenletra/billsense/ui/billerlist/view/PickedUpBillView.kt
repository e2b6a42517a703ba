/*
 * The calls the presenter uses to drive the picked-up bill screen: render a bill, open editing, or
 * finish the activity.
 */
package com.fenletra.billsense.ui.billerlist.view

import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.netbank.base.BaseMvpView

interface PickedUpBillView : BaseMvpView {

    fun goToBillsList()

    fun closeScreen()

    fun launchEditScreen(pickedUpBill: BillInfo?)

    fun showBill(pickedUpBill: BillInfo)
}
