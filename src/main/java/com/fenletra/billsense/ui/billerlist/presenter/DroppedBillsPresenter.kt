/*
 * Drives the screen that lists dropped bills. It turns the list given to onViewVisible into a
 * header row followed by bill rows, or into a single empty-state row. It also handles removing a
 * bill and editing a bill's frequency. The bill being acted on is held in editedBill from the
 * user's first tap until the follow-up callback, so onRemoveBillRequested or
 * onEditFrequencyRequired must run before onConfirmRemoveBillClicked or onFrequencyChanged. After
 * either action the bill is taken out of droppedBills and its removal is animated. The screen
 * closes once the list is empty.
 */
package com.fenletra.billsense.ui.billerlist.presenter

import androidx.annotation.VisibleForTesting
import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.model.CustomerAction
import com.fenletra.billsense.data.model.CustomerOverrides
import com.fenletra.billsense.ui.billerlist.view.DroppedBillsListItem
import com.fenletra.billsense.ui.billerlist.view.DroppedBillsListItem.BillsItem
import com.fenletra.billsense.ui.billerlist.view.DroppedBillsListItem.EmptyListItem
import com.fenletra.billsense.ui.billerlist.view.DroppedBillsListItem.HeaderItem
import com.fenletra.billsense.ui.billerlist.view.DroppedBillsView
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class DroppedBillsPresenter @Inject constructor(
    private val billsModel: BillsModel,
    private val analytics: BillHubAnalytics
) : BaseMvpPresenter<DroppedBillsView>() {

    /**
     * Used as the page slug for every analytics call made by this presenter.
     */
    private var pageName = DROPPED_BILLS

    @VisibleForTesting
    var droppedBills: List<BillInfo>? = null

    @VisibleForTesting
    var editedBill: BillInfo? = null

    /**
     * Builds a one-item update request that marks editedBill PAUSED with a details-update action.
     * It returns null when there is no edited bill or when that bill has no bill identifiers.
     */
    private fun createRemoveBillRequest(): BillsUpdateRequest? {
        return editedBill?.let { bill ->

            val overrides = bill.predictedBillInfo?.customerOverrides
                ?.apply {
                    billStatus = BillStatus.PAUSED
                } ?: CustomerOverrides(billStatus = BillStatus.PAUSED)

            bill.predictedBillInfo?.billIdentifiers?.let { identifiers ->
                BillUpdateInfo(
                    billIdentifiers = identifiers,
                    customerOverrides = overrides,
                    customerAction = CustomerAction.DETAILS_UPDATE
                )
            }
        }?.let { BillsUpdateRequest(listOf(it)) }
    }

    private fun deleteBill() {
        view.forceShowProgressDialog()
        createRemoveBillRequest()?.let {
            // On success, editedBill is cleared only after refreshDroppedBillsList has run,
            // because that method still needs the bill to find it in the list and animate its
            // removal.
            subscribe(billsModel.updateBills(it),
                action = {
                    refreshDroppedBillsList()
                    view.hideProgressDialog()
                    editedBill = null
                }, onError = {
                    view.apply {
                        hideProgressDialog()
                        showGenericErrorAlertDialog()
                    }
                    editedBill = null
                })
        }
    }

    private fun refreshDroppedBillsList() {
        // The list is trimmed before the empty check below, so removing the last bill closes the
        // screen.
        removeUpdatedBillFromList()
        editedBill?.let { view.animateBillRemoved(it) }
        if (droppedBills.isNullOrEmpty()) {
            view.closeScreen()
        }
    }

    /**
     * Bills are matched by their bill identifiers, so every bill sharing those identifiers is
     * removed. When editedBill or its identifiers are null, the comparison matches the bills whose
     * identifiers are null.
     */
    private fun removeUpdatedBillFromList() {
        (droppedBills as ArrayList<BillInfo>).removeAll { it.predictedBillInfo?.billIdentifiers == editedBill?.predictedBillInfo?.billIdentifiers }
    }

    fun onEditFrequencyRequired(billInfo: BillInfo) {
        editedBill = billInfo
        view.openEditFrequencyScreen(billInfo)
        analytics.trackInteractionV2(pageName, INT_EDIT_FREQUENCY)
    }

    fun onRemoveBillRequested(billInfo: BillInfo) {
        editedBill = billInfo
        view.showRemoveBillConfirmDialog()
    }

    /**
     * Called after the frequency editor returns. editedBill is still the bill that
     * onEditFrequencyRequired stored, and it is not cleared here.
     */
    fun onFrequencyChanged() {
        refreshDroppedBillsList()
    }

    fun onCancelFrequencyChanged() {
        editedBill = null
    }

    fun onConfirmRemoveBillClicked() {
        deleteBill()
        analytics.trackInteractionV2(pageName, INT_REMOVE_PREDICTION)
    }

    fun onViewVisible(droppedBills: List<BillInfo>) {
        this.droppedBills = droppedBills
        analytics.trackPageV2(pageName)
        view.showBills(constructDroppedBillsList(droppedBills))
    }

    /**
     * For example, two bills give [HeaderItem, BillsItem, BillsItem], and a null or empty list
     * gives only [EmptyListItem]. The result is a read-only copy of the list built here.
     */
    fun constructDroppedBillsList(droppedBills: List<BillInfo>?): List<DroppedBillsListItem> {

        val droppedBillsList = mutableListOf<DroppedBillsListItem>()

        if (droppedBills.isNullOrEmpty()) {
            droppedBillsList.add(EmptyListItem)
        } else {
            droppedBillsList.add(HeaderItem)
            droppedBills.forEach {
                droppedBillsList.add(BillsItem(it))
            }
        }
        return droppedBillsList.toList()
    }

    private companion object {

        private const val DROPPED_BILLS = "confirmed-predictions-unknown-frequency" // slug

        private const val INT_REMOVE_PREDICTION = "int-remove-prediction" // label

        private const val INT_EDIT_FREQUENCY = "int-edit-frequency" // label

    }
}
