/*
 * Lets the presenter hand a merchant's content to the screen showing an empty order history.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderhistory

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent

interface MerchantEmptyOrderHistoryView : BaseMvpView {
    fun showMerchantOrderHistoryEmpty(merchantOrderContent: MerchantOrderContent)
}
