/*
 * Validates the merchant name and card number, loads the merchant content, and records an
 * analytics event for each user action. The only asynchronous step is pushing the card to the
 * merchant through the base subscribe. It shows a progress dialog first, hides it on every
 * outcome, and then either opens the redirect URL or shows the error alert. No state is kept
 * beyond the injected manager and analytics.
 */
package com.fenletra.netbank.ui.merchanttokenisation.singlecard

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics

class MerchantSingleCardExistingCustomerProvisionPresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val analytics: MerchantAnalytics.SingleCardExistingCustomerProvision,
) : BaseMvpPresenter<MerchantSingleCardExistingCustomerProvisionView>() {

    fun onBackClicked(merchantName: String?) {
        if (merchantName != null) {
            analytics.onBackClicked(merchantName)
        }
    }

    /**
     * Both values must be non-null and non-blank. For example, a card number of "" gives the
     * generic error, and so does a name for which the manager returns no content. onView is logged
     * only when the content is shown.
     */
    fun onCreate(merchantName: String?, paymentCardNumber: String?) {
        if (merchantName != null && merchantName.isNotBlank() && paymentCardNumber != null && paymentCardNumber.isNotBlank()) {
            val merchantContent = merchantTokenisationManager.getMerchantContent(merchantName)
            if (merchantContent != null) {
                analytics.onView(merchantName)
                view.showMerchantSingleCardExistingCustomerProvision(merchantName, merchantContent, paymentCardNumber)
            } else {
                view.showGenericErrorAlertDialog()
            }
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onNotNowClicked(merchantName: String) {
        analytics.onNotNowClicked(merchantName)
        view.showMerchantManualRegistration(merchantName)
    }

    fun onPrivacyPolicyClicked(merchantName: String, deepLink: String) {
        analytics.onPrivacyPolicyClicked(merchantName)
        view.showDeepLink(deepLink)
    }

    /**
     * The name comes from the dialog bundle and may be null, in which case nothing is logged.
     */
    fun onPushCardsToMerchantErrorOkClicked(merchantName: String?) {
        if (merchantName != null) {
            analytics.onPushCardErrorOkClicked(merchantName)
        }
    }

    /**
     * Called from onResume after the redirect flag was set.
     */
    fun onReturnFromMerchant() {
        view.showDashboard()
    }

    fun onShareClicked(merchantName: String, paymentCardNumber: String) {
        analytics.onShareClicked(merchantName)
        pushCardsToMerchant(merchantName, paymentCardNumber)
    }

    /**
     * The progress dialog opened here is hidden in both onSuccess and onError before any
     * branching.
     */
    private fun pushCardsToMerchant(merchantName: String, paymentCardNumber: String) {
        view.showMerchantRedirectDialog(merchantName)
        subscribe(
            single = merchantTokenisationManager.pushCardsToMerchant(merchantName, listOf(paymentCardNumber)),
            onSuccess = { result ->
                view.hideProgressDialog()
                val redirectUrl = result.data?.redirectUrl
                if (result.isSuccessful && !redirectUrl.isNullOrBlank()) {
                    // Reached only when the result is successful and the URL is non-blank. A
                    // successful result with null data or a URL of "  " goes to the error branch.
                    view.showMerchantRedirectUrl(redirectUrl)
                } else {
                    showPushCardsToMerchantError(merchantName, paymentCardNumber)
                }
            },
            onError = {
                view.hideProgressDialog()
                showPushCardsToMerchantError(merchantName, paymentCardNumber)
            },
        )
    }

    /**
     * Shared by both failure paths, so the error event is logged once before each alert.
     */
    private fun showPushCardsToMerchantError(merchantName: String, paymentCardNumber: String) {
        analytics.onPushCardError(merchantName)
        view.showPushCardsToMerchantError(merchantName, paymentCardNumber)
    }
}
