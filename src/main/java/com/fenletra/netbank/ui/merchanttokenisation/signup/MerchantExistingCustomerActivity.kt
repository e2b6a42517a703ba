/*
 * Shows the existing-customer screen for one merchant and hands the customer over to that
 * merchant's site. The merchant name arrives as an intent extra, and the presenter either shows a
 * generic error or sends back content to bind. Continue asks the presenter for a redirect URL,
 * which is opened on success or reported in a retryable dialog on failure. Opening the URL sets a
 * flag that is kept across recreation, and the next resume then sends the user to the dashboard.
 */
package com.fenletra.netbank.ui.merchanttokenisation.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantExistingCustomerBinding
import com.fenletra.netbank.ui.merchanttokenisation.extension.openMerchantRedirectUrl
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import com.squareup.picasso.Picasso
import kotlin.LazyThreadSafetyMode

/**
 * Activity for showing existing customer content.
 */
class MerchantExistingCustomerActivity : BaseMvpActivity<MerchantExistingCustomerView,
        MerchantExistingCustomerPresenter>(), MerchantExistingCustomerView {

    /**
     * A binding object used to reference views from the Activity.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantExistingCustomerBinding.inflate(layoutInflater)
    }

    /**
     * Set only when a redirect URL is opened and never cleared here, so every later resume is
     * treated as a return from the merchant.
     */
    private var redirectedToMerchant = false

    /**
     * Assigned before the continue button is wired, so the redirect dialog and error dialog
     * reached from it can read the merchant's texts.
     */
    lateinit var merchantContent: MerchantContent

    override fun activityRequiresAuthentication() = true

    override fun createPresenter() = DaggerMerchantTokenisationComponent.builder()
        .uiAppComponent(uiAppComponent).build().merchantExistingCustomerPresenter

    private fun showMerchantContent(merchantContent: MerchantContent) {
        this.merchantContent = merchantContent
        viewBinding.heading.setText(merchantContent.existingCustomer.heading)
        viewBinding.description.setText(merchantContent.existingCustomer.description)
        viewBinding.continueButton.setText(merchantContent.existingCustomer.continueButton)
        // The placeholder stays in the image view until the icon loads.
        Picasso.get().load(merchantContent.existingCustomer.merchantIconPathSvg)
            .placeholder(R.drawable.image_placeholder)
            .into(viewBinding.merchantImage)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The name may be null here; the presenter then records no back analytics.
        presenter.onBackClicked(intent.getStringExtra(MERCHANT_NAME_KEY))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra, or a merchant with no content in the manager, leads the presenter to
        // show a generic error instead of the content.
        presenter.onCreate(intent.getStringExtra(MERCHANT_NAME_KEY))
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)

        // The merchant name is read from the dialog bundle set in showGetRedirectUrlError; any
        // action that matches neither id finishes the activity.
        when (actionId) {
            GET_REDIRECT_URL_ERROR_OK_ACTION_ID -> {
                presenter.onGetRedirectUrlErrorOkClicked(dialogBundle?.getString(MERCHANT_NAME_KEY))
            }
            GET_REDIRECT_URL_ERROR_TRY_AGAIN_ACTION_ID -> {
                presenter.onGetRedirectUrlErrorTryAgainClicked(
                    dialogBundle?.getString(
                        MERCHANT_NAME_KEY
                    )
                )
            }
            else -> finish()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the flag so that a recreated activity still goes to the dashboard after the
        // user returns from the merchant.
        redirectedToMerchant = savedInstanceState.getBoolean(
            REDIRECTED_TO_MERCHANT_KEY
        )
    }

    override fun onResume() {
        super.onResume()

        // False on the first resume after a fresh launch, so the dashboard is only shown once the
        // merchant URL has been opened.
        if (redirectedToMerchant) {
            presenter.onReturnFromMerchant()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(REDIRECTED_TO_MERCHANT_KEY, redirectedToMerchant)
    }

    override fun showDashboard() {
        // The new-task and clear-task flags remove this activity and the rest of the task's back
        // stack, so back does not return here.
        startActivity(
            uiAppComponent.dashboardNav.createDashboardIntent().setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
    }

    override fun showGetRedirectUrlError(merchantName: String) {
        // The merchant name goes in the dialog bundle so the OK and try-again handlers can pass it
        // back to the presenter.
        val actionBundle = Bundle(1)
        actionBundle.putString(MERCHANT_NAME_KEY, merchantName)
        DialogAlert.newInstance(
            dialogBundle = actionBundle,
            title = merchantContent.common.errorGetRedirectUrlTitle,
            message = merchantContent.common.errorGetRedirectUrlMessage,
            dismissiveAction = DialogAction(
                GET_REDIRECT_URL_ERROR_OK_ACTION_ID, label = getString(
                    BaseResources.string
                        .btn_okay
                )
            ),
            affirmativeAction = DialogAction(
                GET_REDIRECT_URL_ERROR_TRY_AGAIN_ACTION_ID, label = getString(
                    BaseResources.string
                        .btn_try_again
                )
            )
        ).show(this)
    }

    override fun showMerchantExistingCustomer(
        merchantName: String,
        merchantContent: MerchantContent
    ) {
        showMerchantContent(merchantContent)
        // The listener captures the name, so each tap asks for a new redirect URL for this
        // merchant.
        viewBinding.continueButton.setOnClickListener {
            presenter.onContinueClicked(merchantName)
        }
    }

    override fun showMerchantRedirectDialog(merchantName: String) {
        // The title comes from the merchant content; the name parameter is not used.
        showProgressDialog(merchantContent.common.redirectTitle)
    }

    override fun showMerchantRedirectUrl(redirectUrl: String) {
        // The flag is set before leaving so that the next onResume routes to the dashboard.
        redirectedToMerchant = true
        openMerchantRedirectUrl(redirectUrl)
    }

    companion object {

        private const val GET_REDIRECT_URL_ERROR_OK_ACTION_ID = 321
        private const val GET_REDIRECT_URL_ERROR_TRY_AGAIN_ACTION_ID = 421
        private const val REDIRECTED_TO_MERCHANT_KEY = "redirectedToMerchant"

        /**
         * Creates an [Intent] to start [MerchantExistingCustomerActivity].
         */
        fun createIntent(context: Context, merchantName: String): Intent {
            // onCreate reads this extra back with the same key.
            val intent = Intent(context, MerchantExistingCustomerActivity::class.java)
            intent.putExtra(MERCHANT_NAME_KEY, merchantName)
            return intent
        }
    }
}
