/*
 * The contract that the card-selection step of merchant provisioning implements: one call shows
 * the cards to pick from, and the others navigate away or report a selection or push error by
 * merchant name.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel

internal interface MerchantCardsSelectionView : BaseMvpView {

    /**
     * pushCardLimits defaults to null, so callers that have no limit data can leave it out.
     */
    fun showCardsSelection(
        merchantName: String,
        merchantContent: MerchantContent,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    )

    fun showDashboard()

    fun showMerchantRedirectDialog(merchantName: String)

    fun showMerchantRedirectUrl(redirectUrl: String)

    fun showNoCardsSelectedError(merchantName: String)

    fun showPushCardsToMerchantError(merchantName: String)

    fun showTooManyCardsSelectedError(merchantName: String)
}
