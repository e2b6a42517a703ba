/*
 * Declares the screen contract that an MVP presenter drives. It covers showing the biller list or
 * empty states with an update mode, and opening per-biller summaries. It also covers the bill
 * confirmation and onboarding-complete flows, the dialog and refreshing the summary views.
 * showAddBillOption is state the presenter can read and set.
 */
package com.fenletra.billsense.ui.billerlist.view

import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.netbank.base.BaseMvpView

interface BillerListView : BaseMvpView {

    var showAddBillOption: Boolean

    fun showBillerList(billers: List<BillerListItem>, updateMode: UpdateMode)

    fun showNoBillersFound(items: List<BillerListItem>)

    fun showBillConfirmationFlow(arrayList: ArrayList<BillInfo>)

    fun updatePredicatedBillSummaryViews()

    fun showOnboardingCompleteView(numberOfBills: Int)

    fun showRegularBillerSummary(billerListItem: RegularBillerListItem, updateMode: UpdateMode)

    fun showIrregularBillerSummary(billerListItem: IrregularBillerListItem, updateMode: UpdateMode)

    fun showEmptyStateActivity()

    fun updateBillTinderSummaryViews()

    fun showCheckBillDetailsDialog()
}
