/*
 * Screen that takes a merchant name from the launching intent's data URI and hands it to
 * MerchantNotificationsCheckPresenter, which decides where the customer goes. The activity only
 * carries out those decisions. It launches login and step-up, and the step-up result comes back
 * through onActivityResult with the merchant name so the presenter can resume. The error dialog
 * keeps the merchant name in its dialog bundle, and the chosen action id routes back to the
 * presenter's retry or Okay handler. Each show method that opens a follow-on screen also finishes
 * this one, so it does not stay on the back stack.
 */
package com.fenletra.netbank.ui.merchanttokenisation.dashboard

import android.content.Intent
import android.os.Bundle

import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantCheckBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantDataSharingActivity
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantNoEligibleCardsActivity
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantExistingCustomerActivity
import com.fenletra.netbank.ui.merchanttokenisation.undereighteen.MerchantUnderEighteenActivity

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

/**
 * This Activity checks if the Merchant is eligible and navigates to the appropriate screen:
 *   [MerchantDataSharingActivity] if the customer is eligible;
 *   [MerchantExistingCustomerActivity] if existing customer;
 *   [MerchantUnderEighteenActivity] there is no error and the customer is not eligible;
 *   [MerchantNoEligibleCardsActivity] if there is no error and a customer has no eligible cards.
 *   generic error alert dialog if invalid merchantName, feature disabled or an error occurs.
 */
class MerchantNotificationsCheckActivity :
    BaseMvpActivity<MerchantNotificationsCheckView, MerchantNotificationsCheckPresenter>(),
    MerchantNotificationsCheckView {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the step-up result. The two
         * action ids below tell the error dialog's buttons apart in onDialogActionClicked and must
         * stay distinct from each other.
         */
        private const val STEP_UP_REQUEST_CODE = 69
        private const val RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_TRY_AGAIN_ACTION_ID = 123
        private const val RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_OK_ACTION_ID = 124
    }

    /**
     * Inflated once on first access. NONE skips locking, which holds because the shown code
     * touches it only from onCreate on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityMerchantCheckBinding.inflate(layoutInflater) }

    override fun createPresenter(): MerchantNotificationsCheckPresenter {
        return DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantNotificationsCheckPresenter
    }

    override fun activityRequiresAuthentication(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the step-up request is handled here. Any other request code, or any result code
        // other than OK or CANCELED, is ignored after the base handling.
        if (requestCode == STEP_UP_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    // The name is read back from the result data. If the step-up screen returns no
                    // data or no extra, null reaches the presenter, which then shows the generic
                    // error.
                    presenter.onUserSteppedUp(data?.getStringExtra("merchantName"))
                }

                RESULT_CANCELED -> {
                    presenter.onUserStepUpCancelled()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The merchant name comes from the merchantName query parameter of the intent's data URI.
        // A missing intent, URI or parameter passes null, which the presenter treats as an error.
        presenter.onCreate(intent?.data?.getQueryParameter("merchantName"))
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        // Only the two error-dialog action ids go to the presenter, each with the merchant name
        // stored in the dialog bundle. Any other action id closes the screen.
        when (actionId) {
            RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_TRY_AGAIN_ACTION_ID -> {
                presenter.onRetrieveMerchantEligibleCardsErrorTryAgainClicked(
                    dialogBundle?.getString("merchantName"),
                )
            }

            RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_OK_ACTION_ID -> {
                presenter.onRetrieveMerchantEligibleCardsErrorOkClicked(
                    dialogBundle?.getString("merchantName"),
                )
            }

            else -> {
                finish()
            }
        }
    }

    override fun preAuthenticateUser() {
        // Passes the current intent to the login navigator. This screen is not finished here.
        startActivity(
            uiAppComponent.loginNav.createLoginIntent(intent),
        )
    }

    override fun preStepUpUser(merchantName: String) {
        startActivityForResult(
            uiAppComponent.stepUpNav.createNetcodeStepUpIntent().apply {
                // Carries the name in the step-up request so that onActivityResult can read it
                // back from the result.
                putExtra("merchantName", merchantName)
            },
            STEP_UP_REQUEST_CODE,
        )
    }

    override fun showMerchantNoEligibleCards(merchantName: String) {
        startActivity(
            MerchantNoEligibleCardsActivity.createIntent(this, merchantName),
        )
        finish()
    }

    override fun showMerchantShareData(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>?,
    ) {
        startActivity(
            MerchantDataSharingActivity.createIntentFromNotifications(
                this,
                merchantName,
                paymentCards,
                pushCardLimits,
            ),
        )
        finish()
    }

    override fun showMerchantSignedUp(merchantName: String) {
        startActivity(
            MerchantExistingCustomerActivity.createIntent(this, merchantName),
        )
        finish()
    }

    override fun showMerchantUnderEighteen(merchantName: String) {
        startActivity(
            MerchantUnderEighteenActivity.createIntent(this, merchantName),
        )
        finish()
    }

    override fun showRetrieveMerchantEligibleCardsError(merchantName: String) {
        // Dialog id 0 is never checked, because onDialogActionClicked dispatches on action id
        // alone. Okay maps to the dismiss handler and Try again maps to the retry handler.
        DialogAlert.newInstance(
            dialogId = 0,
            dialogBundle = Bundle(2).apply {
                // The name travels in the dialog bundle, so the button handlers get it back
                // without the activity keeping it in a field.
                putString("merchantName", merchantName)
            },
            title = getString(BaseResources.string.generic_error_alert_dialog_title),
            message = getString(BaseResources.string.generic_error_alert_dialog_message),
            dismissiveAction = DialogAction(
                RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_OK_ACTION_ID,
                null,
                getString(BaseResources.string.btn_okay),
            ),
            affirmativeAction = DialogAction(
                RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_TRY_AGAIN_ACTION_ID,
                null,
                getString(BaseResources.string.btn_try_again),
            ),
        ).show(this)
    }
}
