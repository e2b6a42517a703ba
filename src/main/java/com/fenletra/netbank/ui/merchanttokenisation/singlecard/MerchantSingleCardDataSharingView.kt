/*
 * Calls the single-card data-sharing presenter makes on its screen: show merchant content for one
 * card, open a link, or move to confirmation or manual registration.
 */
package com.fenletra.netbank.ui.merchanttokenisation.singlecard

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent

interface MerchantSingleCardDataSharingView : BaseMvpView {
    fun showDeepLink(deepLink: String)
    fun showMerchantConfirmCustomerDetails(merchantName: String, paymentCardNumber: String)
    fun showMerchantDataSharing(merchantName: String, merchantContent: MerchantContent, paymentCardNumber: String)
    fun showMerchantManualRegistration(merchantName: String)
}
