/*
 * Shows the customer's mobile number, address and email for confirmation before cards go to a
 * merchant, and passes every button, back, resume and dialog event to
 * MerchantConfirmCustomerDetailsPresenter. onCreate picks one of two flows: a multi-card flow from
 * createIntentFromMerchant that carries card and limit lists, or a single-card flow from
 * createIntentFromPaymentWallets that carries one card number. The presenter answers through the
 * view methods, which render text, rewire the buttons, open deep links, start the next activity or
 * raise error dialogs. Error dialogs store the merchant name in their bundle so
 * onDialogActionClicked can hand it back to the presenter.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.feature.clicktocall.data.ClickToCallCategory
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.merchanttokenisation.R
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantEmailConfirmationBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardProvisionActivity
import com.fenletra.netbank.utils.deeplink.UiDeepLink

internal class MerchantConfirmCustomerDetailsActivity : BaseMvpActivity<MerchantConfirmCustomerDetailsView, MerchantConfirmCustomerDetailsPresenter>(),
    MerchantConfirmCustomerDetailsView {

    companion object {

        /**
         * These two ids go into the click-to-call deep link as pliaTopicId and topicId in
         * showCallUs.
         */
        private const val CLICK_TO_CALL_UPATE_MOBILE_PLIA_TOPIC_ID = 17

        private const val CLICK_TO_CALL_UPATE_MOBILE_TOPIC_ID = 55

        private const val CLICK_TO_CALL_URL = "cba.fenletra.phone://clicktocall?"

        /**
         * onDialogActionClicked uses these action ids to tell the error dialogs' buttons apart, so
         * the three values must stay distinct.
         */
        private const val INCOMPLETE_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID = 789

        /**
         * onCreate chooses the single-card flow only when this extra is present.
         */
        private const val PAYMENT_CARD_NUMBER_KEY = "paymentCardNumber"

        private const val REFRESH_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID = 123

        private const val REFRESH_CUSTOMER_DETAILS_ERROR_TRY_AGAIN_ACTION_ID = 456

        private const val UPDATE_CUSTOMER_DETAILS_NETBANK_DEEPLINK = "netbank://Netbank/UserMaintenance/Personalisation/MyContactDetails/ContactDetails.aspx?ei=Contact_Details"

        /**
         * The multi-card entry point never sets PAYMENT_CARD_NUMBER_KEY, so onCreate reads null
         * for it and takes the list path; a null pushCardLimits is stored as a null extra and
         * reads back as null.
         */
        fun createIntentFromMerchant(context: Context, merchantName: String, paymentCards: ArrayList<PaymentCardModel>, pushCardLimits: ArrayList<PushCardLimitModel>?) = Intent(context, MerchantConfirmCustomerDetailsActivity::class.java).apply {
            putExtra("merchantName", merchantName)
            putParcelableArrayListExtra("paymentCards", paymentCards)
            putParcelableArrayListExtra("pushCardLimits", pushCardLimits)
        }

        /**
         * The single-card entry point has no card or limit list extras, so onCreate never reads
         * them in this flow.
         */
        fun createIntentFromPaymentWallets(context: Context, merchantName: String, paymentCardNumber: String) = Intent(context, MerchantConfirmCustomerDetailsActivity::class.java).apply {
            putExtra("merchantName", merchantName)
            putExtra(PAYMENT_CARD_NUMBER_KEY, paymentCardNumber)
        }
    }

    /**
     * The binding is inflated on first access, which is setContentView in onCreate;
     * LazyThreadSafetyMode.NONE does no locking, so the binding must only be read on the main
     * thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMerchantEmailConfirmationBinding.inflate(layoutInflater)
    }

    /**
     * Each call builds a new Dagger component from uiAppComponent to get the presenter.
     */
    override fun createPresenter() = DaggerMerchantTokenisationComponent.builder()
        .uiAppComponent(uiAppComponent)
        .build()
        .merchantConfirmCustomerDetailsPresenter

    override fun activityRequiresAuthentication() = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super runs first, so the activity is already finishing when the presenter hears of the
        // back press; the merchant name comes from the launching intent and may be null.
        super.onBackPressed()
        presenter.onBackClicked(intent.getStringExtra("merchantName"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val merchantName = intent.getStringExtra("merchantName")
        val paymentCardNumber = intent.getStringExtra(PAYMENT_CARD_NUMBER_KEY)

        // For example, an intent from createIntentFromPaymentWallets carries a card number and
        // goes to the two-argument onCreate, while one from createIntentFromMerchant has none and
        // goes to the list overload, whose lists are null if the extras are missing.
        if (paymentCardNumber != null) {
            presenter.onCreate(merchantName, paymentCardNumber)
        } else {
            presenter.onCreate(
                merchantName = merchantName,
                paymentCards = IntentCompat.getParcelableArrayListExtra(intent, "paymentCards", PaymentCardModel::class.java),
                pushCardLimits = IntentCompat.getParcelableArrayListExtra(intent, "pushCardLimits", PushCardLimitModel::class.java)
            )
        }
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)

        // Each error dialog put its merchant name in dialogBundle, and that name is passed back
        // here; any action id not listed below finishes the activity.
        when (actionId) {
            REFRESH_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID -> {
                presenter.onRefreshCustomerDetailsErrorOkClicked(dialogBundle?.getString("merchantName"))
            }
            REFRESH_CUSTOMER_DETAILS_ERROR_TRY_AGAIN_ACTION_ID -> {
                presenter.onRefreshCustomerDetailsErrorTryAgainClicked(dialogBundle?.getString("merchantName"))
            }
            INCOMPLETE_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID -> {
                presenter.onIncompleteCustomerDetailsErrorOkClicked(dialogBundle?.getString("merchantName"))
            }
            else -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreate on first start and again each time the screen returns to the
        // foreground, such as coming back from the contact-details deep link.
        presenter.onResume(intent.getStringExtra("merchantName"))
    }

    override fun showCallUs() {
        // Traced, the link is CLICK_TO_CALL_URL followed by category=<MENU_GENERAL_ENQUIRIES
        // value>&topicId=55&pliaTopicId=17.
        uiDeepLink.openDeepLink(
            activity = this,
            deepLink = "${CLICK_TO_CALL_URL}category=${ClickToCallCategory.MENU_GENERAL_ENQUIRIES.value}" +
                "&topicId=$CLICK_TO_CALL_UPATE_MOBILE_TOPIC_ID" +
                "&pliaTopicId=$CLICK_TO_CALL_UPATE_MOBILE_PLIA_TOPIC_ID"
        )
    }

    /**
     * Passes the lists it received straight on to the card-selection screen; finish is not called,
     * so this activity stays on the back stack.
     */
    override fun showCardsSelection(merchantName: String, paymentCards: ArrayList<PaymentCardModel>, pushCardLimits: ArrayList<PushCardLimitModel>?) {
        startActivity(MerchantCardsSelectionActivity.createIntent(
            context = this,
            merchantName = merchantName,
            paymentCards = paymentCards,
            pushCardLimits = pushCardLimits
        ))
    }

    override fun showConfirmCustomerDetails(
        merchantName: String,
        merchantContent: MerchantContent,
        paymentCards: ArrayList<PaymentCardModel>,
        mobileNumber: String?,
        address: String?,
        email: String?,
        pushCardLimits: ArrayList<PushCardLimitModel>?
    ) {
        showMerchantContent(merchantContent)
        showCustomerDetails(mobileNumber = mobileNumber, address = address, email = email)

        // setOnClickListener replaces any earlier listener, so a repeated call rebinds all three
        // buttons, and each lambda captures the arguments of the latest call.
        viewBinding.confirmButton.setOnClickListener {
            presenter.onConfirmClicked(merchantName, paymentCards, mobileNumber, address, email, pushCardLimits)
        }

        viewBinding.updateButton.setOnClickListener {
            presenter.onUpdateClicked(merchantName)
        }

        viewBinding.callUsButton.setOnClickListener {
            presenter.onCallUsClicked(merchantName)
        }
    }

    /**
     * Single-card overload: it renders the same way, but confirm sends the one card number instead
     * of card and limit lists.
     */
    override fun showConfirmCustomerDetails(merchantName: String, merchantContent: MerchantContent, paymentCardNumber: String, mobileNumber: String?, address: String?, email: String?) {
        showMerchantContent(merchantContent)
        showCustomerDetails(mobileNumber = mobileNumber, address = address, email = email)

        viewBinding.confirmButton.setOnClickListener {
            presenter.onConfirmClicked(merchantName, paymentCardNumber, mobileNumber, address, email)
        }

        viewBinding.updateButton.setOnClickListener {
            presenter.onUpdateClicked(merchantName)
        }

        viewBinding.callUsButton.setOnClickListener {
            presenter.onCallUsClicked(merchantName)
        }
    }

    override fun showCustomerDetails(mobileNumber: String?, address: String?, email: String?) {
        // Any null or blank value falls back to the empty_detail text; for example, an address of
        // "   " shows that placeholder while a non-blank email shows as given.
        val valueNotAvailableText = getText(R.string.empty_detail)

        viewBinding.mobileNumberValue.text = if (mobileNumber.isNullOrBlank()) valueNotAvailableText else mobileNumber
        viewBinding.addressValue.text = if (address.isNullOrBlank()) valueNotAvailableText else address
        viewBinding.emailValue.text = if (email.isNullOrBlank()) valueNotAvailableText else email
    }

    /**
     * This reads the lateinit merchantContent, so it must follow a showConfirmCustomerDetails
     * call, which sets that field through showMerchantContent; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun showIncompleteDetailsError(merchantName: String) {
        val bundle = Bundle(1)
        bundle.putString("merchantName", merchantName)
        DialogAlert.newInstance(
            dialogBundle = bundle,
            title = merchantContent.common.errorIncompleteDetailsTitle,
            message = merchantContent.common.errorIncompleteDetailsMessage,
            dismissiveAction = DialogAction(
                id = INCOMPLETE_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID,
                label = getString(BaseResources.string.btn_okay))
        ).show(this)
    }

    private fun showMerchantContent(merchantContent: MerchantContent) {
        // Kept so the error dialogs can later read their titles and messages from it.
        this.merchantContent = merchantContent
        viewBinding.heading.setText(merchantContent.confirmCustomerDetails.heading)
        viewBinding.description.setText(merchantContent.confirmCustomerDetails.description)
        viewBinding.mobileNumberLabel.setText(merchantContent.confirmCustomerDetails.phoneLabelHint)
        viewBinding.addressLabel.setText(merchantContent.confirmCustomerDetails.addressLabelHint)
        viewBinding.emailLabel.setText( merchantContent.confirmCustomerDetails.emailLabelHint)
        viewBinding.confirmButton.text = merchantContent.confirmCustomerDetails.confirmButton
        viewBinding.updateButton.text = merchantContent.confirmCustomerDetails.updateButton
    }

    /**
     * Hands off to the single-card provisioning screen without finishing this activity.
     */
    override fun showPaymentWalletsProvision(merchantName: String, paymentCardNumber: String) {
        startActivity(MerchantSingleCardProvisionActivity.createIntent(
            context = this,
            merchantName = merchantName,
            paymentCardNumber = paymentCardNumber
        ))
    }

    /**
     * The dialog's Okay and Try again buttons are routed by their ids through
     * onDialogActionClicked; like the incomplete-details dialog, it needs merchantContent to be
     * set first.
     */
    override fun showRefreshCustomerDetailsError(merchantName: String) {
        val bundle = Bundle(1)
        // The dialog's handlers read the merchant name back from the bundle.
        bundle.putString("merchantName", merchantName)
        DialogAlert.newInstance(
            dialogBundle = bundle,
            title = merchantContent.common.errorRefreshDetailsTitle,
            message = merchantContent.common.errorRefreshDetailsMessage,
            dismissiveAction = DialogAction(
                id = REFRESH_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID,
                label = getString(BaseResources.string.btn_okay)),
            affirmativeAction = DialogAction(
                id = REFRESH_CUSTOMER_DETAILS_ERROR_TRY_AGAIN_ACTION_ID,
                label = getString(BaseResources.string.btn_try_again))
        ).show(this)
    }

    override fun showUpdateContactDetails() {
        // Opens the contact-details deep link; when the user comes back, onResume passes the
        // merchant name to the presenter again.
        uiDeepLink.openDeepLink(
            activity = this,
            deepLink = UPDATE_CUSTOMER_DETAILS_NETBANK_DEEPLINK
        )
    }

    /**
     * Only showMerchantContent sets this field, and both error dialogs read it.
     */
    lateinit var merchantContent: MerchantContent
}
