/*
 * Carries out the presenter's decisions for the PayID suggestion step: it swaps in the next
 * registration page, opens the dialer or an account-opening link, and shows confirmation and error
 * dialogs. Button taps in those dialogs go back to the presenter, which records analytics and then
 * calls back into this fragment, for example to load a page or close registration. Pages are
 * loaded only when the host is a PayIdRegistrationActivity; with any other host, or none, those
 * calls do nothing. The lateinit payIdRegistrationOutbound must be assigned before
 * showUnhideAccount runs.
 */
package com.fenletra.netbank.ui.payidregistration.payidsuggestion

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import com.fenletra.honeycomb.textstyle.Text16Left
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import com.fenletra.netbank.ui.payidregistration.R
import com.fenletra.netbank.ui.payidregistration.email.PayIdAddEmailFragment
import com.fenletra.netbank.ui.payidregistration.model.ErrorStates
import com.fenletra.netbank.ui.payidregistration.navigation.PayIdRegistrationOutbound
import com.fenletra.netbank.ui.payidregistration.view.PayIdAccountDetailsFragment
import com.fenletra.netbank.ui.payidregistration.view.PayIdMobileDetailsFragment
import com.fenletra.netbank.ui.payidregistration.view.PayIdRegistrationActivity
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.ui.base.R as BaseR

/**
 * Deep link passed to openLink by showOpenAccount when the user taps Open on the
 * no-eligible-account dialog.
 */
private const val OPEN_ACCOUNT_URL = "bankapp.example://products/details?category=Everyday%20account&product=Smart%20Access"

/**
 * V and P are tied together so that the presenter drives this same view type; concrete subclasses
 * supply both.
 */
abstract class PayIdGetSuggestionFragment<V : PayIdGetSuggestionView, P : PayIdGetSuggestionPresenter<V>> :
    BaseMvpFragment<V, P>(), PayIdGetSuggestionView {

    /**
     * Provides the account customisation intent for showUnhideAccount; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var payIdRegistrationOutbound: PayIdRegistrationOutbound

    /**
     * Finishes the host activity, which ends the whole registration flow and not just this page;
     * does nothing when baseMvpActivity is null.
     */
    override fun closeRegistration() {
        baseMvpActivity?.finish()
    }

    /**
     * The `when` has no else branch, so the page is loaded only when the fragment is attached to a
     * PayIdRegistrationActivity; the tag string is what the host receives with the fragment.
     */
    override fun loadAccountDetailsPage() {
        val payIdAccountDetailsFragment = PayIdAccountDetailsFragment.newInstance()

        when (val parentActivity = activity) {
            is PayIdRegistrationActivity ->
                parentActivity.loadFragment(payIdAccountDetailsFragment, "PAYID_ACCOUNT_DETAILS_TAG")
        }
    }

    /**
     * Creates a new PayIdAddEmailFragment on each call, so repeated calls never reuse an earlier
     * instance.
     */
    override fun loadAddEmailPage() {
        when (val parentActivity = activity) {
            is PayIdRegistrationActivity ->
                parentActivity.loadFragment(PayIdAddEmailFragment(), "PAYID_ADD_EMAIL_TAG")
        }
    }

    override fun loadMobileDetailsPage() {
        val payIdMobileDetailsFragment = PayIdMobileDetailsFragment.newInstance()

        when (val parentActivity = activity) {
            is PayIdRegistrationActivity ->
                parentActivity.loadFragment(payIdMobileDetailsFragment, "PAYID_MOBILE_DETAILS_TAG")
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call
     * itself, so no call permission is involved.
     */
    override fun showDialer() {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(resources.getString(R.string.payid_registration_call_number)))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    /**
     * Shows the suggested email address and offers three choices: use it, add a different one, or
     * cancel.
     */
    override fun showEmailConfirmationDialog(emailId: String) {
        val config = CommonDialog.Config(HoneycombR.style.DialogTheme, true)
        // This callback fills in the inflated layout; the safe cast means the message is left
        // unset if dialog_message is not a Text16Left.
        config.setCustomView(R.layout.dialog_payid_email_registration) { dialog, view ->
            val dialogMessage = view.findViewById<View>(R.id.dialog_message) as? Text16Left
            dialogMessage?.run {
                text = getString(
                    R.string.payid_email_registration_dialog_message,
                    emailId
                )
                // A separate string is used for the content description so that screen readers get
                // their own wording of the message.
                contentDescription = getString(
                    R.string.payid_email_registration_dialog_message_description,
                    emailId
                )
            }
        }

        // One listener is shared by all three buttons and dispatches on the button constant; any
        // other value is ignored.
        val onButtonClickListener = { dialog: DialogInterface, button: Int ->
            when (button) {
                DialogInterface.BUTTON_POSITIVE -> presenter.onUseExistingEmailClick()
                DialogInterface.BUTTON_NEGATIVE -> presenter.onAddDifferentEmailClick()
                DialogInterface.BUTTON_NEUTRAL -> presenter.onEmailRegistrationCancelClick()
            }
        }

        config.setPositiveButton(R.string.payid_email_registration_dialog_positive_button_title, onButtonClickListener)
            .setNegativeButton(R.string.payid_email_registration_dialog_negative_button_title, onButtonClickListener)
            .setNeutralButton(
                HoneycombR.string.honeycomb_cta_cancel,
                onButtonClickListener
            )
            .setCancelable(true)

        // The dialog is shown with this fragment as its owner under a fixed tag.
        CommonDialog.create(config).show(this, "EmailSuggestionConfirmation")
    }

    /**
     * This is the fallback for failures with no specific handling: a generic message with no
     * title, and the flow is closed from the dialog's callback.
     */
    override fun showError() {
        val errorMessage = getString(BaseR.string.generic_error_message)

        showErrorDialog(null, errorMessage) {
            closeRegistration()
        }
    }

    /**
     * Maps the server's error code string to one of three dialogs, each showing the server message
     * as its body. Any other code falls through to the generic showError, for example an unknown
     * code or one with a different case.
     */
    override fun showErrorView(errorState: String, message: String) {
        when (errorState) {
            // For an ineligible client, Call opens the dialer and Cancel closes registration,
            // because the presenter finishes the flow in both cases.
            ErrorStates.INELIGIBLE_CLIENT_STATUS.value -> {
                DialogUtils.showTwoButtonDialog(
                    this,
                    getString(R.string.payid_registration_not_able_to_register_error),
                    message,
                    BaseR.string.btn_call,
                    BaseR.string.btn_cancel,
                    { _, which: Int ->
                        when (which) {
                            DialogInterface.BUTTON_NEGATIVE -> {
                                presenter.onIneligibleCustomerCancelClicked()
                            }
                            DialogInterface.BUTTON_POSITIVE -> {
                                presenter.onIneligibleCustomerCallNumberClicked()
                            }
                        }
                    },
                    null
                )
            }
            // With no eligible mobile number, the presenter does not close registration for either
            // button, so the user stays on this step.
            ErrorStates.ELIGIBLE_MOBILE_NUMBER_NOT_FOUND.value -> {
                DialogUtils.showTwoButtonDialog(
                    this,
                    getString(R.string.payid_registration_no_eligible_mobile_number_error),
                    message,
                    BaseR.string.btn_call,
                    BaseR.string.btn_cancel,
                    { _, which: Int ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                presenter.onNoEligibleMobileCallNumberClicked()
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                                presenter.onNoEligibleMobileCancelClicked()
                            }
                        }
                    },
                    null
                )
            }
            // With no eligible account, Open launches the account deep link and then closes
            // registration; Cancel only closes it.
            ErrorStates.ELIGIBLE_ACCOUNT_NOT_FOUND.value -> {
                DialogUtils.showTwoButtonDialog(
                    this,
                    getString(R.string.payid_registration_open_account_error),
                    message,
                    HoneycombR.string.honeycomb_cta_open,
                    BaseR.string.btn_cancel,
                    { _, which: Int ->
                        when (which) {
                            DialogInterface.BUTTON_NEGATIVE -> {
                                presenter.onNoEligibleAccountCancelClicked()
                            }
                            DialogInterface.BUTTON_POSITIVE -> {
                                presenter.onNoEligibleAccountOpenClicked()
                            }
                        }
                    },
                    null
                )
            }
            else -> {
                showError()
            }
        }
    }

    /**
     * The link is opened only while a base activity is attached; otherwise nothing happens.
     */
    override fun showOpenAccount() {
        baseMvpActivity?.let {
            openLink(OPEN_ACCOUNT_URL)
        }
    }

    override fun showUnhideAccount() {
        baseMvpActivity?.let {
            // The attached activity is used as the context for building the outbound intent.
            startActivity(payIdRegistrationOutbound.getAccountCustomisationIntent(it))
        }
    }

    /**
     * Shown when no account passes filtering. The user can unhide accounts or cancel.
     */
    override fun showUnhideAccountError() {
        DialogUtils.showTwoButtonDialog(
            this,
            getString(R.string.payid_registration_hidden_accounts_error_title),
            getString(R.string.payid_registration_hidden_accounts_error_message),
            R.string.payid_registration_unhide_button,
            BaseR.string.btn_cancel,
            { _, which: Int ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        presenter.onUnhideAccountClicked()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        presenter.onUnhideAccountCancelClicked()
                    }
                }
            },
            null
        ).setOnCancelListener { presenter.onUnhideAccountCancelClicked() }
            .setCancelable(true)
    }
}
