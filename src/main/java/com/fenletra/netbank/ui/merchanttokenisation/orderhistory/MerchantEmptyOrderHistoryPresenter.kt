/*
 * Decides what the empty order-history screen shows. It looks up the merchant's content through
 * the manager and sends either that content or a generic error to the view, logging a view event
 * only on success; it also logs back presses.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderhistory

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantOrderAnalytics

class MerchantEmptyOrderHistoryPresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val merchantOrderAnalytics: MerchantOrderAnalytics.EmptyOrderHistory
) : BaseMvpPresenter<MerchantEmptyOrderHistoryView>() {

    /**
     * A null name and a name with no stored content both end in the same error dialog, and neither
     * records a view event.
     */
    fun onCreate(merchantName: String?) {
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        val merchantOrderContent: MerchantOrderContent? =
            merchantTokenisationManager.getMerchantOrderContent(merchantName)

        if (merchantOrderContent == null) {
            view.showGenericErrorAlertDialog()
        } else {
            merchantOrderAnalytics.onView(merchantName)
            view.showMerchantOrderHistoryEmpty(merchantOrderContent)
        }
    }

    fun onBackClicked(merchantName: String?) {
        merchantName ?: return
        merchantOrderAnalytics.onBackClicked(merchantName)
    }
}
