/*
 * Shows an onboarding screen built from a HomeInExperimentContent and hands every user action to
 * HomeInExperimentCvpPresenter, which answers through HomeInExperimentCvpView. The application
 * number and the optional offer code start as the "applicationNumber" and "OfferCode" extras from
 * createIntent and are read in onCreate. From there they are passed on to the step-up intent, the
 * retry dialog bundle and the confirm-details screen, so these keys must match everywhere.
 * showExperimentCVP must run before either content-based error dialog, because it stores the
 * content those dialogs read. Dialog button presses come back through onDialogActionClicked and
 * are routed by action id.
 */
package com.fenletra.netbank.ui.homein.experimentcvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.business.homein.models.HomeInExperimentContent
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.homein.R as HomeInR
import com.fenletra.netbank.ui.homein.contactdetails.HomeInConfirmCustomerDetailsActivity
import com.fenletra.netbank.ui.homein.databinding.ActivityExperimentCvpBinding
import com.squareup.picasso.Picasso
import javax.inject.Inject

class HomeInExperimentCvpActivity :
    Hilt_HomeInExperimentCvpActivity<HomeInExperimentCvpView, HomeInExperimentCvpPresenter>(),
    HomeInExperimentCvpView {

    /**
     * Each action id tells one dialog button apart from the others in onDialogActionClicked, so
     * the values must stay distinct.
     */
    companion object {
        private const val GET_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID: Int = 123
        private const val RETRIEVE_CONSENT_ERROR_OK_ACTION_ID: Int = 421
        private const val RETRIEVE_CONTENT_ERROR_OK_ACTION_ID: Int = 521
        private const val RETRIEVE_CONTENT_ERROR_TRY_AGAIN_ACTION_ID: Int = 621

        /**
         * Packages and returns the intent used to open this Activity.
         *
         * @return Intent
         */
        fun createIntent(context: Context, applicationNumber: String, offerCode: String?): Intent =
            Intent(
                context,
                HomeInExperimentCvpActivity::class.java
            ).apply {
                putExtra("applicationNumber", applicationNumber)
                // A null offerCode adds no extra at all, so a later getStringExtra("OfferCode")
                // returns null.
                offerCode?.let { putExtra("OfferCode", it) }
            }
    }

    @Inject
    lateinit var homeInExperimentCVPPresenter: HomeInExperimentCvpPresenter

    override fun createPresenter(
        ): HomeInExperimentCvpPresenter =
        homeInExperimentCVPPresenter

    /**
     * The binding is inflated on first access. NONE skips locking, so the binding must only be
     * touched from the main thread.
     */
    private val viewBinding: ActivityExperimentCvpBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityExperimentCvpBinding.inflate(layoutInflater)
    }

    /**
     * This is set only in showContent. showConsentError and showRetrieveCustomerDetailsError read
     * it, and a lateinit read before the first showExperimentCVP throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeInExperimentContent: HomeInExperimentContent

    /**
     * The launcher is registered as a field initializer so it exists before the activity reaches
     * STARTED, as the Activity Result API requires. Results other than RESULT_OK, such as a
     * cancelled step-up, are ignored and leave the screen unchanged.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The step-up intent gets "applicationNumber" and "OfferCode" in preStepUpUser. Both
                // values come back from the result data, and a missing one arrives here as null.
                presenter.onUserSteppedUp(
                    applicationNumber = activityResult.data?.getStringExtra("applicationNumber"),
                    offerCode = activityResult.data?.getStringExtra("OfferCode")
                )
            }
        }

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        toolbar?.applyEdgeToEdgePadding()
        // The layout is attached before the presenter runs, because presenter.onCreate can call
        // showExperimentCVP right away with content it already holds.
        setContentView(viewBinding.root)
        presenter.onCreate(
            applicationNumber = intent?.getStringExtra("applicationNumber"),
            offerCode = intent?.getStringExtra("OfferCode")
        )

        viewBinding.heading1.setCompatAccessibilityHeader(true)
        viewBinding.heading5.setCompatAccessibilityHeader(true)
    }

    /**
     * The presenter reads this when continue is tapped, and an unchecked box leads to
     * showConsentError instead of step-up.
     */
    override fun checkConsent() = viewBinding.consentBody3.isChecked

    /**
     * Blank content hides the view, so a value such as "  " gives GONE and the layout closes the
     * gap. Any non-blank text makes the view VISIBLE again, even if an earlier call hid it.
     */
    private fun setTextViewContent(textView: TextView, content: String) {
        textView.text = content
        if (content.isBlank()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }

    private fun showContent(homeInExperimentContent: HomeInExperimentContent) {
        this.homeInExperimentContent = homeInExperimentContent
        Picasso.get()
            .load(homeInExperimentContent.onboarding.headerImagePath)
            .placeholder(R.drawable.image_placeholder)
            .into(viewBinding.headerImage)

        setTextViewContent(viewBinding.heading1, homeInExperimentContent.onboarding.heading1)
        setTextViewContent(viewBinding.body1, homeInExperimentContent.onboarding.body1)
        setTextViewContent(viewBinding.body2, homeInExperimentContent.onboarding.body2)
        // body3 and the continue label are set directly rather than through setTextViewContent, so
        // they stay visible even when their text is blank.
        viewBinding.consentBody3.text = (homeInExperimentContent.onboarding.body3)
        setTextViewContent(viewBinding.body4, homeInExperimentContent.onboarding.body4)
        viewBinding.collectionNoticeLink.text = homeInExperimentContent.onboarding.collectionNoticeLink.displayText
        // The listener captures this content's URL. A later showExperimentCVP replaces both link
        // listeners with the new content's URLs.
        viewBinding.collectionNoticeLink.setOnClickListener {
            presenter.onCollectionNoticeClicked(homeInExperimentContent.onboarding.collectionNoticeLink.link.url)
        }
        viewBinding.privacyPolicyLink.text = homeInExperimentContent.onboarding.privacyPolicyLink.displayText
        viewBinding.privacyPolicyLink.setOnClickListener {
            presenter.onPrivacyPolicyClicked(homeInExperimentContent.onboarding.privacyPolicyLink.link.url)
        }
        viewBinding.continueButton.text = (homeInExperimentContent.onboarding.continueButton)

        setTextViewContent(viewBinding.heading5, homeInExperimentContent.onboarding.heading5)
        setTextViewContent(viewBinding.body5, homeInExperimentContent.onboarding.body5)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        // super runs first so the base class still sees the action. Consent-error OK only closes
        // the dialog. Any id not listed, such as GET_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID, finishes
        // the activity.
        when (actionId) {
            RETRIEVE_CONSENT_ERROR_OK_ACTION_ID -> Unit

            RETRIEVE_CONTENT_ERROR_OK_ACTION_ID -> presenter.onRetrieveContentErrorOkClicked()

            // Both values come from the bundle attached in showRetrieveContentError, not from the
            // launch intent.
            RETRIEVE_CONTENT_ERROR_TRY_AGAIN_ACTION_ID -> presenter.onRetrieveContentErrorTryAgainClicked(
                applicationNumber = dialogBundle?.getString("applicationNumber"),
                offerCode = dialogBundle?.getString("OfferCode")
            )

            else -> finish()
        }
    }

    override fun preAuthenticateUser() {
        startActivity(uiAppComponent.loginNav.createLoginIntent(intent))
    }

    override fun preStepUpUser(applicationNumber: String) {
        startForResult.launch(
            input = uiAppComponent.stepUpNav.createNetcodeStepUpIntent().apply {
                putExtra("applicationNumber", applicationNumber)
                // The offer code is read from this activity's launch intent rather than taken as a
                // parameter, and it is left out when absent.
                this@HomeInExperimentCvpActivity.intent?.getStringExtra("OfferCode")?.let { putExtra("OfferCode", it) }
            }
        )
    }

    override fun showConfirmCustomerDetails(applicationNumber: String, offerCode: String?) {
        startActivity(
            HomeInConfirmCustomerDetailsActivity.createIntent(this, applicationNumber, offerCode)
        )
    }

    override fun showConsentError(applicationNumber: String) {
        // The unconsented message from the loaded content becomes the title. Its OK action id does
        // nothing in onDialogActionClicked, so the user stays on the screen.
        val message = homeInExperimentContent.common.errorUnConsentedMessage
        DialogAlert.newInstance(
            dismissiveAction = DialogAction(
                id = RETRIEVE_CONSENT_ERROR_OK_ACTION_ID,
                label = getString(BaseR.string.ok_got_it)
            ),
            title = message,
        ).show(this)
    }

    override fun showDeepLink(deepLink: String) {
        openLink(deepLink)
    }

    override fun showExperimentCVP(
        applicationNumber: String,
        homeInExperimentContent: HomeInExperimentContent,
        offerCode: String?,
    ) {
        // The container is made visible here, once content has arrived.
        viewBinding.fragmentContainer.visibility = View.VISIBLE
        showContent(homeInExperimentContent)
        // close goes through onBackPressed, so the normal back handling applies.
        viewBinding.close.setOnClickListener {
            onBackPressed()
        }
        // The listener captures this call's applicationNumber and offerCode, which the presenter
        // needs for step-up and for the confirm screen.
        viewBinding.continueButton.setOnClickListener {
            presenter.onContinueClicked(applicationNumber, offerCode)
        }
    }

    override fun showRetrieveContentError(applicationNumber: String) {
        DialogAlert.newInstance(
            dialogBundle = Bundle(2).apply {
                putString("applicationNumber", applicationNumber)
                putString("OfferCode", intent?.getStringExtra("OfferCode"))
            },
            title = getString(HomeInR.string.retry_cvp_title),
            message = getString(HomeInR.string.retry_cvp_message),
            dismissiveAction = DialogAction(
                id = RETRIEVE_CONTENT_ERROR_OK_ACTION_ID,
                label = getString(BaseR.string.btn_okay),
            ),
            affirmativeAction = DialogAction(
                id = RETRIEVE_CONTENT_ERROR_TRY_AGAIN_ACTION_ID,
                label = getString(HomeInR.string.retry_cvp_button)
            ),
        ).show(this)
    }

    override fun showRetrieveCustomerDetailsError() {
        // Title and message come from the loaded content, so showExperimentCVP must have run
        // first. The OK id is not listed in onDialogActionClicked, so pressing it finishes the
        // activity.
        DialogAlert.newInstance(
            title = homeInExperimentContent.common.errorRetrieveCustomerDetailsTitle,
            message = homeInExperimentContent.common.errorRetrieveCustomerDetailsMessage,
            dismissiveAction = DialogAction(
                id = GET_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID,
                label = getString(BaseR.string.btn_okay),
            ),
        ).show(this)
    }
}
