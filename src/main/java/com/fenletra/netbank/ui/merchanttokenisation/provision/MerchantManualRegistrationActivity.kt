/*
 * Android screen offering manual registration with a merchant: it reads the merchant name from the
 * launch intent and lets MerchantManualRegistrationPresenter validate it and load the merchant
 * content, which it then renders into the view binding. Continue asks the presenter for a redirect
 * URL under a progress dialog and opens that URL. A saved flag remembers that this hand-off
 * happened, so the next onResume sends the user to the dashboard. Failures appear as an alert
 * whose two buttons are routed back to the presenter by action id.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantManualRegistrationBinding
import com.fenletra.netbank.ui.merchanttokenisation.extension.openMerchantRedirectUrl
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import kotlin.LazyThreadSafetyMode

class MerchantManualRegistrationActivity :
    BaseMvpActivity<MerchantManualRegistrationView, MerchantManualRegistrationPresenter>(),
    MerchantManualRegistrationView {

    companion object {
        /**
         * These ids let onDialogActionClicked tell the redirect-error dialog's buttons apart; any
         * other action id closes the screen.
         */
        private const val GET_REDIRECT_URL_ERROR_OK_ACTION_ID = 321
        private const val GET_REDIRECT_URL_ERROR_TRY_AGAIN_ACTION_ID = 421

        /**
         * Bundle key under which redirectedToMerchant survives recreation, so a return from the
         * merchant still reaches the dashboard.
         */
        private const val REDIRECTED_TO_MERCHANT_KEY = "redirectedToMerchant"

        /**
         * Callers should build the intent here so the name lands under the "merchantName" extra
         * that onCreate and onBackPressed read back.
         */
        fun createIntent(context: Context, merchantName: String): Intent {
            return Intent(context, MerchantManualRegistrationActivity::class.java).putExtra("merchantName", merchantName)
        }
    }

    /**
     * Set to true only when the redirect URL is opened; while it is true, every onResume asks the
     * presenter to go to the dashboard.
     */
    private var redirectedToMerchant: Boolean = false

    private val viewBinding: ActivityMerchantManualRegistrationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantManualRegistrationBinding.inflate(layoutInflater)
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun createPresenter(): MerchantManualRegistrationPresenter {
        return DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantManualRegistrationPresenter
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The extra may be null here; the presenter then logs nothing.
        presenter.onBackClicked(intent.getStringExtra("merchantName"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        presenter.onCreate(intent.getStringExtra("merchantName"))
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        // The merchant name comes from the dialog's own bundle, filled in showGetRedirectUrlError,
        // not from the intent.
        when (actionId) {
            GET_REDIRECT_URL_ERROR_OK_ACTION_ID -> {
                presenter.onGetRedirectUrlErrorOkClicked(dialogBundle?.getString("merchantName"))
            }
            GET_REDIRECT_URL_ERROR_TRY_AGAIN_ACTION_ID -> {
                presenter.onGetRedirectUrlErrorTryAgainClicked(dialogBundle?.getString("merchantName"))
            }
            else -> {
                finish()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        redirectedToMerchant = savedInstanceState.getBoolean(REDIRECTED_TO_MERCHANT_KEY)
    }

    override fun onResume() {
        super.onResume()
        if (redirectedToMerchant) {
            presenter.onReturnFromMerchant()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(REDIRECTED_TO_MERCHANT_KEY, redirectedToMerchant)
    }

    override fun showDashboard() {
        // Clearing the task makes the dashboard the new root, so pressing back from it cannot
        // return to this screen.
        val dashboardToolbarIntent = uiAppComponent.dashboardNav.createDashboardIntent()
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(dashboardToolbarIntent)
    }

    override fun showGetRedirectUrlError(merchantName: String) {
        // Reads merchantContent, so showMerchantContent must have run first; the name travels in
        // the dialog bundle so a retry can use it.
        DialogAlert.newInstance(
            dialogBundle = Bundle(1).apply { putString("merchantName", merchantName) },
            title = merchantContent.common.errorGetRedirectUrlTitle,
            message = merchantContent.common.errorGetRedirectUrlMessage,
            dismissiveAction = DialogAction(GET_REDIRECT_URL_ERROR_OK_ACTION_ID, label = getString(R.string.btn_okay)),
            affirmativeAction = DialogAction(GET_REDIRECT_URL_ERROR_TRY_AGAIN_ACTION_ID, label = getString(R.string.btn_try_again))
        ).show(this)
    }

    override fun showMerchantManualRegistration(merchantName: String, merchantContent: MerchantContent) {
        showMerchantContent(merchantContent)
        // The listeners capture the name the presenter already checked, so button clicks pass a
        // non-null name.
        viewBinding.continueButton.setOnClickListener {
            presenter.onContinueClicked(merchantName)
        }
        viewBinding.notNowButton.setOnClickListener {
            presenter.onNotNowClicked(merchantName)
        }
    }

    override fun showMerchantRedirectDialog(merchantName: String) {
        showProgressDialog(merchantContent.common.redirectTitle)
    }

    override fun showMerchantRedirectUrl(redirectUrl: String) {
        // Set before opening the URL so that onResume on return, even after recreation through the
        // saved state, leads to the dashboard.
        redirectedToMerchant = true
        openMerchantRedirectUrl(redirectUrl)
    }

    /**
     * Assigned in showMerchantContent; the error dialog and the redirect progress dialog read
     * their titles from it, and reading it before assignment throws.
     */
    lateinit var merchantContent: MerchantContent

    private fun showMerchantContent(merchantContent: MerchantContent) {
        this.merchantContent = merchantContent
        viewBinding.heading.text = merchantContent.manualRegistration.heading
        viewBinding.description.text = merchantContent.manualRegistration.description
        viewBinding.continueButton.text = merchantContent.manualRegistration.continueButton
        viewBinding.notNowButton.text = merchantContent.manualRegistration.notNowButton
    }
}
