/*
 * Shows the consent screen for sharing one payment card with a merchant. It reads the merchant
 * name and card number from the intent and hands them to the presenter, which answers through the
 * view methods below. Tapping share pushes the card; on success the activity opens the merchant's
 * redirect URL and sets a flag that survives recreation, so the next onResume sends the user to
 * the dashboard. Not now leads to manual registration, and a failed push shows an alert whose OK
 * action goes back to the presenter. The merchant content must be stored by
 * showMerchantSingleCardExistingCustomerProvision before the redirect progress dialog or the error
 * alert reads it.
 */
package com.fenletra.netbank.ui.merchanttokenisation.singlecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantSingleCardExistingCustomerProvisionBinding
import com.fenletra.netbank.ui.merchanttokenisation.extension.openMerchantRedirectUrl
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantManualRegistrationActivity
import kotlin.LazyThreadSafetyMode

class MerchantSingleCardExistingCustomerProvisionActivity :
    BaseMvpActivity<MerchantSingleCardExistingCustomerProvisionView, MerchantSingleCardExistingCustomerProvisionPresenter>(),
    MerchantSingleCardExistingCustomerProvisionView {

    /* View Binding */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantSingleCardExistingCustomerProvisionBinding.inflate(layoutInflater)
    }

    /* Dagger */
    override fun createPresenter(): MerchantSingleCardExistingCustomerProvisionPresenter =
        DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantSingleCardExistingCustomerProvisionPresenter

    /* Properties */
    lateinit var merchantContent: MerchantContent
    /**
     * True once the merchant redirect has been opened. It is saved in onSaveInstanceState and
     * restored in onRestoreInstanceState, so it outlives the activity being destroyed while the
     * merchant page is shown.
     */
    private var redirectedToMerchant = false

    override fun activityRequiresAuthentication() = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The extra may be null; the presenter logs analytics only when a name is present.
        presenter.onBackClicked(intent.getStringExtra("merchantName"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Either extra may be missing or blank; the presenter then shows the generic error alert
        // instead of the content.
        presenter.onCreate(
            intent.getStringExtra("merchantName"),
            intent.getStringExtra(PAYMENT_CARD_NUMBER_KEY),
        )
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)

        // Only the OK action of the push error alert is handled here; any other action from any
        // dialog, such as the generic error alert, closes the screen.
        when (actionId) {
            // The name comes from the bundle attached in showPushCardsToMerchantError, so it
            // returns with the dialog itself.
            PUSH_CARDS_TO_MERCHANT_ERROR_OK_ACTION_ID -> presenter.onPushCardsToMerchantErrorOkClicked(
                dialogBundle?.getString("merchantName"),
            )
            else -> finish()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restoring runs before onResume, so the flag is in place when onResume checks it.
        redirectedToMerchant = savedInstanceState.getBoolean(REDIRECTED_TO_MERCHANT_KEY)
    }

    override fun onResume() {
        super.onResume()

        // onResume also runs on first start, when the flag is false, so only a resume after the
        // redirect leads to the dashboard.
        if (redirectedToMerchant) {
            presenter.onReturnFromMerchant()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(REDIRECTED_TO_MERCHANT_KEY, redirectedToMerchant)
    }

    override fun showDashboard() {
        val intent = uiAppComponent.dashboardNav
            .createDashboardIntent()
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun showDeepLink(deepLink: String) {
        openLink(deepLink)
    }

    override fun showMerchantManualRegistration(merchantName: String) {
        startActivity(MerchantManualRegistrationActivity.createIntent(this@MerchantSingleCardExistingCustomerProvisionActivity, merchantName))
    }

    override fun showMerchantRedirectDialog(merchantName: String) {
        // The presenter hides this dialog through hideProgressDialog whether the push succeeds or
        // fails.
        showProgressDialog(merchantContent.common.redirectTitle)
    }

    override fun showMerchantRedirectUrl(redirectUrl: String) {
        // Set before the URL is opened so the value is already saved if the activity is stopped
        // while the merchant page is shown.
        redirectedToMerchant = true
        openMerchantRedirectUrl(redirectUrl)
    }

    override fun showMerchantSingleCardExistingCustomerProvision(
        merchantName: String,
        merchantContent: MerchantContent,
        paymentCardNumber: String,
    ) {
        showMerchantContent(merchantName, merchantContent)

        // The listeners are set here, not in onCreate, because they capture the name and card
        // number the presenter has already checked.
        viewBinding.shareButton.setOnClickListener {
            presenter.onShareClicked(merchantName, paymentCardNumber)
        }

        viewBinding.notNowButton.setOnClickListener {
            presenter.onNotNowClicked(merchantName)
        }
    }

    override fun showPushCardsToMerchantError(merchantName: String, paymentCardNumber: String) {
        // The name travels in the dialog bundle so onDialogActionClicked can pass it back to the
        // presenter.
        val bundle = bundleOf("merchantName" to merchantName)
        DialogAlert.newInstance(
            message = merchantContent.common.errorPushCardsMessage,
            dismissiveAction = DialogAction(
                id = PUSH_CARDS_TO_MERCHANT_ERROR_OK_ACTION_ID,
                label = getString(BaseResources.string.btn_okay),
            ),
            title = merchantContent.common.errorPushCardsTitle,
            dialogBundle = bundle,
        ).show(this)
    }

    private fun showMerchantContent(merchantName: String, merchantContent: MerchantContent) {
        // Stored for the redirect progress title and the error alert text, which read it later.
        this.merchantContent = merchantContent

        viewBinding.heading.text = merchantContent.existingCustomerDataSharing.heading
        viewBinding.subheading.text = merchantContent.existingCustomerDataSharing.subheading
        viewBinding.body.text = merchantContent.existingCustomerDataSharing.body
        viewBinding.privacyPolicyLink.text = merchantContent.existingCustomerDataSharing.privacyPolicyLink.displayText

        // The link URL is taken from the content passed in at this point, not from the stored
        // field.
        viewBinding.privacyPolicyLink.setOnClickListener {
            presenter.onPrivacyPolicyClicked(
                merchantName,
                deepLink = merchantContent.existingCustomerDataSharing.privacyPolicyLink.link.url,
            )
        }

        viewBinding.buttonSectionTitle.text = merchantContent.existingCustomerDataSharing.buttonSectionTitle
        viewBinding.shareButton.text = merchantContent.existingCustomerDataSharing.shareButton
        viewBinding.notNowButton.text = merchantContent.existingCustomerDataSharing.notNowButton
    }

    companion object {

        /* Keys */
        private const val PAYMENT_CARD_NUMBER_KEY = "paymentCardNumber"
        private const val REDIRECTED_TO_MERCHANT_KEY = "redirectedToMerchant"

        /* Dialog Action Identifiers */
        private const val PUSH_CARDS_TO_MERCHANT_ERROR_OK_ACTION_ID = 421

        /**
         * The extras set here are read in onCreate; the literal "merchantName" key is also read in
         * onBackPressed.
         */
        fun createIntent(
            context: Context,
            merchantName: String,
            paymentCardNumber: String,
        ) = Intent(context, MerchantSingleCardExistingCustomerProvisionActivity::class.java).apply {
            putExtra("merchantName", merchantName)
            putExtra(PAYMENT_CARD_NUMBER_KEY, paymentCardNumber)
        }
    }
}
