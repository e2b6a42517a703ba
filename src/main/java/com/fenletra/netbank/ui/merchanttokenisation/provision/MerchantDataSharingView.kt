/*
 * Screen contract that MerchantDataSharingPresenter drives: one method renders the consent screen,
 * and the others move on to the next step, passing along the merchant name, cards and optional
 * push card limits.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel

interface MerchantDataSharingView : BaseMvpView {

    /**
     * Receives the same card list and limits the presenter was handed, for the customer-details
     * confirmation step.
     */
    fun showMerchantConfirmCustomerDetails(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    )

    fun showDeepLink(deepLink: String)

    fun showManualRegistration(merchantName: String)

    fun showMerchantDataSharing(
        merchantName: String,
        merchantContent: MerchantContent,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    )
}
