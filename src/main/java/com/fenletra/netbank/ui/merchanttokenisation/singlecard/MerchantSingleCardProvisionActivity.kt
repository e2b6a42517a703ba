/*
 * Hosts the screen that pushes one payment card, passed in as an intent extra, to a named
 * merchant. onCreate hands the merchantName and card extras to the presenter, which calls back
 * showSingleCardProvision to fill the texts and wire the continue button. Tapping continue starts
 * the push, after which the presenter either opens the merchant redirect URL or shows an error
 * dialog. The redirectedToMerchant flag is kept across instance-state saves, so the next onResume
 * after the redirect routes to the dashboard. Dialog actions other than the push-error OK finish
 * the activity.
 */
package com.fenletra.netbank.ui.merchanttokenisation.singlecard

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantSingleCardProvisionBinding
import com.fenletra.netbank.ui.merchanttokenisation.extension.openMerchantRedirectUrl
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent

class MerchantSingleCardProvisionActivity :
    BaseMvpActivity<MerchantSingleCardProvisionView, MerchantSingleCardProvisionPresenter>(),
    MerchantSingleCardProvisionView {

    /**
     * Inflated on first access from onCreate's setContentView; NONE means no locking, so it must
     * be read only from the main thread.
     */
    private val viewBinding: ActivityMerchantSingleCardProvisionBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) { ActivityMerchantSingleCardProvisionBinding.inflate(layoutInflater) }

    /**
     * Assigned only in showSingleCardProvision. The redirect dialog and the push-error dialog read
     * it, and both are reached only after tapping the continue button wired in that same method,
     * so it is set by then.
     */
    lateinit var merchantContent: MerchantContent

    /**
     * Becomes true once the merchant URL is opened; onResume reads it to send the user to the
     * dashboard on return.
     */
    private var redirectedToMerchant = false

    override fun activityRequiresAuthentication(): Boolean = true

    override fun createPresenter(): MerchantSingleCardProvisionPresenter {
        // Builds the tokenisation component from uiAppComponent and takes its presenter from it.
        val component = DaggerMerchantTokenisationComponent
            .builder()
            .uiAppComponent(uiAppComponent)
            .build()
        return component.merchantSingleCardProvisionPresenter
    }

    // ------------------------------------------------------------------------
    // Activity lifecycle
    // ------------------------------------------------------------------------

    override fun onBackPressed() {
        super.onBackPressed()
        // A missing extra comes through as null, and the presenter then skips the back analytics
        // event.
        presenter.onBackClicked(merchantName = intent.getStringExtra("merchantName"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (viewBinding.infoImage.drawable as? Animatable)?.start()

        // Either extra may be null here; the presenter checks both and shows a generic error if
        // either is null or blank.
        presenter.onCreate(
            merchantName = intent.getStringExtra("merchantName"),
            paymentCardNumber = intent.getStringExtra(PAYMENT_CARD_NUMBER_KEY)
        )
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)

        // Only the push-error dialog's OK action keeps this screen open; any other action id, from
        // any dialog, closes this activity.
        if (actionId == PUSH_CARDS_TO_MERCHANT_ERROR_OK_ACTION_ID) {
            // The merchant name comes from the bundle set in showPushCardsToMerchantError rather
            // than from the intent.
            presenter.onPushCardsToMerchantErrorOkClicked(
                merchantName = dialogBundle?.getString("merchantName")
            )
        } else {
            finish()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Restores the flag so that a return from the merchant still reaches the dashboard if the
        // activity was recreated while the user was away.
        redirectedToMerchant = savedInstanceState.getBoolean(REDIRECTED_TO_MERCHANT_KEY)
    }

    // Coming back after a redirect to the merchant leads to the dashboard.
    override fun onResume() {
        super.onResume()

        // The first onResume after onCreate sees false, since the flag only becomes true in
        // showMerchantRedirectUrl or through a restored state.
        if (redirectedToMerchant) {
            presenter.onReturnFromMerchant()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(REDIRECTED_TO_MERCHANT_KEY, redirectedToMerchant)
    }

    // ------------------------------------------------------------------------
    // MerchantSingleCardProvisionView
    // ------------------------------------------------------------------------

    override fun showDashboard() {
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, including this one,
        // so the dashboard becomes the task's only activity and back cannot return here.
        val intent = uiAppComponent
            .dashboardNav
            .createDashboardIntent()
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
    }

    override fun showMerchantRedirectDialog(merchantName: String) {
        // Shows a progress dialog titled with the merchant content's redirect title; the presenter
        // hides it when the push call returns, whether it succeeds or fails.
        showProgressDialog(message = merchantContent.common.redirectTitle)
    }

    override fun showMerchantRedirectUrl(redirectUrl: String) {
        // Set before opening the URL, so the onResume after the user comes back already sees true.
        redirectedToMerchant = true
        openMerchantRedirectUrl(redirectUrl)
    }

    override fun showPushCardsToMerchantError(merchantName: String, paymentCardNumber: String) {
        // The merchant name goes in the dialog bundle so onDialogActionClicked can pass it to the
        // presenter for analytics.
        val bundle = Bundle(1).apply {
            putString("merchantName", merchantName)
        }

        DialogAlert
            .newInstance(
                dialogBundle = bundle,
                title = merchantContent.common.errorPushCardsTitle,
                message = merchantContent.common.errorPushCardsMessage,
                dismissiveAction = DialogAction(
                    id = PUSH_CARDS_TO_MERCHANT_ERROR_OK_ACTION_ID,
                    label = getString(R.string.btn_okay)
                )
            )
            .show(this)
    }

    override fun showSingleCardProvision(
        merchantName: String,
        merchantContent: MerchantContent,
        paymentCardNumber: String
    ) {
        // Stores the content before wiring the button, because a tap leads to the dialogs that
        // read merchantContent.
        this.merchantContent = merchantContent

        viewBinding.heading.text = merchantContent.addFirstCardCompletion.heading
        viewBinding.description.text = merchantContent.addFirstCardCompletion.description
        viewBinding.continueButton.text = merchantContent.addFirstCardCompletion.continueButton

        // The listener captures this call's merchantName and paymentCardNumber, so every tap
        // pushes the same card.
        viewBinding.continueButton.setOnClickListener {
            presenter.onContinueClicked(
                merchantName = merchantName,
                paymentCardNumber = paymentCardNumber
            )
        }
    }

    companion object {

        /**
         * Matched in onDialogActionClicked to tell the push-error OK apart from all other dialog
         * actions.
         */
        private const val PUSH_CARDS_TO_MERCHANT_ERROR_OK_ACTION_ID = 0x01a5

        /**
         * Instance-state key under which redirectedToMerchant is saved and restored.
         */
        private const val REDIRECTED_TO_MERCHANT_KEY = "redirectedToMerchant"

        /**
         * Intent extra for specifying a payment card number
         */
        private const val PAYMENT_CARD_NUMBER_KEY = "paymentCardNumber"

        /**
         * Creates an [Intent] for starting this Activity.
         *
         * @param context
         * The [Context] used to create the [Intent].
         *
         * @param merchantName
         * The merchant's name.
         *
         * @param paymentCardNumber
         * The payment card number.
         */
        fun createIntent(context: Context, merchantName: String, paymentCardNumber: String): Intent {
            return Intent(context, MerchantSingleCardProvisionActivity::class.java).apply {
                // This literal key must match the literal read in onBackPressed and onCreate.
                putExtra("merchantName", merchantName)
                putExtra(PAYMENT_CARD_NUMBER_KEY, paymentCardNumber)
            }
        }
    }

}
