/*
 * Shows one bill whose frequency has been confirmed and records page and tap events under one page
 * slug. onViewVisible stores the bill, and onEditBillClicked later hands that stored bill to the
 * edit screen.
 */
package com.fenletra.billsense.ui.billerlist.presenter

import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.ui.billerlist.view.PickedUpBillView
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class PickedUpBillPresenter @Inject constructor(
    private val analytics: BillHubAnalytics
) : BaseMvpPresenter<PickedUpBillView>() {

    private var pickedUpBill: BillInfo? = null

    private var pageName = FREQUENCY_CONFIRMED

    /**
     * A null bill shows the error dialog. A bill whose predicted status is PAUSED returns the user
     * to the bills list. Any other bill is shown again through onViewVisible.
     */
    fun onDroppedBillChanged(billInfo: BillInfo?) {
        if (billInfo != null) {
            if (billInfo.predictedBillInfo?.status == BillStatus.PAUSED) {
                view.goToBillsList()
            } else {
                onViewVisible(billInfo)
            }
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onEditBillClicked() {
        view.launchEditScreen(pickedUpBill)
        analytics.trackInteractionV2(pageName, INT_EDIT)
    }

    fun onOkClicked() {
        view.closeScreen()
        analytics.trackInteractionV2(pageName, INT_OK)
    }

    fun onViewVisible(pickedUpBill: BillInfo) {
        this.pickedUpBill = pickedUpBill
        analytics.trackPageV2(pageName)
        view.showBill(pickedUpBill)
    }

    private companion object {

        private const val FREQUENCY_CONFIRMED = "frequency-confirmed"

        private const val INT_OK = "int-ok"

        private const val INT_EDIT = "int-edit"

    }

}
