/*
 * Shows a signed-in screen where a home-loan applicant checks the mobile number and email on file
 * before going on. A presenter drives it through the view interface this activity implements. The
 * activity reads the application number and optional offer code from its launch intent and passes
 * them to the presenter on create, on resume and on retry. The presenter answers by calling one of
 * the two show methods, which store the copy they were given and fill in labels, values and button
 * handlers. Error dialogs take their text from whichever copy was stored, and their action ids
 * come back through onDialogActionClicked.
 */
package com.fenletra.netbank.ui.homein.contactdetails

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.business.homein.models.HomeInExperimentContent
import com.fenletra.netbank.feature.clicktocall.data.ClickToCallCategory
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.homein.R
import com.fenletra.netbank.ui.homein.databinding.ActivityDetailsConfirmationBinding
import com.fenletra.netbank.ui.homein.offboarding.HomeInOffBoardingActivity
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeInConfirmCustomerDetailsActivity : Hilt_HomeInConfirmCustomerDetailsActivity<HomeInConfirmCustomerDetailsView, HomeInConfirmCustomerDetailsPresenter>(),
    HomeInConfirmCustomerDetailsView {

    /**
     * Bound in onCreate, and every view method reads it, so none of them may run before onCreate.
     */
    lateinit var viewBinding: ActivityDetailsConfirmationBinding
    @Inject lateinit var homeInConfirmCustomerDetailsPresenter: HomeInConfirmCustomerDetailsPresenter
    /**
     * Set only by showContent; the error dialogs fall back to it when the experiment copy was
     * never set.
     */
    lateinit var homeInContent: HomeInContent
    /**
     * Set only by showExperimentContent; whether it is initialized decides which copy each error
     * dialog uses.
     */
    lateinit var homeInExperimentContent: HomeInExperimentContent

    /**
     * Gives the base class the injected instance instead of constructing a new one, so the
     * presenter keeps its injected dependencies.
     */
    override fun createPresenter(): HomeInConfirmCustomerDetailsPresenter = homeInConfirmCustomerDetailsPresenter

    /**
     * Returning true marks this screen as one that needs an authenticated user.
     */
    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars from the first
        // frame; the toolbar padding applied after inflation keeps the toolbar clear of the status
        // bar.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDetailsConfirmationBinding.bind(setContentViewWithToolbar(R.layout.activity_details_confirmation))
        toolbar?.applyEdgeToEdgePadding()
        supportActionBar?.elevation = 0f
        // Zero elevation plus the same background colour lets the action bar blend into the
        // content with no shadow line.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, com.fenletra.honeycomb.R.color.background)))
        // Both extras are read as nullable. OfferCode is absent when createIntent was given a null
        // offer code, and getStringExtra then yields null.
        presenter.onCreate(intent.getStringExtra("applicationNumber"),
            intent.getStringExtra("OfferCode"))
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate on first launch, so the presenter gets the same pair
        // twice then. It runs again each time the user returns, for example from the
        // contact-details deep link.
        presenter.onResume(intent.getStringExtra("applicationNumber"),
            intent.getStringExtra("OfferCode"))
    }

    /**
     * The base handler runs first, then routing goes by action id alone. OK (123) and Try Again
     * (456) from the refresh error reach the presenter, and retry re-reads the same intent extras.
     * Any other id, including the consent-error OK (457) and incomplete-details OK (789), falls
     * into else and finishes the activity.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        when (actionId) {
            REFRESH_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID -> {
                presenter.onRefreshCustomerDetailsErrorOkClicked()
            }
            REFRESH_CUSTOMER_DETAILS_ERROR_TRY_AGAIN_ACTION_ID -> {
                presenter.onRefreshCustomerDetailsErrorTryAgainClicked(intent.getStringExtra("applicationNumber"),
                    intent.getStringExtra("OfferCode"))
            }
            else -> finish()
        }
    }

    /**
     * Standard path: store and show the standard copy first, then the values and button handlers.
     */
    override fun showConfirmCustomerDetails(
        applicationNumber: String,
        homeInContent: HomeInContent,
        mobileNumber: String?,
        email: String?,
        offerCode: String?,
    ) {
        showContent(homeInContent)
        updateCustomerDetails(applicationNumber,
            mobileNumber,
            email,
            offerCode,
        )
    }

    /**
     * Experiment path: storing the experiment copy here is what later makes the error dialogs
     * choose it over the standard copy.
     */
    override fun showExperimentConfirmCustomerDetails(
        applicationNumber: String,
        homeInExperimentContent: HomeInExperimentContent,
        mobileNumber: String?,
        email: String?,
        offerCode: String?,
    ) {
        showExperimentContent(homeInExperimentContent)
        updateCustomerDetails(applicationNumber,
            mobileNumber,
            email,
            offerCode,
        )
    }

    /**
     * Null, empty or whitespace-only values show placeholder text with the alert icon. For
     * example, a mobile number of "  " shows empty_phone with the icon visible, while "0400" shows
     * as is with the icon hidden. Each call replaces all three click listeners, so Confirm always
     * sends the applicationNumber and offerCode from the most recent call.
     */
    override fun updateCustomerDetails(
        applicationNumber: String,
        mobileNumber: String?,
        email: String?,
        offerCode: String?,
    ) {
        if (mobileNumber.isNullOrBlank()) {
            viewBinding.mobileNumberValue.text = getText(R.string.empty_phone)
            viewBinding.mobileNumberAlertIcon.visibility = View.VISIBLE
        } else {
            viewBinding.mobileNumberValue.text = mobileNumber
            viewBinding.mobileNumberAlertIcon.visibility = View.GONE
        }
        if (email.isNullOrBlank()) {
            viewBinding.emailValue.text = getText(R.string.empty_email)
            viewBinding.emailAlertIcon.visibility = View.VISIBLE
        } else {
            viewBinding.emailValue.text = email
            viewBinding.emailAlertIcon.visibility = View.GONE
        }
        viewBinding.confirmButton.setOnClickListener {
            presenter.onConfirmClicked(applicationNumber, offerCode)
        }
        viewBinding.updateButton.setOnClickListener {
            presenter.onUpdateClicked()
        }
        viewBinding.callUsButton.setOnClickListener {
            presenter.onCallUsClicked()
        }
    }

    override fun hideConfirmButton() {
        viewBinding.confirmButton.visibility = View.GONE
    }

    override fun showConfirmButton() {
        viewBinding.confirmButton.visibility = View.VISIBLE
    }

    /**
     * Opens the contact-details deep link in the app; onResume then hands the intent extras back
     * to the presenter when the user returns.
     */
    override fun showUpdateContactDetails() {
        uiDeepLink.openDeepLink(
            this,
            UPDATE_CUSTOMER_DETAILS_NETBANK_DEEPLINK,
            true
        )
    }

    /**
     * Sends the user to the dashboard with the redirect URL as the InAppDeepLink extra, leaving
     * the dashboard to open it; this activity is not finished here.
     */
    override fun redirectOffboarding(redirectUrl: String) {
        val intent = uiAppComponent.dashboardNav.createDashboardIntent()
            .putExtra("InAppDeepLink", redirectUrl)
        startActivity(intent)

    }

    /**
     * CLICK_TO_CALL_URL already ends in "?", so concatenation yields
     * ...clicktocall?category=<general enquiries value>&topicId=55&pliaTopicId=17. This passes
     * false where showUpdateContactDetails passes true.
     */
    override fun showCallUs() {
        uiDeepLink.openDeepLink(this,
            "${CLICK_TO_CALL_URL}category=${ClickToCallCategory.MENU_GENERAL_ENQUIRIES.value}" +
                    "&topicId=$CLICK_TO_CALL_UPATE_MOBILE_TOPIC_ID" +
                    "&pliaTopicId=$CLICK_TO_CALL_UPATE_MOBILE_PLIA_TOPIC_ID",
            false)
    }

    /**
     * Both branches build the same two-button dialog and differ only in which copy supplies the
     * title and message. Ids 123 and 456 tie the buttons back to the refresh cases in
     * onDialogActionClicked.
     */
    override fun showRefreshCustomerDetailsError() {
        // Experiment content is only set when the experiment variant was shown
        if (this::homeInExperimentContent.isInitialized) {
            val title = homeInExperimentContent.common.errorRefreshDetailsTitle
            val message = homeInExperimentContent.common.errorRefreshDetailsMessage
            val okAction = getString(BaseResources.string.btn_okay)
            val tryAgainAction = getString(BaseResources.string.btn_try_again)
            DialogAlert.newInstance(
                title = title,
                message = message,
                dismissiveAction = DialogAction(id = REFRESH_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID,
                    label = okAction
                ),
                affirmativeAction = DialogAction(id = REFRESH_CUSTOMER_DETAILS_ERROR_TRY_AGAIN_ACTION_ID,
                    label = tryAgainAction
                ),
            ).show(this)
        } else {
            val title = homeInContent.common.errorRefreshDetailsTitle
            val message = homeInContent.common.errorRefreshDetailsMessage
            val okAction = getString(BaseResources.string.btn_okay)
            val tryAgainAction = getString(BaseResources.string.btn_try_again)
            DialogAlert.newInstance(
                title = title,
                message = message,
                dismissiveAction = DialogAction(id = REFRESH_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID,
                    label = okAction
                ),
                affirmativeAction = DialogAction(id = REFRESH_CUSTOMER_DETAILS_ERROR_TRY_AGAIN_ACTION_ID,
                    label = tryAgainAction
                ),
            ).show(this)
        }
    }

    /**
     * The experiment branch uses the generic error text, while the standard branch uses the
     * post-consent text. Its single OK id 457 has no case of its own in onDialogActionClicked, so
     * tapping it closes the screen.
     */
    override fun showGiveConsentError() {
        if (this::homeInExperimentContent.isInitialized) {
            val title = homeInExperimentContent.common.errorGenericTitle
            val message = homeInExperimentContent.common.errorGenericMessage
            val okAction = getString(BaseResources.string.btn_okay)
            DialogAlert.newInstance(
                title = title,
                message = message,
                dismissiveAction = DialogAction(id = GIVE_CONSENT_ERROR_OK_ACTION_ID,
                    label = okAction
                ),
            ).show(this)

        } else {
            val title = homeInContent.common.errorPostConsentTitle
            val message = homeInContent.common.errorPostConsentMessage
            val okAction = getString(BaseResources.string.btn_okay)
            DialogAlert.newInstance(
                title = title,
                message = message,
                dismissiveAction = DialogAction(id = GIVE_CONSENT_ERROR_OK_ACTION_ID,
                    label = okAction
                ),
            ).show(this)

        }
    }

    /**
     * Same copy choice as the other dialogs; OK id 789 also reaches the else case in
     * onDialogActionClicked, so dismissing it finishes the activity.
     */
    override fun showIncompleteDetailsError() {
        if (this::homeInExperimentContent.isInitialized) {
            val title = homeInExperimentContent.common.errorIncompleteDetailsTitle
            val message = homeInExperimentContent.common.errorIncompleteDetailsMessage
            val okAction = getString(BaseResources.string.btn_okay)
            DialogAlert.newInstance(
                title = title,
                message = message,
                dismissiveAction = DialogAction(id = INCOMPLETE_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID,
                    label = okAction
                ),
            ).show(this)
        } else {
            val title = homeInContent.common.errorIncompleteDetailsTitle
            val message = homeInContent.common.errorIncompleteDetailsMessage
            val okAction = getString(BaseResources.string.btn_okay)
            DialogAlert.newInstance(
                title = title,
                message = message,
                dismissiveAction = DialogAction(id = INCOMPLETE_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID,
                    label = okAction
                ),
            ).show(this)

        }
    }

    /**
     * Starts the offboarding screen on top; this activity is not finished, so it stays beneath it
     * in the back stack.
     */
    override fun showOffboarding(applicationNumber: String) {
        startActivity(HomeInOffBoardingActivity.createIntent(this))
    }

    /**
     * Storing the copy first lets later error dialogs read it. This method and
     * showExperimentContent write the same six views, so whichever runs last decides the visible
     * text.
     */
    private fun showContent(viewHomeInContent: HomeInContent) {
        this.homeInContent = viewHomeInContent
        viewBinding.heading.text = viewHomeInContent.confirmCustomerDetails.heading
        viewBinding.description.text = viewHomeInContent.confirmCustomerDetails.description
        viewBinding.mobileNumberLabel.text = viewHomeInContent.confirmCustomerDetails.phoneLabelHint
        viewBinding.emailLabel.text = viewHomeInContent.confirmCustomerDetails.emailLabelHint
        viewBinding.confirmButton.text = viewHomeInContent.confirmCustomerDetails.confirmButton
        viewBinding.updateButton.text = viewHomeInContent.confirmCustomerDetails.updateButton
    }

    private fun showExperimentContent(viewHomeInExperimentContent: HomeInExperimentContent) {
        this.homeInExperimentContent = viewHomeInExperimentContent
        viewBinding.heading.text = viewHomeInExperimentContent.confirmCustomerDetails.heading
        viewBinding.description.text = viewHomeInExperimentContent.confirmCustomerDetails.description
        viewBinding.mobileNumberLabel.text = viewHomeInExperimentContent.confirmCustomerDetails.phoneLabelHint
        viewBinding.emailLabel.text = viewHomeInExperimentContent.confirmCustomerDetails.emailLabelHint
        viewBinding.confirmButton.text = viewHomeInExperimentContent.confirmCustomerDetails.confirmButton
        viewBinding.updateButton.text = viewHomeInExperimentContent.confirmCustomerDetails.updateButton
    }

    /**
     * The literal extra keys "applicationNumber" and "OfferCode" used in createIntent must match
     * the reads in onCreate, onResume and onDialogActionClicked.
     */
    companion object {
        private const val UPDATE_CUSTOMER_DETAILS_NETBANK_DEEPLINK =
            "netbank://Netbank/UserMaintenance/Personalisation/MyContactDetails/ContactDetails.aspx?ei=Contact_Details"
        private const val CLICK_TO_CALL_UPATE_MOBILE_TOPIC_ID = 55
        private const val CLICK_TO_CALL_UPATE_MOBILE_PLIA_TOPIC_ID = 17
        /**
         * All four dialog action ids are distinct so the when in onDialogActionClicked can tell
         * the buttons apart; a clash would send one button down another's route.
         */
        private const val REFRESH_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID = 123
        private const val REFRESH_CUSTOMER_DETAILS_ERROR_TRY_AGAIN_ACTION_ID = 456
        private const val CLICK_TO_CALL_URL = "examplebank.phone://clicktocall?"
        private const val GIVE_CONSENT_ERROR_OK_ACTION_ID = 457
        private const val INCOMPLETE_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID = 789
        /**
         * The application number is always put, but the offer code extra is added only when it is
         * non-null, so a null offer code reaches the presenter as a missing extra read back as
         * null.
         */
        fun createIntent(context: Context, applicationNumber: String, offerCode: String?): Intent {
            val intent = Intent(context, HomeInConfirmCustomerDetailsActivity::class.java)
            intent.putExtra("applicationNumber", applicationNumber)
            offerCode?.also {
                intent.putExtra("OfferCode", it)
            }
            return intent
        }
    }
}
