package com.fenletra.netbank.ui.merchanttokenisation.merchantconsentsuccess

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantConsentContent

/**
 * Defines the contract for showing a merchant consent success for Merchant Tokenisation.
 */
interface MerchantConsentSuccessView : BaseMvpView {

    /**
     * Show merchant consent success.
     */
    fun showMerchantConsentSuccess(content: MerchantConsentContent.ConsentResult)

    /**
     * Close the view.
     */
    fun closeView()
}
