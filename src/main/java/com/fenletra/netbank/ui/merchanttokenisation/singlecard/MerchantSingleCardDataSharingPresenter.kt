/*
 * Presenter for single-card data sharing. onCreate checks the name and card number and loads the
 * merchant content before the screen is shown. Each button handler then logs an analytics event
 * and tells the view where to go next. It holds no state; the view supplies the merchant name and
 * card number on every call.
 */
package com.fenletra.netbank.ui.merchanttokenisation.singlecard

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics

class MerchantSingleCardDataSharingPresenter(
        private val merchantTokenisationManager: MerchantTokenisationManager,
        private val analytics: MerchantAnalytics.SingleCardDataSharing
) : BaseMvpPresenter<MerchantSingleCardDataSharingView>() {

    fun onBackClicked(merchantName: String?) {
        merchantName?.let {
            analytics.onBackClicked(it)
        }
    }

    fun onCreate(merchantName: String?, paymentCardNumber: String?) {
        // isNullOrBlank smart-casts both values to non-null below; an empty or whitespace value
        // such as " " counts as missing.
        if (merchantName.isNullOrBlank() || paymentCardNumber.isNullOrBlank()) {
            view.showGenericErrorAlertDialog()
            return
        }

        val merchantContent = merchantTokenisationManager.getMerchantContent(merchantName)
        // Unknown merchant content also ends in the error dialog, before any view event is
        // recorded.
        if (merchantContent == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        analytics.onView(merchantName)
        view.showMerchantDataSharing(merchantName, merchantContent, paymentCardNumber)
    }

    fun onNotNowClicked(merchantName: String) {
        analytics.onNotNowClicked(merchantName)
        view.showMerchantManualRegistration(merchantName)
    }

    /**
     * The deep link is the privacy-policy URL taken from the merchant content.
     */
    fun onPrivacyPolicyClicked(merchantName: String, deepLink: String) {
        analytics.onPrivacyPolicyClicked(merchantName)
        view.showDeepLink(deepLink)
    }

    fun onShareClicked(merchantName: String, paymentCardNumber: String) {
        analytics.onShareClicked(merchantName)
        view.showMerchantConfirmCustomerDetails(merchantName, paymentCardNumber)
    }
}
