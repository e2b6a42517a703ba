package com.fenletra.netbank.ui.merchanttokenisation.signup

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantHandoverAction
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics
import javax.inject.Inject

/**
 * Presenter for [MerchantExistingCustomerActivity].
 *
 * @param merchantTokenisationManager manager for merchant tokenisation.
 * @param analytics component for exposing underlying analytics data for merchant tokenisation
 *
 */
class MerchantExistingCustomerPresenter @Inject constructor(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val analytics: MerchantAnalytics.ExistingCustomer
) : BaseMvpPresenter<MerchantExistingCustomerView>() {

    private fun getRedirectUrl(merchantName: String) {
        // Progress shows before the request so taps during loading see it at once.
        view.showMerchantRedirectDialog(merchantName)
        subscribe(
            single = merchantTokenisationManager.retrieveMerchantRedirectUrl(
                merchantName,
                MerchantHandoverAction.EXISTING_CUSTOMER
            ),
            onSuccess = { result ->
                view.hideProgressDialog()

                val redirectUrl = result.data?.redirectUrl

                if (result.isSuccessful && redirectUrl != null && redirectUrl.isNotEmpty()) {
                    view.showMerchantRedirectUrl(
                        redirectUrl = redirectUrl
                    )
                } else {
                    showGetRedirectUrlError(merchantName)
                }
            },
            onError = {
                view.hideProgressDialog()
                showGetRedirectUrlError(merchantName)
            }
        )
    }

    private fun showGetRedirectUrlError(merchantName: String) {
        // Both failure paths share this so analytics and the dialog always appear together.
        analytics.onGetRedirectUrlError(merchantName)
        view.showGetRedirectUrlError(
            merchantName = merchantName
        )
    }

    /**
     * Called when the user has tapped the back button.
     *
     * @param merchantName the name of the merchant this customer has chosen to sign up to.
     */
    fun onBackClicked(merchantName: String?) {
        // Analytics is skipped when no name was passed.
        merchantName?.let { analytics.onBackClicked(it) }
    }

    /**
     * Called when the user has tapped the continue button.
     *
     * @param merchantName the name of the merchant this customer has chosen to sign up to.
     */
    fun onContinueClicked(merchantName: String) {
        analytics.onContinueClicked(merchantName)
        getRedirectUrl(merchantName)
    }

    /**
     * Called when the activity is created.
     *
     * @param merchantName the name of the merchant this customer has chosen to sign up to.
     */
    fun onCreate(merchantName: String?) {
        // Without a name no content can be loaded, so only the generic error is shown.
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
            return
        }

        val merchantContent = merchantTokenisationManager.getMerchantContent(
            merchantName = merchantName
        )
        // Analytics records a view only when content exists.
        if (merchantContent == null) {
            view.showGenericErrorAlertDialog()
        } else {
            analytics.onView(merchantName)
            view.showMerchantExistingCustomer(
                merchantName = merchantName,
                merchantContent = merchantContent
            )
        }
    }

    /**
     * Called when the user has tapped the okay button on the get redirect url error.
     *
     * @param merchantName the name of the merchant this customer has chosen to sign up to.
     */
    fun onGetRedirectUrlErrorOkClicked(merchantName: String?) {
        merchantName?.let { analytics.onGetRedirectUrlErrorOkClicked(it) }
    }

    /**
     * Called when the user has tapped the try again button.
     *
     * @param merchantName the name of the merchant this customer has chosen to sign up to.
     */
    fun onGetRedirectUrlErrorTryAgainClicked(merchantName: String?) {
        if (merchantName == null) {
            view.showGenericErrorAlertDialog()
        } else {
            analytics.onGetRedirectUrlErrorTryAgainClicked(merchantName)
            // Retry repeats the full request, including the progress dialog.
            getRedirectUrl(merchantName)
        }
    }

    /**
     * Called when the user returns here from merchant after being redirected there.
     */
    fun onReturnFromMerchant() {
        // Reached only after a redirect, whatever the merchant outcome was.
        view.showDashboard()
    }
}
