/*
 * Shows the data-sharing consent screen for an application and carries out the navigation its
 * presenter asks for. onCreate reads the application number and optional offer code from the
 * intent extras and passes them to the presenter. The presenter either shows a generic error or
 * calls showConsent, which fills in the text and wires the buttons back to the presenter.
 * homeInContent is set only in showConsent, and showRetrieveCustomerDetailsError reads it, so that
 * error can only appear after the consent has been shown. After the base handling, any dialog
 * action click closes the screen.
 */
package com.fenletra.netbank.ui.homein.consent

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.ui.homein.R
import com.fenletra.netbank.ui.homein.common.APPLICATION_NUMBER
import com.fenletra.netbank.ui.homein.common.OFFER_CODE
import com.fenletra.netbank.ui.homein.contactdetails.HomeInConfirmCustomerDetailsActivity
import com.fenletra.netbank.ui.homein.databinding.ActivityConsentBinding
import com.fenletra.netbank.ui.homein.manual.HomeInManualRegistrationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class HomeInConsentActivity : Hilt_HomeInConsentActivity<HomeInConsentView, HomeInConsentPresenter>(),
    HomeInConsentView {
    @Inject
    lateinit var homeInConsentPresenter: HomeInConsentPresenter

    /**
     * Assigned in onCreate from the inflated layout; any access before then throws.
     */
    lateinit var viewBinding: ActivityConsentBinding

    lateinit var homeInContent: HomeInContent

    companion object {
        /**
         * Id for the OK button on the customer-details error dialog; onDialogActionClicked does
         * not read it.
         */
        private const val GET_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID = 123

        fun createIntentFromNotifications(context: Context, applicationNumber: String, offerCode: String?): Intent {
            return Intent(context, HomeInConsentActivity::class.java).apply {
                putExtra(APPLICATION_NUMBER, applicationNumber)
                // The offer code extra is written only when it is non-null, so
                // getStringExtra(OFFER_CODE) later returns null when it was omitted.
                offerCode?.let {
                    putExtra(OFFER_CODE, it)
                }
            }
        }
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun createPresenter(): HomeInConsentPresenter {
        return homeInConsentPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val layoutView = setContentViewWithToolbar(R.layout.activity_consent)
        viewBinding = ActivityConsentBinding.bind(layoutView)
        toolbar?.applyEdgeToEdgePadding()
        // No elevation plus the honeycomb background colour makes the action bar match the screen
        // background.
        supportActionBar?.elevation = 0f
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    com.fenletra.honeycomb.R.color.background
                )
            )
        )
        // A missing extra arrives as null; the presenter handles a null or blank application
        // number by showing a generic error.
        presenter.onCreate(intent.getStringExtra(APPLICATION_NUMBER), intent.getStringExtra(OFFER_CODE))
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        // Finishes on every dialog id and action id, so dismissing either error dialog leaves the
        // consent screen.
        finish()
    }

    override fun showConfirmCustomerDetails(applicationNumber: String, offerCode: String?) {
        startActivity(HomeInConfirmCustomerDetailsActivity.createIntent(this, applicationNumber, offerCode))
    }

    override fun showConsent(applicationNumber: String, homeInContent: HomeInContent, offerCode: String?) {
        showContent(homeInContent)
        // Stored so that showRetrieveCustomerDetailsError can read its error title and message
        // later.
        this.homeInContent = homeInContent
        // The lambdas capture this application number and offer code and hand them back to the
        // presenter on tap.
        viewBinding.shareButton.setOnClickListener { presenter.onShareClicked(applicationNumber, offerCode) }
        viewBinding.notNowButton.setOnClickListener { presenter.onNotNowClicked() }
    }

    override fun showDeepLink(deepLink: String) {
        openLink(deepLink)
    }

    override fun showManualRegistration() {
        startActivity(HomeInManualRegistrationActivity.createIntent(this))
    }

    override fun showRetrieveCustomerDetailsError() {
        // Throws if homeInContent was never assigned; in this flow, showConsent always runs first
        // because the share button is wired there.
        val title = homeInContent.common.errorRetrieveCustomerDetailsTitle
        val message = homeInContent.common.errorRetrieveCustomerDetailsMessage
        val okAction = DialogAction(
            id = GET_CUSTOMER_DETAILS_ERROR_OK_ACTION_ID,
            label = getString(com.fenletra.netbank.ui.base.R.string.btn_okay)
        )
        DialogAlert.newInstance(title = title, message = message, dismissiveAction = okAction).show(this)
    }

    private fun showContent(homeInContent: HomeInContent) {
        viewBinding.heading.setText(homeInContent.dataSharing.heading)
        viewBinding.subheading.setText(homeInContent.dataSharing.subheading)
        viewBinding.body.setText(homeInContent.dataSharing.body)
        viewBinding.privacyPolicyLink.text = homeInContent.dataSharing.privacyPolicyLink.displayText
        // Each tap sends the link URL to the presenter, which logs the tap and then calls
        // showDeepLink with that URL.
        viewBinding.privacyPolicyLink.setOnClickListener {
            presenter.onPrivacyPolicyClicked(homeInContent.dataSharing.privacyPolicyLink.link.url)
        }
        viewBinding.buttonSectionTitle.setText(homeInContent.dataSharing.buttonSectionTitle)
        viewBinding.shareButton.setText(homeInContent.dataSharing.shareButton)
        viewBinding.notNowButton.setText(homeInContent.dataSharing.notNowButton)
    }
}
