/*
 * Declares the calls the presenter makes back into the screen: navigation, links, the merchant
 * redirect, the consent content and the push error alert.
 */
package com.fenletra.netbank.ui.merchanttokenisation.singlecard

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent

interface MerchantSingleCardExistingCustomerProvisionView : BaseMvpView {

    fun showDashboard()

    fun showDeepLink(deepLink: String)

    fun showMerchantManualRegistration(merchantName: String)

    fun showMerchantRedirectDialog(merchantName: String)

    /**
     * Called only after a successful push with a non-blank URL.
     */
    fun showMerchantRedirectUrl(redirectUrl: String)

    fun showMerchantSingleCardExistingCustomerProvision(
        merchantName: String,
        merchantContent: MerchantContent,
        paymentCardNumber: String,
    )

    fun showPushCardsToMerchantError(merchantName: String, paymentCardNumber: String)
}
