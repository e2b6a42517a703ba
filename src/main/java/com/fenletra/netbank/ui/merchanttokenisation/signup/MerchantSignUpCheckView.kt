package com.fenletra.netbank.ui.merchanttokenisation.signup

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel

/**
 * Decision point view which navigates to the next screen depending on the result of the
 * merchant sign-up check.
 */
interface MerchantSignUpCheckView : BaseMvpView {
    /**
     * The user is required to authenticate before they can navigate to linked cards / sign up.
     */
    fun preAuthenticateUser()

    /**
     * Provide the user with an onboarding experience for merchant tokenisation for the given
     * merchant and their registered cards.
     */
    fun showMerchantSignUpOnboarding(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    )

    /**
     * Inform the user that they have already signed up with the merchant.
     */
    fun showMerchantSignedUp(merchantName: String)

    /**
     * Inform the user that they are present in an excluded age group for the given merchant.
     */
    fun showMerchantUnderEighteen(merchantName: String)

    /**
     * Inform the user that the process failed to obtain critical data from the server, and thus
     * should retry later.
     */
    fun showRetrieveMerchantEligibleCardsError(merchantName: String)

    /**
     * Called when the user dismisses the eligible-cards error, ending the check without navigating
     * on.
     */
    fun finish()
}
