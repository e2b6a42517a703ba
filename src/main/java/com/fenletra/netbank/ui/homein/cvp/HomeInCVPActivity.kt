/*
 * Shows an onboarding screen for one application number and otherwise only carries out what the
 * presenter asks. onCreate hands the launch Uri to the presenter. The presenter then calls back to
 * render content, to open the login, step-up, consent, experiment or consented screens, or to show
 * error dialogs. Step-up runs as an activity started for a result, and that result goes back to
 * the presenter through onActivityResult. Each error dialog button has an action id, and
 * onDialogActionClicked maps that id to a presenter call.
 */
package com.fenletra.netbank.ui.homein.cvp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.homein.consent.HomeInConsentActivity
import com.fenletra.netbank.ui.homein.consented.HomeInConsentedCustomerActivity
import com.fenletra.netbank.ui.homein.databinding.ActivityCvpBinding
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class HomeInCVPActivity : Hilt_HomeInCVPActivity<HomeInCVPView, HomeInCVPPresenter>(), HomeInCVPView {

    companion object {
        /**
         * The action ids let onDialogActionClicked tell which dialog button was pressed.
         * STEP_UP_REQUEST_CODE matches the step-up result in onActivityResult.
         */
        private const val RETRIEVE_CONSENT_ERROR_OK_ACTION_ID = 421
        private const val RETRIEVE_CONTENT_ERROR_OK_ACTION_ID = 521
        private const val RETRIEVE_CONTENT_ERROR_TRY_AGAIN_ACTION_ID = 621
        private const val STEP_UP_REQUEST_CODE = 6969
    }

    @Inject
    lateinit var homeInCVPPresenter: HomeInCVPPresenter

    override fun createPresenter() = homeInCVPPresenter

    /**
     * The binding is inflated on first use, which is in onCreate. LazyThreadSafetyMode.NONE skips
     * locking, so the binding must only be touched from the main thread.
     */
    private val viewBinding: ActivityCvpBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCvpBinding.inflate(layoutInflater)
    }

    /**
     * Set only by showContent. Reading it before then throws, so showRetrieveConsentError checks
     * isInitialized first.
     */
    lateinit var homeInContent: HomeInContent

    override fun activityRequiresAuthentication() = true

    /**
     * Text that is blank, such as "" or "   ", hides the view with GONE so the empty section takes
     * no space. Any other text makes it VISIBLE again.
     */
    private fun setTextViewContent(textView: TextView, content: String) = textView.run {
        text = content
        if (content.isBlank()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }

    private fun showContent(homeInContent: HomeInContent) {
        this.homeInContent = homeInContent
        with(viewBinding) {
            setTextViewContent(heading1, homeInContent.onboarding.heading1)
            setTextViewContent(body1, homeInContent.onboarding.body1)
            setTextViewContent(heading2, homeInContent.onboarding.heading2)
            body2Steps.bulletPoints = homeInContent.onboarding.body2Steps
            // The bullet list gets the same rule: no steps means the list is hidden.
            if (homeInContent.onboarding.body2Steps.isEmpty()) {
                body2Steps.visibility = View.GONE
            } else {
                body2Steps.visibility = View.VISIBLE
            }
            setTextViewContent(heading3, homeInContent.onboarding.heading3)
            setTextViewContent(body3, homeInContent.onboarding.body3)
            getStartedButton.text = homeInContent.onboarding.getStartedButton
            // Picasso loads the image asynchronously and shows the placeholder until the image
            // arrives.
            Picasso.get()
                .load(homeInContent.onboarding.headerImagePath)
                .placeholder(R.drawable.image_placeholder)
                .into(headerImage)
            // The feature texts get no blank check, so these views keep their visibility even when
            // their text is empty.
            featureBody1.text = homeInContent.onboarding.featureBody1
            featureHeader1.text = homeInContent.onboarding.featureHeader1
            featureBody2.text = homeInContent.onboarding.featureBody2
            featureHeader2.text = homeInContent.onboarding.featureHeader2
            featureBody3.text = homeInContent.onboarding.featureBody3
            featureHeader3.text = homeInContent.onboarding.featureHeader3
            Picasso.get()
                .load(homeInContent.onboarding.headerImagePath2)
                .placeholder(R.drawable.image_placeholder)
                .into(headerImage2)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the step-up request is handled. A result other than RESULT_OK, such as a cancel,
        // leaves the screen as it is.
        when (requestCode) {
            STEP_UP_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The extras may be null. The presenter then shows a generic error instead of
                    // the consent screen.
                    presenter.onUserSteppedUp(
                        data?.getStringExtra("applicationNumber"),
                        data?.getStringExtra("OfferCode")
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before the content view is set, so the edge-to-edge window setup is in place when
        // the layout is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        viewBinding.root.applyEdgeToEdgePadding(false, true, false, true, true)
        setContentView(viewBinding.root)

        // Starts the whole flow. A missing Uri or application number ends in a generic error
        // dialog.
        presenter.onCreate(intent?.data)

        // Marking these views as accessibility headers lets screen-reader users jump between
        // sections.
        viewBinding.featureHeader1.setCompatAccessibilityHeader(true)
        viewBinding.featureHeader2.setCompatAccessibilityHeader(true)
        viewBinding.featureHeader3.setCompatAccessibilityHeader(true)
        viewBinding.heading1.setCompatAccessibilityHeader(true)
        viewBinding.heading2.setCompatAccessibilityHeader(true)
        viewBinding.heading3.setCompatAccessibilityHeader(true)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        // The base class handles the click first, then the action id picks the presenter call.
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)

        when (actionId) {
            // The application number and offer code come back from the dialog bundle set in
            // showRetrieveContentError.
            RETRIEVE_CONTENT_ERROR_TRY_AGAIN_ACTION_ID -> {
                presenter.onRetrieveContentErrorTryAgainClicked(
                    dialogBundle?.getString("applicationNumber"),
                    dialogBundle?.getString("OfferCode")
                )
            }
            RETRIEVE_CONTENT_ERROR_OK_ACTION_ID -> presenter.onRetrieveContentErrorOkClicked()
            RETRIEVE_CONSENT_ERROR_OK_ACTION_ID -> presenter.onRetrieveConsentErrorOkClicked()
            else -> finish()
        }
    }

    override fun preAuthenticateUser() {
        // The current intent is passed to the login navigation, so it gets this screen's launch
        // intent, including its data Uri.
        startActivity(uiAppComponent.loginNav.createLoginIntent(intent))
    }

    override fun preStepUpUser(applicationNumber: String) {
        // The application number is added as an extra on the step-up intent. The outcome arrives
        // in onActivityResult under STEP_UP_REQUEST_CODE.
        val intent =
            uiAppComponent.stepUpNav.createNetcodeStepUpIntent().apply {
                putExtra("applicationNumber", applicationNumber)
            }
        startActivityForResult(
            intent,
            STEP_UP_REQUEST_CODE
        )
    }

    override fun showCVP(applicationNumber: String, homeInContent: HomeInContent, offerCode: String?) {
        // The container is only made visible once content has loaded. Until then only the progress
        // or error UI shows.
        viewBinding.fragmentContainer.visibility = View.VISIBLE

        showContent(homeInContent)

        // The listeners capture applicationNumber and offerCode from this call. Get Started
        // therefore always uses the values the content was loaded for.
        viewBinding.close.setOnClickListener {
            onBackPressed()
        }

        viewBinding.getStartedButton.setOnClickListener {
            presenter.onGetStartedClicked(applicationNumber, offerCode)
        }
    }

    override fun showConsent(applicationNumber: String, offerCode: String?) {
        // This screen is not finished here, so it stays on the back stack under the consent
        // screen. showExperimentCvp and showHasConsented do finish it.
        startActivity(
            HomeInConsentActivity.createIntentFromNotifications(
                this,
                applicationNumber,
                offerCode
            )
        )
    }

    override fun showExperimentCvp(applicationNumber: String, offerCode: String?) {
        startActivity(
            com.fenletra.netbank.ui.homein.experimentcvp.HomeInExperimentCvpActivity.createIntent(
                this,
                applicationNumber,
                offerCode
            )
        )
        finish()
    }

    override fun showHasConsented(applicationNumber: String) {
        startActivity(
            HomeInConsentedCustomerActivity.createIntent(
                this
            )
        )
        finish()
    }

    /**
     * Generic strings are used when no content has been shown yet. For example, on the experiment
     * path the presenter checks consent without calling showCVP, so homeInContent is unset and a
     * consent failure shows the generic title and message.
     */
    override fun showRetrieveConsentError() {
        var dialogTitle = getString(BaseResources.string.generic_error_alert_dialog_title)
        var dialogMessage = getString(BaseResources.string.generic_error_alert_dialog_message)
        if (this::homeInContent.isInitialized) {
            dialogTitle = homeInContent.common.errorRetrieveConsentTitle
            dialogMessage = homeInContent.common.errorRetrieveConsentMessage
        }

        // Pressing OK goes to onRetrieveConsentErrorOkClicked, which finishes the screen.
        val dismissAlertDialogButtonAction =
            DialogAction(
                RETRIEVE_CONSENT_ERROR_OK_ACTION_ID,
                label = getString(BaseResources.string.btn_okay)
            )

        com.fenletra.honeycomb.dialog.alert.DialogAlert.newInstance(
            title = dialogTitle,
            message = dialogMessage,
            dismissiveAction = dismissAlertDialogButtonAction,
        )
            .show(this@HomeInCVPActivity)
    }

    override fun showRetrieveContentError(applicationNumber: String, offerCode: String?) {
        // Carries the application number and offer code through the dialog so "try again" can
        // reuse them.
        val bundle = Bundle(2).apply {
            putString("applicationNumber", applicationNumber)
            putString("OfferCode", offerCode)
        }

        // OK finishes the screen. The retry action runs the same variant choice as onCreate again.
        val dismissAlertDialogButtonAction =
            DialogAction(
                RETRIEVE_CONTENT_ERROR_OK_ACTION_ID,
                label = getString(BaseResources.string.btn_okay)
            )

        val retryAlertDialogButtonAction = DialogAction(
            RETRIEVE_CONTENT_ERROR_TRY_AGAIN_ACTION_ID,
            label = getString(com.fenletra.netbank.ui.homein.R.string.retry_cvp_button)
        )

        val failTransferDialogAlert = com.fenletra.honeycomb.dialog.alert.DialogAlert.newInstance(
            dialogBundle = bundle,
            title = getString(com.fenletra.netbank.ui.homein.R.string.retry_cvp_title),
            message = getString(com.fenletra.netbank.ui.homein.R.string.retry_cvp_message),
            dismissiveAction = dismissAlertDialogButtonAction,
            affirmativeAction = retryAlertDialogButtonAction,
        )

        // Shown with the bundle attached, so onDialogActionClicked gets it back as dialogBundle.
        failTransferDialogAlert.show(this)
    }
}
