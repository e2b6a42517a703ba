/*
 * Presenter for the merchant data-sharing consent screen: onCreate checks the launch arguments and
 * looks up the merchant's content through MerchantTokenisationManager before anything is shown.
 * After that, each user action logs a DataSharing analytics event and then sends the view to its
 * next screen. It keeps no state of its own; the caller supplies the merchant name, cards and
 * optional push card limits on every call, and they are handed on as received.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics

class MerchantDataSharingPresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val analytics: MerchantAnalytics.DataSharing
) : BaseMvpPresenter<MerchantDataSharingView>() {

    /**
     * A null name logs no event and shows nothing.
     */
    fun onBackClicked(merchantName: String?) {
        if (merchantName != null) {
            analytics.onBackClicked(merchantName)
        }
    }

    fun onCreate(
        merchantName: String?,
        paymentCards: ArrayList<PaymentCardModel>?,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    ) {
        // A blank name, or a card list that is null or empty, ends in the generic error dialog
        // with no analytics event; past this check both values are smart-cast to non-null.
        if (merchantName.isNullOrBlank() || paymentCards.isNullOrEmpty()) {
            view.showGenericErrorAlertDialog()
            return
        }

        val merchantContent = merchantTokenisationManager.getMerchantContent(merchantName)
        if (merchantContent == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        analytics.onView(merchantName)
        view.showMerchantDataSharing(merchantName, merchantContent, paymentCards, pushCardLimits)
    }

    /**
     * Declining to share data leads to the manual registration screen rather than closing the
     * flow.
     */
    fun onNotNowClicked(merchantName: String) {
        analytics.onNotNowClicked(merchantName)
        view.showManualRegistration(merchantName)
    }

    fun onPrivacyPolicyClicked(merchantName: String, url: String) {
        analytics.onPrivacyPolicyClicked(merchantName)
        view.showDeepLink(url)
    }

    fun onShareClicked(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    ) {
        analytics.onShareClicked(merchantName)
        view.showMerchantConfirmCustomerDetails(merchantName, paymentCards, pushCardLimits)
    }
}
