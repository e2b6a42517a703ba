/*
 * Screen operations the sign-up onboarding presenter calls: showing the onboarding content, moving
 * on to the read-more, share-data, no-eligible-cards or step-up screens, and finishing. Push-card
 * limits default to null, so callers may leave them out.
 */
package com.fenletra.netbank.ui.merchanttokenisation.signup

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel

interface MerchantSignUpOnboardingView : BaseMvpView {
    fun finish()
    /**
     * Takes no push-card limits, unlike the read-more and share-data calls.
     */
    fun preStepUpUser(merchantName: String, paymentCards: ArrayList<PaymentCardModel>)
    fun showMerchantNoEligibleCards(merchantName: String)
    fun showMerchantReadMore(merchantName: String,
                             paymentCards: ArrayList<PaymentCardModel>,
                             pushCardLimits: ArrayList<PushCardLimitModel>? = null)
    fun showMerchantShareData(merchantName: String,
                              paymentCards: ArrayList<PaymentCardModel>,
                              pushCardLimits: ArrayList<PushCardLimitModel>? = null)
    fun showMerchantSignUpOnboarding(merchantName: String,
                                     merchantContent: MerchantContent,
                                     paymentCards: ArrayList<PaymentCardModel>,
                                     pushCardLimits: ArrayList<PushCardLimitModel>? = null)
}
