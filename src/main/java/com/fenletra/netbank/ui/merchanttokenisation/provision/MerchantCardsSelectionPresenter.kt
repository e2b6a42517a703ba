/*
 * Checks the launch data, checks the user's card choice against selection limits, and pushes the
 * chosen cards to the merchant, logging analytics along the way. onCreate shows the selection only
 * when it has a merchant name, a non-empty card list and merchant content; otherwise it shows a
 * generic error. The continue button calls onContinueClicked, which either rejects the choice with
 * a dialog or starts the push. A push that succeeds with a non-blank redirect URL sends the user
 * to the merchant; any other result shows the push error and logs it.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics

internal class MerchantCardsSelectionPresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val analytics: MerchantAnalytics.CardsSelection
) : BaseMvpPresenter<MerchantCardsSelectionView>() {

    fun onBackClicked(merchantName: String?) {
        merchantName?.let { analytics.onBackClicked(it) }
    }

    fun onContinueClicked(
        merchantName: String,
        selectedCards: List<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    ) {
        // Logged before any check, so rejected attempts are recorded too.
        analytics.onContinueClicked(merchantName, selectedCards)
        // The empty check runs first, so an empty choice never reaches the limit check.
        when {
            selectedCards.isEmpty() -> {
                view.showNoCardsSelectedError(merchantName)
            }
            overCardNumberLimit(selectedCards, pushCardLimits) -> {
                view.showTooManyCardsSelectedError(merchantName)
            }
            else -> {
                pushCardsToMerchant(merchantName, selectedCards)
            }
        }
    }

    fun onCreate(
        merchantName: String?,
        paymentCards: ArrayList<PaymentCardModel>?,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    ) {
        // A missing name, or a null or empty card list, shows the generic error and leaves the
        // list empty.
        if (merchantName != null && !paymentCards.isNullOrEmpty()) {
            val merchantContent = merchantTokenisationManager.getMerchantContent(merchantName)
            if (merchantContent != null) {
                analytics.onView(merchantName)
                view.showCardsSelection(merchantName, merchantContent, paymentCards, pushCardLimits)
            } else {
                view.showGenericErrorAlertDialog()
            }
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onPushCardsToMerchantErrorOkClicked(merchantName: String?) {
        merchantName?.let { analytics.onPushCardsErrorOkClicked(it) }
    }

    fun onReturnFromMerchant() {
        view.showDashboard()
    }

    private fun overCardNumberLimit(
        selectedCards: List<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>? = null
    ): Boolean {
        if (pushCardLimits != null) {
            // The TOTAL entry caps all cards and defaults to MAX_CARDS_SELECTED; VISA and
            // MASTERCARD each default to that cap. Example: TOTAL=3, VISA=2 and no MASTERCARD
            // entry give a Mastercard limit of 3. Three Visa cards fail (3 > 2). Two Visa plus one
            // Mastercard pass (2 > 2, 1 > 3 and 3 > 3 are all false). Schemes match without regard
            // to case, and find takes the first entry for a scheme.
            val limit = pushCardLimits.find {
                "TOTAL".equals(
                    it.scheme,
                    ignoreCase = true
                )
            }?.limit ?: MAX_CARDS_SELECTED
            val visaLimit = pushCardLimits.find {
                "VISA".equals(it.scheme, ignoreCase = true)
            }?.limit ?: limit
            val mastercardLimit = pushCardLimits.find {
                "MASTERCARD".equals(it.scheme, ignoreCase = true)
            }?.limit ?: limit
            return selectedCards.filter { "VISA".equals(it.scheme, ignoreCase = true) }.size > visaLimit ||
                selectedCards.filter { "MASTERCARD".equals(it.scheme, ignoreCase = true) }.size > mastercardLimit ||
                selectedCards.size > limit
        } else {
            // With no limits list, 5 cards pass and 6 fail.
            return selectedCards.size > MAX_CARDS_SELECTED
        }
    }

    private fun pushCardsToMerchant(merchantName: String, selectedCards: List<PaymentCardModel>) {
        // The view shows a progress dialog, and each callback below hides it before doing anything
        // else.
        view.showMerchantRedirectDialog(merchantName)
        subscribe(
            merchantTokenisationManager.pushCardsToMerchant(merchantName, selectedCards.map { it.cardNumber }),
            {
                view.hideProgressDialog()
                val redirectUrl = it.data?.redirectUrl
                // A successful response still counts as a failure when the redirect URL is missing
                // or blank.
                if (it.isSuccessful && !redirectUrl.isNullOrBlank()) {
                    view.showMerchantRedirectUrl(redirectUrl)
                } else {
                    showPushCardsToMerchantError(merchantName)
                }
            },
            {
                view.hideProgressDialog()
                showPushCardsToMerchantError(merchantName)
            }
        )
    }

    private fun showPushCardsToMerchantError(merchantName: String) {
        // Shared by both failure paths, so the error is logged every time its dialog is shown.
        analytics.onPushCardsError(merchantName)
        view.showPushCardsToMerchantError(merchantName)
    }

    companion object {
        /**
         * The card cap used when no limits are given, or when the list has no TOTAL entry.
         */
        private const val MAX_CARDS_SELECTED = 5
    }
}
