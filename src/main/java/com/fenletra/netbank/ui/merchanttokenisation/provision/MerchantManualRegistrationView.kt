/*
 * Screen contract that MerchantManualRegistrationPresenter drives: registration content, redirect
 * progress and its error dialog, opening the merchant URL, and leaving for the dashboard.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent

interface MerchantManualRegistrationView : BaseMvpView {

    fun finish()

    fun showDashboard()

    fun showGetRedirectUrlError(merchantName: String)

    fun showMerchantManualRegistration(merchantName: String, merchantContent: MerchantContent)

    fun showMerchantRedirectDialog(merchantName: String)

    fun showMerchantRedirectUrl(redirectUrl: String)
}
