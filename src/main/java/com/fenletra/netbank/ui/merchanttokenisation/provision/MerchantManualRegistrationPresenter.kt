/*
 * Presenter for the manual merchant registration screen: onCreate validates the merchant name and
 * loads its content, and Continue or Try again each start one redirect-URL request through
 * MerchantTokenisationManager. Each user action first logs a ManualRegistration analytics event
 * and then tells the view what to show. A request ends either by opening the URL or in the error
 * dialog, which offers a retry.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantHandoverAction
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics

class MerchantManualRegistrationPresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val analytics: MerchantAnalytics.ManualRegistration
) : BaseMvpPresenter<MerchantManualRegistrationView>() {

    /**
     * Shows the progress dialog first; both the result and the error callbacks hide it before
     * branching, so it is dismissed whichever way the request ends.
     */
    private fun getRedirectUrl(merchantName: String) {
        view.showMerchantRedirectDialog(merchantName)
        subscribe(
            merchantTokenisationManager.retrieveMerchantRedirectUrl(merchantName, MerchantHandoverAction.REGISTER_WITHOUT_CLIENT_DATA),
            { result ->
                view.hideProgressDialog()
                val redirectUrl = result.data?.redirectUrl
                // A result marked successful that carries no URL is treated as a failure and shows
                // the error dialog.
                if (result.isSuccessful && !redirectUrl.isNullOrEmpty()) {
                    view.showMerchantRedirectUrl(redirectUrl)
                } else {
                    showGetRedirectUrlError(merchantName)
                }
            },
            {
                view.hideProgressDialog()
                showGetRedirectUrlError(merchantName)
            }
        )
    }

    /**
     * Both failure paths use this, so each error dialog shown is paired with one analytics event.
     */
    private fun showGetRedirectUrlError(merchantName: String) {
        analytics.onGetRedirectUrlError(merchantName)
        view.showGetRedirectUrlError(merchantName)
    }

    fun onBackClicked(merchantName: String?) {
        if (merchantName != null) {
            analytics.onBackClicked(merchantName)
        }
    }

    fun onContinueClicked(merchantName: String) {
        analytics.onContinueClicked(merchantName)
        getRedirectUrl(merchantName)
    }

    fun onCreate(merchantName: String?) {
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        val merchantContent = merchantTokenisationManager.getMerchantContent(merchantName)
        if (merchantContent == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        analytics.onView(merchantName)
        view.showMerchantManualRegistration(merchantName, merchantContent)
    }

    fun onGetRedirectUrlErrorOkClicked(merchantName: String?) {
        if (merchantName != null) {
            analytics.onGetRedirectUrlErrorOkClicked(merchantName)
        }
    }

    /**
     * Unlike OK, a missing name cannot simply be ignored here because the retry needs it, so the
     * generic error is shown instead.
     */
    fun onGetRedirectUrlErrorTryAgainClicked(merchantName: String?) {
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        analytics.onGetRedirectUrlErrorTryAgainClicked(merchantName)
        getRedirectUrl(merchantName)
    }

    fun onNotNowClicked(merchantName: String) {
        analytics.onNotNowClicked(merchantName)
        view.showDashboard()
    }

    /**
     * Logs no event; the activity calls this from onResume after the user returns from the
     * merchant hand-off.
     */
    fun onReturnFromMerchant() {
        view.showDashboard()
    }
}
