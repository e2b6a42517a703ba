package com.fenletra.netbank.ui.merchanttokenisation.signup

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent

/**
 * View for [MerchantExistingCustomerActivity].
 */
interface MerchantExistingCustomerView : BaseMvpView {

    /**
     * Shows the dashboard.
     */
    fun showDashboard()

    /**
     * Shows a get redirect url error to the user.
     *
     * @param merchantName the name of the merchant this customer has chosen to sign up to.
     */
    fun showGetRedirectUrlError(merchantName: String)

    /**
     * Shows the merchant sign up screen content.
     *
     * @param merchantName the name of the merchant this customer has chosen to sign up to.
     * @param merchantContent the content to display for the merchant the customer has chosen to
     * sign up to.
     */
    fun showMerchantExistingCustomer(merchantName: String, merchantContent: MerchantContent)

    /**
     * Shows that the app is being redirected to the merchant.
     *
     * @param merchantName the name of the merchant this customer has chosen to sign up to.
     */
    fun showMerchantRedirectDialog(merchantName: String)

    /**
     * Shows the merchant redirect url.
     *
     * @param redirectUrl redirect url.
     */
    fun showMerchantRedirectUrl(redirectUrl: String)
}
