/*
 * Callback the order details adapter uses to report a manage-order tap.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderdetails

internal interface MerchantOrderDetailsAdapterListener {
    fun onManageOrderClicked()
}
