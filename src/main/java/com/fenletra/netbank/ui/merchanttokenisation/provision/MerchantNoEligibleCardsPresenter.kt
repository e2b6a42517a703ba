/*
 * Decides what the no-eligible-cards screen shows and records its analytics, using the merchant
 * name taken from the intent. The view is rendered only if the name is present and the manager
 * returns content for it; otherwise the generic error dialog is shown and no view event is logged.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics

class MerchantNoEligibleCardsPresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val analytics: MerchantAnalytics.NoEligibleCards
) : BaseMvpPresenter<MerchantNoEligibleCardsView>() {

    fun onBackClicked(merchantName: String?) {
        // A null name skips the event, since the analytics calls take a non-null name.
        merchantName?.let { analytics.onBackClicked(merchantName) }
    }

    fun onCreate(merchantName: String?) {
        // A null extra and unknown content take the same error path, so the user can't tell them
        // apart.
        when (merchantName) {
            null -> {
                view.showGenericErrorAlertDialog()
            }
            else -> {
                val merchantContent = merchantTokenisationManager.getMerchantContent(merchantName)
                if (merchantContent == null) {
                    view.showGenericErrorAlertDialog()
                } else {
                    // The view event is logged only after content is found, just before rendering.
                    analytics.onView(merchantName)
                    view.showMerchantNoEligibleCards(merchantName, merchantContent)
                }
            }
        }
    }

    fun onOpenAccountClicked(merchantName: String, url: String) {
        // Analytics are recorded before the link opens, so the event is logged even if opening the
        // link fails.
        analytics.onOpenAccountClicked(merchantName)
        view.showDeepLink(url)
    }

    fun onSeeEligibleCardsClicked(merchantName: String, url: String) {
        analytics.onSeeEligibleCardsClicked(merchantName)
        view.showDeepLink(url)
    }
}
