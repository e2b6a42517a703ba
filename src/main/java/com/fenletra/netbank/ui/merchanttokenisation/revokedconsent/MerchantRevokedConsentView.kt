/*
 * Lets the presenter hand the loaded order content to the screen for display.
 */
package com.fenletra.netbank.ui.merchanttokenisation.revokedconsent

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent

interface MerchantRevokedConsentView : BaseMvpView {

    fun showMerchantRevokedConsent(merchantOrderContent: MerchantOrderContent)
}
