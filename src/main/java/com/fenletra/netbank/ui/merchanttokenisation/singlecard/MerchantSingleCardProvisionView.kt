/*
 * Declares the callbacks the single-card provisioning presenter uses to render merchant content,
 * show redirect progress, open the redirect URL, report a push error or go to the dashboard.
 */
package com.fenletra.netbank.ui.merchanttokenisation.singlecard

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent

interface MerchantSingleCardProvisionView : BaseMvpView {

    fun showDashboard()

    fun showMerchantRedirectDialog(merchantName: String)

    fun showMerchantRedirectUrl(redirectUrl: String)

    fun showPushCardsToMerchantError(merchantName: String, paymentCardNumber: String)

    fun showSingleCardProvision(
        merchantName: String,
        merchantContent: MerchantContent,
        paymentCardNumber: String
    )

}
