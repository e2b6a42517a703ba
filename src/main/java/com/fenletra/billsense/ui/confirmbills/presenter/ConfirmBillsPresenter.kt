package com.fenletra.billsense.ui.confirmbills.presenter

import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.ui.confirmbills.view.ConfirmBillsView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

/**
 * [ConfirmBillsPresenter] is responsible for handling flow and screen transitions dialogs regarding
 * the Confirm Bills Screen, specifically when Bills are marked as "Unconfirmed"
 */
class ConfirmBillsPresenter @Inject constructor(
        private val billsModel: BillsModel
) : BaseMvpPresenter<ConfirmBillsView>() {

    /**
     * Indicates if this screen has been started from a Notification or not
     */
    private var isFromNotification = false

    /**
     * A null list means the screen was opened from a notification, so the unconfirmed bills are
     * fetched here instead of being passed in.
     */
    fun initialise(bills: ArrayList<BillInfo>?) {
        if (bills != null) {
            view.showPredictedBillsView(bills)
        } else {
            manageNotificationFlow()
        }
    }

    private fun manageNotificationFlow() {
        // Set before the fetch so the flag already holds while the request is in flight.
        isFromNotification = true
        retrieveUnconfirmedBills()
    }

    /**
     * retrieveUnconfirmedBills retrieves "Unconfirmed" Bills from [BillsModel] and uses them to either show
     * the empty state - if there are no "Unconfirmed" Bills, or the predicted bills view -
     * if there are "Unconfirmed" Bills, allowing the Customer to confirm those Bills.
     *
     * If the data is missing or an exception occurs, an AlertDialog is displayed to the Customer.
     */
    private fun retrieveUnconfirmedBills() {
        view.forceShowProgressDialog()

        subscribe(
                billsModel.getUnconfirmedBills(),
                { billsResult ->
                    val billListResponse = billsResult.data
                    val bills = billListResponse?.billers
                    // A missing response and a missing biller list are both treated as an error,
                    // unlike an empty list, which is a valid empty state.
                    if (billListResponse == null || bills == null) {
                        // The progress dialog is hidden on every path, otherwise it would stay
                        // over the error alert.
                        view.hideProgressDialog()
                        view.showGenericErrorAlertDialog()
                        return@subscribe
                    }

                    if (bills.isEmpty()) {
                        view.showEmptyStateActivity()
                    } else {
                        // Show the predicted bills view if we have a List of Unconfirmed Bills
                        view.showPredictedBillsView(ArrayList(bills))
                    }

                    view.hideProgressDialog()

                },
                {
                    // Any failure from the model ends the same way as missing data: hide progress,
                    // then show the generic alert.
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }
        )
    }
}
