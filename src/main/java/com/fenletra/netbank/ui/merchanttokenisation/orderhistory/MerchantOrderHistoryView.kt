/*
 * Lists the screen operations the order-history presenter calls: the first display of content and
 * history, a loading indicator shown and hidden around paging, error alerts, and two ways to open
 * a single order.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderhistory

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderDetails
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderHistory

interface MerchantOrderHistoryView : BaseMvpView {

    fun showDeepLink(deepLink: String)

    fun showLoadingOrderHistory()

    fun hideLoadingOrderHistory()

    fun showMerchantOrderDetails(merchantName: String, orderDetails: MerchantOrderDetails)

    fun showMerchantOrderHistory(
        merchantName: String,
        merchantOrderContent: MerchantOrderContent,
        orderHistory: MerchantOrderHistory
    )

    /**
     * Receives the full merged history, not just the newly fetched page.
     */
    fun updateMerchantOrderHistory(orderHistory: MerchantOrderHistory)

    fun showRetrieveMoreOrdersError(merchantName: String)
}
