package com.fenletra.netbank.ui.merchanttokenisation.merchantconsentsuccess

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics

/**
 * Presenter for presenting merchant consent success in [MerchantConsentSuccessView].
 *
 * @property analytics for tracking analytics for merchant consent.
 * @property merchantTokenisationManager to retrieve merchant consent.
 */
class MerchantConsentSuccessPresenter(
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val analytics: MerchantAnalytics.ConsentSuccess
) : BaseMvpPresenter<MerchantConsentSuccessView>() {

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

        // A null manager result and a null success entry both lead to the generic error dialog.
        val merchantConsentContent = merchantTokenisationManager.getMerchantConsentContent(merchantName)?.success
        if (merchantConsentContent != null) {
            view.showMerchantConsentSuccess(merchantConsentContent)
            // The view event is recorded only when content was found and shown.
            analytics.onView(merchantName)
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
