/*
 * Lists the screen states and navigation requests that the onboarding presenter drives, and most
 * of them take the merchant name. The overloads mirror the presenter's two flows: one uses fetched
 * content only, and the other carries caller-supplied cards and push card limits.
 */
package com.fenletra.netbank.ui.merchanttokenisation.onboarding

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel

interface MerchantOnboardingView : BaseMvpView {

    fun showMerchantOnboarding(
        merchantName: String,
        merchantContent: MerchantContent
    )

    /**
     * The cards and limits here may be null, because the presenter passes through whatever its
     * caller gave it.
     */
    fun showMerchantOnboarding(
        merchantName: String,
        merchantContent: MerchantContent,
        paymentCards: ArrayList<PaymentCardModel>?,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    )

    fun showMerchantUnderEighteen(merchantName: String)

    fun showMerchantSignedUp(merchantName: String)

    fun showMerchantNoEligibleCards(merchantName: String)

    /**
     * The cards are non-null here, and push card limits default to null when a caller omits them.
     */
    fun showMerchantShareData(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    )

    fun showRetrieveMerchantContentError(merchantName: String)

    fun showRetrieveMerchantEligibleCardsError(merchantName: String)

    fun preAuthenticateUser()

    fun preStepUpUser(merchantName: String)

    fun preStepUpUser(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>
    )

    /**
     * The presenter calls this when the user acknowledges the merchant-content error.
     */
    fun finish()
}
