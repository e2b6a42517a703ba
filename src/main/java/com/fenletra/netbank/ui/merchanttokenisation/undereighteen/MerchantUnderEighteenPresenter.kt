/*
 * Loads the content for the named merchant's under-eighteen screen and reports view and back
 * events to analytics by merchant name. onCreate stops at a generic error dialog when the name or
 * the content is null. In those cases analytics.onView never fires.
 */
package com.fenletra.netbank.ui.merchanttokenisation.undereighteen

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics

class MerchantUnderEighteenPresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val analytics: MerchantAnalytics.UnderEighteen
) : BaseMvpPresenter<MerchantUnderEighteenView>() {

    fun onBackClicked(
        merchantName: String?
    ) {
        // A null name is dropped and nothing is sent.
        merchantName?.let {
            analytics.onBackClicked(it)
        }
    }

    fun onCreate(
        merchantName: String?
    ) {
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()

            return
        }

        val merchantContent = merchantTokenisationManager.getMerchantContent(merchantName)
        if (merchantContent == null) {
            view.showGenericErrorAlertDialog()

            return
        }

        analytics.onView(merchantName)

        view.showMerchantUnderEighteen(merchantContent)
    }
}
