/*
 * Drives the single-card merchant provisioning screen: it validates the launch extras, loads the
 * merchant's content and tells the view to render it. A continue tap records analytics, then
 * pushes the one card through the tokenisation manager while a progress dialog shows. The view
 * gets a redirect URL only when the result is successful and carries a non-blank URL. Every other
 * outcome, including a failed call, logs a push-error event and shows the error dialog. Analytics
 * calls that need a merchant name are skipped when that name is null.
 */
package com.fenletra.netbank.ui.merchanttokenisation.singlecard

import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantPushCardsResponse
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics

class MerchantSingleCardProvisionPresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val analytics: MerchantAnalytics.SingleCardProvision
) : BaseMvpPresenter<MerchantSingleCardProvisionView>() {

    // ------------------------------------------------------------------------
    // Private
    // ------------------------------------------------------------------------

    private fun pushCardToMerchant(merchantName: String, paymentCardNumber: String) {
        // The manager takes a list, so the single card is wrapped in a one-element list.
        val paymentCardNumbers = listOf(paymentCardNumber)

        // Display the redirection dialog
        view.showMerchantRedirectDialog(merchantName = merchantName)

        val observable = merchantTokenisationManager.pushCardsToMerchant(
            merchantName = merchantName,
            cards = paymentCardNumbers
        )

        // Both callbacks hide the progress dialog opened above before deciding what to show next.
        subscribe(
            single = observable,
            onSuccess = { result ->
                view.hideProgressDialog()

                val redirectUrl = (result.data as MerchantPushCardsResponse?)?.redirectUrl

                // Redirect the customer if the operation succeeded, otherwise display the error
                if (result.isSuccessful && !redirectUrl.isNullOrBlank()) {
                    view.showMerchantRedirectUrl(redirectUrl = redirectUrl)
                } else {
                    // Reached for a failed result, and also for a successful one whose data is
                    // null or whose redirect URL is null or blank.
                    showPushCardsToMerchantError(
                        merchantName = merchantName,
                        paymentCardNumber = paymentCardNumber
                    )
                }
            },
            onError = {
                view.hideProgressDialog()
                showPushCardsToMerchantError(
                    merchantName = merchantName,
                    paymentCardNumber = paymentCardNumber
                )
            }
        )
    }

    /**
     * Shared by the unsuccessful-result path and the onError path, so both log the push-error
     * event before the dialog appears.
     */
    private fun showPushCardsToMerchantError(merchantName: String, paymentCardNumber: String) {
        analytics.onPushCardError(merchantName = merchantName)
        view.showPushCardsToMerchantError(
            merchantName = merchantName,
            paymentCardNumber = paymentCardNumber
        )
    }

    // ------------------------------------------------------------------------
    // Public
    // ------------------------------------------------------------------------

    fun onBackClicked(merchantName: String?) {
        // A null name, from a missing intent extra, skips the event.
        merchantName?.let { analytics.onBackClicked(merchantName = it) }
    }

    fun onContinueClicked(merchantName: String, paymentCardNumber: String) {
        // Recorded before the push starts, so it is logged even if the push later fails.
        analytics.onContinueClicked(merchantName = merchantName)
        pushCardToMerchant(merchantName = merchantName, paymentCardNumber = paymentCardNumber)
    }

    fun onCreate(merchantName: String?, paymentCardNumber: String?) {
        // A missing or blank extra stops setup, so the view never gets content or a continue
        // button.
        if (merchantName.isNullOrBlank() || paymentCardNumber.isNullOrBlank()) {
            view.showGenericErrorAlertDialog()
            return
        }

        // A null result, meaning no content for this merchant, falls through to the generic error
        // below.
        val merchantContent = merchantTokenisationManager.getMerchantContent(
            merchantName = merchantName
        )

        if (merchantContent != null) {
            // The view event is recorded only once content is found.
            analytics.onView(merchantName = merchantName)
            view.showSingleCardProvision(
                merchantName = merchantName,
                merchantContent = merchantContent,
                paymentCardNumber = paymentCardNumber
            )
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onPushCardsToMerchantErrorOkClicked(merchantName: String?) {
        // The name comes from the error dialog's bundle; a null name skips the event.
        merchantName?.let { analytics.onPushCardErrorOkClicked(merchantName = it) }
    }

    fun onReturnFromMerchant() {
        // Called from the activity's onResume once a redirect has happened.
        view.showDashboard()
    }

}
