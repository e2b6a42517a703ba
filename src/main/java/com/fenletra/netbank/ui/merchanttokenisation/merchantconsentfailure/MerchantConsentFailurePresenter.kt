package com.fenletra.netbank.ui.merchanttokenisation.merchantconsentfailure

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics

/**
 * Presenter for presenting merchant consent failure in [MerchantConsentFailureView].
 *
 * @property merchantTokenisationManager to retrieve merchant consent.
 * @property analytics for tracking analytics for merchant consent failure.
 */
class MerchantConsentFailurePresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val analytics: MerchantAnalytics.ConsentFailure
) : BaseMvpPresenter<MerchantConsentFailureView>() {

    /**
     * Set in onCreate; calling a click handler before onCreate throws because this is still
     * uninitialised.
     */
    private lateinit var merchant: String

    /**
     * Handle the back button.
     */
    fun onBackButtonClicked() {
        view.closeView()
        analytics.onBackClicked(merchant)
    }

    /**
     * Handle view creation.
     */
    fun onCreate(merchantName: String) {
        merchant = merchantName

        // A null manager result and a null failure entry both lead to the generic error dialog.
        val merchantConsentContent = merchantTokenisationManager.getMerchantConsentContent(merchantName)?.failure
        if (merchantConsentContent != null) {
            view.showMerchantConsentFailure(merchantConsentContent)
            // Analytics is recorded only when content was found and shown.
            analytics.onRetrieveMerchantContent(merchantName)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Handle the ok button.
     */
    fun onOkButtonClicked() {
        view.closeView()
        analytics.onOkClicked(merchant)
    }
}
