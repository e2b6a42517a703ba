package com.fenletra.netbank.ui.merchanttokenisation.dashboard

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel

import java.util.ArrayList

/**
 * See [MerchantNotificationsCheckPresenter].
 */
interface MerchantNotificationsCheckView : BaseMvpView {

    /**
     * Closes the activity.
     */
    fun finish()

    /**
     * Opens the login screen.
     */
    fun preAuthenticateUser()

    /**
     * Opens the step-up screen.
     *
     * @param merchantName  The merchant's name.
     */
    fun preStepUpUser(merchantName: String)

    /**
     * Opens [MerchantNoEligibleCardsActivity].
     *
     * @param merchantName  The merchant's name.
     */
    fun showMerchantNoEligibleCards(merchantName: String)

    /**
     * Opens [MerchantDataSharingActivity].
     *
     * @param merchantName  The merchant's name.
     * @param paymentCards  The Payment Cards eligible for the merchant.
     */
    fun showMerchantShareData(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null,
    )

    /**
     * Opens [MerchantExistingCustomerActivity].
     *
     * @param merchantName  The merchant's name.
     */
    fun showMerchantSignedUp(merchantName: String)

    /**
     * Opens [MerchantUnderEighteenActivity].
     *
     * @param merchantName  The merchant's name.
     */
    fun showMerchantUnderEighteen(merchantName: String)

    /**
     * Displays an alert dialog when merchant eligible cards cannot be retrieved.
     *
     * @param merchantName  The merchant's name.
     */
    fun showRetrieveMerchantEligibleCardsError(merchantName: String)
}
