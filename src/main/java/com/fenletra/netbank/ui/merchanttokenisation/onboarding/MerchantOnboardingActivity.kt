/*
 * Shows a merchant's onboarding content and routes the user onward after they tap get started,
 * with a presenter making the decisions and this activity carrying them out. At start-up it takes
 * either a merchant name from a query parameter, or a name, card list and push limit list from
 * intent extras, and hands them to the presenter, which calls back into the show and preStepUpUser
 * methods. Step-up is started for a result under two request codes, so the reply can be routed
 * back with or without cards. Error dialogs carry the merchant name in their bundle, so the retry
 * and OK handlers know which merchant to act on.
 */
package com.fenletra.netbank.ui.merchanttokenisation.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.IntentCompat

import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantOnboardingBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantDataSharingActivity
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantNoEligibleCardsActivity
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantExistingCustomerActivity
import com.fenletra.netbank.ui.merchanttokenisation.undereighteen.MerchantUnderEighteenActivity
import com.squareup.picasso.Picasso

class MerchantOnboardingActivity : BaseMvpActivity<MerchantOnboardingView, MerchantOnboardingPresenter>(),
    MerchantOnboardingView {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips
     * synchronisation, and every access shown is in a UI callback.
     */
    private val viewBinding: ActivityMerchantOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantOnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Set only by showMerchantContent and read by showRetrieveMerchantEligibleCardsError, so that
     * dialog must not be shown before content has been displayed, or the lateinit access throws.
     */
    lateinit var merchantContent: MerchantContent

    /**
     * Builds a fresh Dagger component from the app component on each call and takes the onboarding
     * presenter from it.
     */
    override fun createPresenter(): MerchantOnboardingPresenter =
        DaggerMerchantTokenisationComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .merchantOnboardingPresenter

    /**
     * Answers true so the base activity treats this screen as one that requires authentication.
     */
    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // A deep link carries the merchant name as a query parameter; otherwise it comes with the extras
        val merchantName = intent?.data?.getQueryParameter(MERCHANT_NAME_EXTRA)
        // With the query parameter present, only the name is passed. The extras path instead
        // passes the name together with the card and limit lists, and any of these may be null
        // when its extra is absent.
        merchantName?.let {
            presenter.onCreate(merchantName)
        } ?: kotlin.run {
            val deepLinkMerchantName = intent.getStringExtra(MERCHANT_NAME_EXTRA)
            val paymentCardList = IntentCompat.getParcelableArrayListExtra(
                intent,
                PAYMENT_CARDS_EXTRA,
                PaymentCardModel::class.java
            )
            val pushCardLimitList = IntentCompat.getParcelableArrayListExtra(
                intent,
                PUSH_CARD_LIMITS_EXTRA,
                PushCardLimitModel::class.java
            )
            presenter.onCreate(deepLinkMerchantName, paymentCardList, pushCardLimitList)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Resolves the merchant name the same way as onCreate, query parameter first and extra
        // second, so the presenter gets whichever name the screen was opened with, or null if
        // neither is set.
        val merchantName = intent?.data?.getQueryParameter(MERCHANT_NAME_EXTRA) ?: run {
            intent.getStringExtra(MERCHANT_NAME_EXTRA)
        }
        presenter.onBackClicked(merchantName)
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        // Both error dialogs store the merchant name under this key, so the name is set for their
        // actions and null for any dialog without a bundle.
        val merchantName = dialogBundle?.getString(MERCHANT_NAME_EXTRA)
        when (actionId) {
            RETRIEVE_MERCHANT_CONTENT_ERROR_TRY_AGAIN_ACTION_ID -> {
                presenter.onRetrieveMerchantContentErrorTryAgainClicked(merchantName)
            }
            RETRIEVE_MERCHANT_CONTENT_ERROR_OK_ACTION_ID -> {
                presenter.onRetrieveMerchantContentErrorOkClicked()
            }
            RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_TRY_AGAIN_ACTION_ID -> {
                presenter.onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName)
            }
            RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_OK_ACTION_ID -> {
                presenter.onRetrieveMerchantEligibleCardsErrorOkClicked(merchantName)
            }
            else -> {
                // Any action id not listed above, including one from a dialog this screen did not
                // build, closes the activity.
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            STEP_UP_WITH_CARDS_REQUEST_CODE -> {
                // Results other than RESULT_OK are ignored, which leaves the user on this screen
                // without telling the presenter.
                if (resultCode == Activity.RESULT_OK) {
                    // The name and cards are read from the result Intent, so both are null when
                    // the step-up screen returns no data.
                    val merchantName = data?.getStringExtra(MERCHANT_NAME_EXTRA)
                    val paymentCardList = data?.let {
                        IntentCompat.getParcelableArrayListExtra(
                            it,
                            PAYMENT_CARDS_EXTRA,
                            PaymentCardModel::class.java
                        )
                    }
                    presenter.onUserSteppedUp(merchantName, paymentCardList)
                }
            }
            // Pairs with the single-argument preStepUpUser, so only the name is read back.
            STEP_UP_WITHOUT_CARDS_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val merchantName = data?.getStringExtra(MERCHANT_NAME_EXTRA)
                    presenter.onUserSteppedUp(merchantName)
                }
            }
        }
    }

    /**
     * The click handler captures these card and limit lists and passes them on at tap time;
     * calling this again replaces both listeners.
     */
    override fun showMerchantOnboarding(
        merchantName: String,
        merchantContent: MerchantContent,
        paymentCards: ArrayList<PaymentCardModel>?,
        pushCardLimits: ArrayList<PushCardLimitModel>?
    ) {
        viewBinding.fragmentContainer.visibility = View.VISIBLE
        showMerchantContent(merchantContent)

        viewBinding.close.setOnClickListener { onBackPressed() }
        viewBinding.getStartedButton.setOnClickListener { presenter.onGetStartedClicked(merchantName, paymentCards, pushCardLimits) }
    }

    /**
     * Variant without cards or limits, so get started passes only the name; close goes through
     * onBackPressed, so the presenter hears about it just as it does with the back key.
     */
    override fun showMerchantOnboarding(merchantName: String, merchantContent: MerchantContent) {
        viewBinding.fragmentContainer.visibility = View.VISIBLE
        showMerchantContent(merchantContent)
        viewBinding.close.setOnClickListener { onBackPressed() }
        viewBinding.getStartedButton.setOnClickListener { presenter.onGetStartedClicked(merchantName) }
    }

    /**
     * Title and message come from the stored merchantContent rather than from string resources.
     * Try again is the affirmative action and OK the dismissive one, and both come back through
     * onDialogActionClicked with the name from this bundle.
     */
    override fun showRetrieveMerchantEligibleCardsError(merchantName: String) {
        val dialogBundle = Bundle(2).apply {
            putString(MERCHANT_NAME_EXTRA, merchantName)
        }
        val title = merchantContent.common.errorRetrieveCardsTitle
        val message = merchantContent.common.errorRetrieveCardsMessage
        DialogAlert.newInstance(
            title = title,
            message = message,
            dismissiveAction = DialogAction(
                id = RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_OK_ACTION_ID,
                label = getString(com.fenletra.netbank.ui.base.R.string.btn_okay)
            ),
            affirmativeAction = DialogAction(
                id = RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_TRY_AGAIN_ACTION_ID,
                label = getString(com.fenletra.netbank.ui.base.R.string.btn_try_again)
            ),
            dialogBundle = dialogBundle
        ).show(this)
    }

    override fun preAuthenticateUser() {
        // Hands the current intent to the login navigation and starts the Intent it returns,
        // without finishing this screen.
        val preAuthenticationIntent = uiAppComponent.loginNav.createLoginIntent(intent)
        startActivity(preAuthenticationIntent)
    }

    override fun preStepUpUser(merchantName: String) {
        val preStepUpIntent = uiAppComponent.stepUpNav.createNetcodeStepUpIntent()
        // The name travels under MERCHANT_NAME_EXTRA, the same key onActivityResult reads from the
        // result.
        preStepUpIntent
            .putExtra(MERCHANT_NAME_EXTRA, merchantName)
        startActivityForResult(preStepUpIntent, STEP_UP_WITHOUT_CARDS_REQUEST_CODE)
    }

    override fun preStepUpUser(merchantName: String, paymentCards: ArrayList<PaymentCardModel>) {
        val preStepUpIntent = uiAppComponent.stepUpNav.createNetcodeStepUpIntent()
        preStepUpIntent
            .putExtra(MERCHANT_NAME_EXTRA, merchantName)
            .putParcelableArrayListExtra(PAYMENT_CARDS_EXTRA, paymentCards)
        // Uses the other request code, so onActivityResult knows to read the cards back as well.
        startActivityForResult(preStepUpIntent, STEP_UP_WITH_CARDS_REQUEST_CODE)
    }

    override fun showMerchantNoEligibleCards(merchantName: String) {
        startActivity(MerchantNoEligibleCardsActivity.createIntent(this, merchantName))
    }

    override fun showMerchantShareData(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>?
    ) {
        startActivity(
            MerchantDataSharingActivity.createIntentFromNotifications(
                this,
                merchantName,
                paymentCards,
                pushCardLimits
            )
        )
    }

    override fun showMerchantSignedUp(merchantName: String) {
        startActivity(MerchantExistingCustomerActivity.createIntent(this, merchantName))
    }

    /**
     * The only routing method here that also finishes this activity, so going back from the under
     * eighteen screen does not return to onboarding.
     */
    override fun showMerchantUnderEighteen(merchantName: String) {
        startActivity(MerchantUnderEighteenActivity.createIntent(this, merchantName))
        finish()
    }

    override fun showRetrieveMerchantContentError(merchantName: String) {
        // Uses generic string resources, so unlike the eligible cards dialog it does not depend on
        // merchantContent being set.
        val dialogBundle = Bundle(2).apply {
            putString(MERCHANT_NAME_EXTRA, merchantName)
        }
        DialogAlert.newInstance(
            title = getString(com.fenletra.netbank.ui.base.R.string.generic_error_alert_dialog_title),
            message = getString(com.fenletra.netbank.ui.base.R.string.generic_error_alert_dialog_message),
            dismissiveAction = DialogAction(
                id = RETRIEVE_MERCHANT_CONTENT_ERROR_OK_ACTION_ID,
                label = getString(com.fenletra.netbank.ui.base.R.string.btn_okay)
            ),
            affirmativeAction = DialogAction(
                id = RETRIEVE_MERCHANT_CONTENT_ERROR_TRY_AGAIN_ACTION_ID,
                label = getString(com.fenletra.netbank.ui.base.R.string.btn_try_again)
            ),
            dialogBundle = dialogBundle
        ).show(this)
    }

    /**
     * Hides the view when the content is blank, so an empty string or one made only of spaces,
     * such as "  ", collapses the view with GONE and leaves no gap in the layout.
     */
    private fun setTextViewContent(textView: TextView, content: String) {
        textView.text = content

        if (content.isBlank()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }

    private fun showMerchantContent(merchantContent: MerchantContent) {
        // Stored before any view is filled, so later error dialogs can read the loaded content.
        this.merchantContent = merchantContent
        setTextViewContent(viewBinding.heading1, merchantContent.onboarding.heading1)
        setTextViewContent(viewBinding.body1, merchantContent.onboarding.body1)
        setTextViewContent(viewBinding.heading2, merchantContent.onboarding.heading2)
        viewBinding.body2Steps.bulletPoints = merchantContent.onboarding.body2Steps

        // Mirrors setTextViewContent for the bullet list: an empty step list collapses the view.
        if (merchantContent.onboarding.body2Steps.isEmpty()) {
            viewBinding.body2Steps.visibility = View.GONE
        } else {
            viewBinding.body2Steps.visibility = View.VISIBLE
        }

        setTextViewContent(viewBinding.heading3, merchantContent.onboarding.heading3)
        setTextViewContent(viewBinding.body3, merchantContent.onboarding.body3)
        viewBinding.getStartedButton.text = merchantContent.onboarding.getStartedButton
        // Picasso loads the header image asynchronously and shows the placeholder until it
        // arrives.
        Picasso.get().load(merchantContent.onboarding.headerImagePath)
            .placeholder(com.fenletra.honeycomb.R.drawable.image_placeholder)
            .into(viewBinding.headerImage)
    }

    companion object {
        /**
         * The two step-up request codes only need to differ, so onActivityResult can tell which
         * preStepUpUser started the step-up.
         */
        private const val STEP_UP_WITH_CARDS_REQUEST_CODE = 69

        private const val STEP_UP_WITHOUT_CARDS_REQUEST_CODE = 6969

        /**
         * Four distinct action ids, one for each button of the two error dialogs, which
         * onDialogActionClicked matches on.
         */
        private const val RETRIEVE_MERCHANT_CONTENT_ERROR_TRY_AGAIN_ACTION_ID = 621

        private const val RETRIEVE_MERCHANT_CONTENT_ERROR_OK_ACTION_ID = 521

        private const val RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_TRY_AGAIN_ACTION_ID = 321

        private const val RETRIEVE_MERCHANT_ELIGIBLE_CARDS_ERROR_OK_ACTION_ID = 421

        /** Keys of the merchant name (also the deep link's query parameter), cards and limits. */
        const val MERCHANT_NAME_EXTRA = "merchantName"
        const val PAYMENT_CARDS_EXTRA = "paymentCards"
        const val PUSH_CARD_LIMITS_EXTRA = "pushCardLimits"

        /**
         * Builds the launch Intent for the extras path that onCreate reads. pushCardLimits may be
         * null, in which case onCreate reads back a null list.
         */
        fun createIntent(
            context: Context,
            merchantName: String,
            paymentCards: ArrayList<PaymentCardModel>,
            pushCardLimits: ArrayList<PushCardLimitModel>?
        ): Intent {
            return Intent(context, MerchantOnboardingActivity::class.java)
                .putExtra(MERCHANT_NAME_EXTRA, merchantName)
                .putParcelableArrayListExtra(PAYMENT_CARDS_EXTRA, paymentCards)
                .putParcelableArrayListExtra(PUSH_CARD_LIMITS_EXTRA, pushCardLimits)
        }
    }
}
