/*
 * Callbacks the order history adapter calls when an order row or the see-more button is tapped.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderhistory

import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderDetails

interface MerchantOrderHistoryAdapterListener {
    fun onOrderClicked(orderDetails: MerchantOrderDetails)
    fun onSeeMoreOrdersClicked()
}
