/*
 * Lists the screen actions MerchantConsentPresenter calls: the authentication prompt, consent
 * content or its error, opening the consent URL, and result screens keyed by merchant name.
 */
package com.fenletra.netbank.ui.merchanttokenisation.merchantconsent

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantConsentContent

internal interface MerchantConsentView : BaseMvpView {

    fun preAuthenticateUser()
    fun showMerchantConsentContent(merchantConsentContent: MerchantConsentContent)

    fun showMerchantConsentContentError()

    fun openMerchantConsentScreen(consentUrl: String)

    fun openMerchantConsentSuccessScreen(merchantName: String)
    fun openMerchantConsentFailureScreen(merchantName: String)
}
