/*
 * Contract the presenter uses to drive the order details screen: render a validated order with its
 * merchant content, or open a merchant deep link.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderdetails

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderDetails

internal interface MerchantOrderDetailsView : BaseMvpView {
    fun showMerchantOrderDetails(
        merchantName: String,
        orderDetails: MerchantOrderDetails,
        merchantOrderContent: MerchantOrderContent
    )

    fun showDeepLink(deepLink: String)
}
