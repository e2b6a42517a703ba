/*
 * Loads the revoked-consent content for a merchant name and either renders it or shows the generic
 * error dialog. The view event is logged only on success, and the back event only when a name is
 * present.
 */
package com.fenletra.netbank.ui.merchanttokenisation.revokedconsent

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantOrderAnalytics

class MerchantRevokedConsentPresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val merchantOrderAnalytics: MerchantOrderAnalytics.RevokedConsent
) : BaseMvpPresenter<MerchantRevokedConsentView>() {

    fun onBackClicked(merchantName: String?) {
        // Returns without logging when the extra was missing.
        merchantName ?: return
        merchantOrderAnalytics.onBackClicked(merchantName)
    }

    fun onCreate(merchantName: String?) {
        // A null name and missing order content both end in the same generic error dialog.
        when (merchantName) {
            null -> {
                view.showGenericErrorAlertDialog()
            }
            else -> {
                val merchantOrderContent = merchantTokenisationManager.getMerchantOrderContent(merchantName)
                if (merchantOrderContent == null) {
                    view.showGenericErrorAlertDialog()
                } else {
                    // The view event is logged only once content exists, and before rendering.
                    merchantOrderAnalytics.onView(merchantName)
                    view.showMerchantRevokedConsent(merchantOrderContent)
                }
            }
        }
    }
}
