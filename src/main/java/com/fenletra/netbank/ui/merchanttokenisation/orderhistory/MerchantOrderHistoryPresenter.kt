/*
 * Drives the merchant order-history screen. onCreate checks the merchant name, then takes the
 * stored content and history from the manager and shows them. Click handlers log an analytics
 * event and then route the view. Paging adds newly fetched orders after the ones already held, and
 * any failure goes through one shared error path.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderhistory

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderDetails
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderHistory
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantOrderAnalytics

class MerchantOrderHistoryPresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val merchantOrderAnalytics: MerchantOrderAnalytics.OrderHistory,
    private val merchantTokenisationSwitch: MerchantTokenisationSwitch
) : BaseMvpPresenter<MerchantOrderHistoryView>() {

    /**
     * The presenter never branches on this flag; it only passes the switch value on to callers.
     */
    fun isOrderHistoryUpliftEnabled(): Boolean {
        return merchantTokenisationSwitch.isMerchantTokenisationOrderHistoryUpliftEnabled()
    }

    /**
     * A null name, missing merchant content or missing stored history each show the generic error
     * dialog and stop. The view event is logged only when the screen is actually shown.
     */
    fun onCreate(merchantName: String?) {
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        val content = merchantTokenisationManager.getMerchantOrderContent(merchantName)
        if (content == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        val orderHistory = merchantTokenisationManager.getMerchantOrderHistory()
        if (orderHistory == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        merchantOrderAnalytics.onView(merchantName)
        view.showMerchantOrderHistory(merchantName, content, orderHistory)
    }

    fun onBackClicked(merchantName: String) {
        merchantOrderAnalytics.onBackClicked(merchantName)
    }

    fun onOrderClicked(
        merchantName: String,
        orderDetails: MerchantOrderDetails
    ) {
        merchantOrderAnalytics.onOrderClicked(merchantName)
        // When order details are switched off, the order's merchantAppUrl is opened as a deep link
        // instead of showing the details screen.
        if (merchantTokenisationSwitch.isMerchantTokenisationOrderDetailsEnabled()) {
            view.showMerchantOrderDetails(merchantName, orderDetails)
        } else {
            view.showDeepLink(orderDetails.merchantAppUrl)
        }
    }

    fun onSeeMoreOrdersClicked(
        merchantName: String,
        orderHistory: MerchantOrderHistory
    ) {
        merchantOrderAnalytics.onSeeMoreOrdersClicked(merchantName)
        view.showLoadingOrderHistory()
        // Requests the next page from the current pagination offset. Both the result and error
        // callbacks hide the loader first, so it does not stay on screen after either outcome.
        subscribe(
            merchantTokenisationManager.retrieveMerchantOrderHistory(
                merchantName,
                orderHistory.pagination.offset
            ),
            { result ->
                view.hideLoadingOrderHistory()
                val newOrderHistory = result.data
                // A successful result with null data is treated as a failure. On success the lists
                // are concatenated (for example, 10 held plus 5 fetched gives 15), and the
                // pagination is replaced by the new page's, so the next request continues from
                // there.
                if (result.isSuccessful && newOrderHistory != null) {
                    view.updateMerchantOrderHistory(
                        MerchantOrderHistory(
                            orderHistory.orders + newOrderHistory.orders,
                            newOrderHistory.pagination
                        )
                    )
                } else {
                    showRetrieveMoreOrdersError(merchantName)
                }
            },
            {
                view.hideLoadingOrderHistory()
                // Thrown errors and unsuccessful results end in the same logged error dialog.
                showRetrieveMoreOrdersError(merchantName)
            }
        )
    }

    fun onRetrieveMoreOrdersErrorOkClicked(merchantName: String) {
        merchantOrderAnalytics.onRetrieveMoreOrdersErrorOkClicked(merchantName)
    }

    /**
     * Logs the failure and then shows it. Dismissing the dialog is logged separately through
     * onRetrieveMoreOrdersErrorOkClicked.
     */
    private fun showRetrieveMoreOrdersError(merchantName: String) {
        merchantOrderAnalytics.onRetrieveMoreOrdersError(merchantName)
        view.showRetrieveMoreOrdersError(merchantName)
    }
}
