package com.fenletra.netbank.ui.merchanttokenisation.merchantconsentfailure

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantConsentContent

/**
 * Defines the contract for showing a merchant consent failure for Merchant Tokenisation.
 */
interface MerchantConsentFailureView : BaseMvpView {

    /**
     * Show merchant consent failure.
     */
    fun showMerchantConsentFailure(content: MerchantConsentContent.ConsentResult)

    /**
     * Close the view.
     */
    fun closeView()
}
