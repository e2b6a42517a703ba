/*
 * Shows a merchant's sign-up onboarding content and routes the user to the next screen. The
 * merchant name and card lists come in as intent extras, go to the presenter in onCreate, and the
 * presenter calls back through the view methods to fill the screen or navigate.
 * showMerchantSignUpOnboarding fills text, the header image and the button layout from the
 * merchant content, and binds buttons that pass the same name and lists back to the presenter. The
 * step-up screen is started for a result carrying the name and cards, and a successful result
 * hands them to the presenter again.
 */
package com.fenletra.netbank.ui.merchanttokenisation.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.IntentCompat
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantSignUpBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import com.fenletra.netbank.ui.merchanttokenisation.onboarding.MerchantOnboardingActivity
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantDataSharingActivity
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantNoEligibleCardsActivity
import com.squareup.picasso.Picasso
import kotlin.LazyThreadSafetyMode

/**
 * Sign-up onboarding screen for a merchant, launched from the sign-up check once it is confirmed
 * that the user has not yet signed up with the merchant.
 *
 * From here the user can get started with sharing data, read more about the merchant flow, or
 * be told that there are no eligible cards.
 */
class MerchantSignUpOnboardingActivity :
    BaseMvpActivity<MerchantSignUpOnboardingView, MerchantSignUpOnboardingPresenter>(),
    MerchantSignUpOnboardingView {
    companion object {
        /**
         * Ties the step-up launch in preStepUpUser to its branch in onActivityResult; results for
         * any other request code are ignored.
         */
        private const val STEP_UP_REQUEST_CODE = 69
        /**
         * Shared by createIntent and onCreate, so writer and reader of the push card limits extra
         * cannot drift apart.
         */
        private const val PUSH_CARD_LIMIT_KEY = "pushCardLimits"

        /**
         * The "merchantName" and "paymentCards" keys must match the reads in onCreate. A null
         * pushCardLimits is stored as a null extra, so the presenter receives null for it.
         */
        fun createIntent(
            context: Context,
            merchantName: String,
            paymentCards: ArrayList<PaymentCardModel>,
            pushCardLimits: ArrayList<PushCardLimitModel>? = null
        ): Intent {
            return Intent(context, MerchantSignUpOnboardingActivity::class.java).apply {
                putExtra("merchantName", merchantName)
                putParcelableArrayListExtra("paymentCards", paymentCards)
                putParcelableArrayListExtra(PUSH_CARD_LIMIT_KEY, pushCardLimits)
            }
        }
    }

    /**
     * No synchronisation is needed because the binding is only used from lifecycle callbacks and
     * click listeners, which run on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantSignUpBinding.inflate(layoutInflater)
    }

    /**
     * The injection component is built on the shared app component and supplies the presenter.
     */
    override fun createPresenter(): MerchantSignUpOnboardingPresenter {
        val component = DaggerMerchantTokenisationComponent
            .builder()
            .uiAppComponent(uiAppComponent)
            .build()

        return component.merchantSignUpOnboardingPresenter
    }

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding root is attached before the presenter starts, so views filled by later view
        // callbacks are already on screen.
        setContentView(viewBinding.root)

        // Each extra is null when absent, and the nullable values go to the presenter unchanged.
        presenter.onCreate(
            intent.getStringExtra("merchantName"),
            IntentCompat.getParcelableArrayListExtra(intent, "paymentCards", PaymentCardModel::class.java),
            IntentCompat.getParcelableArrayListExtra(intent, PUSH_CARD_LIMIT_KEY, PushCardLimitModel::class.java)
        )
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            STEP_UP_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    // Runs only on RESULT_OK. The name and cards are read from the returned data,
                    // not from this activity's intent. If data is null, both arguments are null.
                    // Push card limits are not passed on this path.
                    presenter.onUserSteppedUp(data?.getStringExtra("merchantName"), data?.let { IntentCompat.getParcelableArrayListExtra(it, "paymentCards", PaymentCardModel::class.java) })
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The merchant name comes from the launching intent, so it can be null if that extra was
        // missing.
        presenter.onBackClicked(intent.getStringExtra("merchantName"))
    }

    override fun showMerchantSignUpOnboarding(
        merchantName: String,
        merchantContent: MerchantContent,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>?
    ) {
        showMerchantContent(merchantContent)

        // Each listener captures the name and lists given to this call, so every click passes the
        // same values the presenter supplied.
        viewBinding.getStartedButton.setOnClickListener {
            presenter.onGetStartedClicked(merchantName, paymentCards, pushCardLimits)
        }

        viewBinding.findOutMoreButton.setOnClickListener {
            presenter.onFindOutMoreClicked(merchantName, paymentCards, pushCardLimits)
        }

        // Going through onBackPressed means presenter.onBackClicked also runs for the close
        // button.
        viewBinding.close.setOnClickListener {
            onBackPressed()
        }
    }

    // Sets the text and hides the view when the content is blank.
    private fun TextView.setTextViewContent(content: String) {
        text = content
        // Blank covers empty and whitespace-only text. For example, "  " hides the view, while
        // "Hi" shows it.
        if (content.isBlank()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }

    private fun showMerchantContent(merchantContent: MerchantContent) {
        viewBinding.heading1.setTextViewContent(merchantContent.signUp.heading1)
        viewBinding.body1.setTextViewContent(merchantContent.signUp.body1)
        viewBinding.heading2.setTextViewContent(merchantContent.signUp.heading2)
        viewBinding.body2Steps.bulletPoints = merchantContent.signUp.body2Steps
        // Same show or hide rule as the text views, but the bullet list is hidden only when it has
        // no steps.
        if (merchantContent.signUp.body2Steps.isEmpty()) viewBinding.body2Steps.visibility = View.GONE else viewBinding.body2Steps.visibility = View.VISIBLE
        viewBinding.heading3.setTextViewContent(merchantContent.signUp.heading3)
        viewBinding.body3.setTextViewContent(merchantContent.signUp.body3)
        // The get started button is never hidden here; only its position changes below.
        viewBinding.getStartedButton.text = merchantContent.signUp.getStartedButton
        viewBinding.findOutMoreButton.setTextViewContent(merchantContent.signUp.findOutMoreButton)

        // Re-position the get started button depending on whether the find out more button is shown.
        val buttonConstraintSet = ConstraintSet()
        // Cloning the container's current constraints keeps all other connections and changes only
        // the get started button's.
        buttonConstraintSet.clone(viewBinding.buttonsContainer)
        // With a blank find out more label, get started spans from the parent start to the
        // guideline. Otherwise it starts at the end of the find out more button.
        if (merchantContent.signUp.findOutMoreButton.isBlank()) {
            buttonConstraintSet.connect(viewBinding.getStartedButton.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            buttonConstraintSet.connect(viewBinding.getStartedButton.id, ConstraintSet.END, viewBinding.guideline.id, ConstraintSet.END)
        } else {
            buttonConstraintSet.connect(viewBinding.getStartedButton.id, ConstraintSet.START, viewBinding.findOutMoreButton.id, ConstraintSet.END)
            buttonConstraintSet.connect(viewBinding.getStartedButton.id, ConstraintSet.END, 0, ConstraintSet.END)
        }
        // Nothing in the layout changes until the constraint set is applied to the container.
        buttonConstraintSet.applyTo(viewBinding.buttonsContainer)

        // Download and display the header image.
        Picasso
            .get()
            .load(merchantContent.signUp.headerImagePath)
            .placeholder(com.fenletra.honeycomb.R.drawable.image_placeholder)
            .into(viewBinding.headerImage)
    }

    override fun preStepUpUser(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>
    ) {
        // The intent carries the name and cards under the same keys that onActivityResult reads
        // back.
        val netCodeStepUpIntent = uiAppComponent.stepUpNav.createNetcodeStepUpIntent()
        netCodeStepUpIntent.putExtra("merchantName", merchantName)
        netCodeStepUpIntent.putParcelableArrayListExtra("paymentCards", paymentCards)
        startActivityForResult(netCodeStepUpIntent, STEP_UP_REQUEST_CODE)
    }

    override fun showMerchantShareData(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>?
    ) {
        // Push card limits are forwarded here, unlike on the step-up path.
        startActivity(
            MerchantDataSharingActivity.createIntentFromMerchantSignUp(
                this,
                merchantName,
                paymentCards,
                pushCardLimits
            )
        )
    }

    override fun showMerchantNoEligibleCards(merchantName: String) {
        // Only the merchant name is passed; the card lists are not needed on this screen.
        startActivity(MerchantNoEligibleCardsActivity.createIntent(this, merchantName))
    }

    override fun showMerchantReadMore(
        merchantName: String,
        paymentCards: ArrayList<PaymentCardModel>,
        pushCardLimits: ArrayList<PushCardLimitModel>?
    ) {
        startActivity(
            MerchantOnboardingActivity.createIntent(
                this,
                merchantName,
                paymentCards,
                pushCardLimits
            )
        )
    }
}
