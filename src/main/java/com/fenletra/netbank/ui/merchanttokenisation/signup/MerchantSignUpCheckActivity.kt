/*
 * Checks a customer reached through a link and routes them to the right merchant sign-up screen.
 * The merchant name is read from the launching URI's query parameter and given to the presenter,
 * which chooses one of the view calls here. Each routing call starts its target screen and
 * finishes this one: onboarding with the eligible cards and limits, the existing-customer screen,
 * or the under-eighteen screen. A failed card lookup shows a generic dialog whose OK and try-again
 * actions each carry the merchant name back to the presenter.
 */
package com.fenletra.netbank.ui.merchanttokenisation.signup

import android.os.Bundle
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantCheckBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import com.fenletra.netbank.ui.merchanttokenisation.undereighteen.MerchantUnderEighteenActivity
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

/**
 * Activity for determining if the customer matches the age requirements to proceed with a sign up.
 */
class MerchantSignUpCheckActivity : BaseMvpActivity<MerchantSignUpCheckView,
        MerchantSignUpCheckPresenter>(), MerchantSignUpCheckView {

    /**
     * A binding object used to reference views from the Activity.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first use, which is in onCreate, on the main thread only.
        ActivityMerchantCheckBinding.inflate(layoutInflater)
    }

    override fun activityRequiresAuthentication() = true

    override fun createPresenter() = DaggerMerchantTokenisationComponent.builder()
        .uiAppComponent(uiAppComponent).build().merchantSignUpCheckPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Null when the intent has no data URI or the URI lacks the merchant name parameter.
        presenter.onCreate(intent?.data?.getQueryParameter(MERCHANT_NAME_KEY))
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)

        // Any action id other than the two error actions finishes the activity.
        when (actionId) {
            RETRIEVE_MERCHANT_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID -> {
                // The bundle attached to the OK action supplies the merchant name.
                presenter.onRetrieveMerchantEligibleCardsErrorOkClicked(
                    actionBundle?.getString(MERCHANT_NAME_KEY)
                )
            }
            RETRIEVE_MERCHANT_CUSTOMER_DETAILS_ERROR_TRY_AGAIN_ACTION_ID -> {
                // The name is read from the action's bundle; it is null if the action came without
                // one.
                presenter.onRetrieveMerchantEligibleCardsErrorTryAgainClicked(
                    actionBundle?.getString(MERCHANT_NAME_KEY)
                )
            }
            else -> finish()
        }
    }

    override fun preAuthenticateUser() {
        // The launching intent, including its link data, is handed to the login navigation.
        startActivity(uiAppComponent.loginNav.createLoginIntent(intent))
    }

    override fun showMerchantSignUpOnboarding(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>?
    ) {
        // Push card limits may be null and are passed on unchanged with the cards.
        startActivity(
            MerchantSignUpOnboardingActivity.createIntent(
                this, merchantName, paymentCards, pushCardLimits
            )
        )
        // Finishing keeps this check screen off the back stack; the other two routing calls do the
        // same.
        finish()
    }

    override fun showMerchantSignedUp(merchantName: String) {
        startActivity(MerchantExistingCustomerActivity.createIntent(this, merchantName))
        finish()
    }

    override fun showMerchantUnderEighteen(merchantName: String) {
        startActivity(MerchantUnderEighteenActivity.createIntent(this, merchantName))
        finish()
    }

    override fun showRetrieveMerchantEligibleCardsError(merchantName: String) {
        // The title and message are generic app strings, not texts from the merchant's content.
        DialogAlert.newInstance(
            title = getString(BaseResources.string.generic_error_alert_dialog_title),
            message = getString(BaseResources.string.generic_error_alert_dialog_message),
            dismissiveAction =
            DialogAction(
                RETRIEVE_MERCHANT_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID,
                Bundle().apply {
                    putString(MERCHANT_NAME_KEY, merchantName)
                },
                getString(BaseResources.string.btn_okay)
            ),
            affirmativeAction = DialogAction(
                RETRIEVE_MERCHANT_CUSTOMER_DETAILS_ERROR_TRY_AGAIN_ACTION_ID,
                Bundle().apply {
                    // The name rides on each action's bundle.
                    putString(MERCHANT_NAME_KEY, merchantName)
                },
                getString(BaseResources.string.btn_try_again)
            )
        ).show(this)
    }

    private companion object {
        /**
         * Action ids that the dialog handler above matches against.
         */
        private const val RETRIEVE_MERCHANT_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID = 765
        private const val RETRIEVE_MERCHANT_CUSTOMER_DETAILS_ERROR_TRY_AGAIN_ACTION_ID = 764
    }
}
