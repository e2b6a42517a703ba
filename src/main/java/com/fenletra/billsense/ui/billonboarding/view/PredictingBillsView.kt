/*
 * Callbacks the presenter uses to show a loading state and then one outcome: auto-confirmed bills,
 * a confirmation flow, no bills, or an onboarding restart.
 */
package com.fenletra.billsense.ui.billonboarding.view

import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.netbank.base.BaseMvpView
import java.util.ArrayList

interface PredictingBillsView : BaseMvpView {
    fun showAutoconfirmedBillsFound(numBillsFound: Int)
    fun showBillConfirmationFlow(bills: ArrayList<BillInfo>)
    fun showNoBillsFound()
    fun showSearchingTransactionsState()
    fun restartSimplifiedOnboarding()
}
