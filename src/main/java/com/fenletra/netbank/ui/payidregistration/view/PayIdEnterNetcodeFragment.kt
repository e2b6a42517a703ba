/*
 * Runs the PayID verification-code step as the view half of a presenter pair: the fragment reads
 * the alias type from its arguments, then hands control to the injected presenter, which drives
 * the screen through the PayIdEnterNetcodeView callbacks below. User input flows back the other
 * way, with button clicks, dialog choices and dialog cancellations each forwarded to a matching
 * presenter method. The alias type is the one piece of state shared across methods, and it decides
 * labels, dialog titles and which help dialog applies. The binding is created in onCreateView, so
 * every show method depends on the view existing first.
 */
package com.fenletra.netbank.ui.payidregistration.view

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.fenletra.honeycomb.extensions.ellipsizeStartOfLastLine
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.textinputhelper.TextInputHelperCode
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.payidregistration.R as PayIdRegistrationResources
import com.fenletra.netbank.ui.payidregistration.databinding.FragmentPayidRegistrationNetcodeBinding
import com.fenletra.netbank.ui.payidregistration.email.PayIdAddEmailFragment
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdEnterNetcodePresenter
import javax.inject.Inject

class PayIdEnterNetcodeFragment :
    Hilt_PayIdEnterNetcodeFragment<PayIdEnterNetcodeView, PayIdEnterNetcodePresenter>(),
    PayIdEnterNetcodeView {

    /**
     * Supplied by Hilt; createPresenter returns this same instance, so the presenter the base
     * class uses and the one injected here are one object.
     */
    @Inject
    lateinit var payIdEnterNetcodePresenter: PayIdEnterNetcodePresenter

    /**
     * Assigned in onCreateView; each method that touches viewBinding relies on that assignment
     * having already happened.
     */
    private var viewBinding by viewBinding<FragmentPayidRegistrationNetcodeBinding>()

    override fun createPresenter(): PayIdEnterNetcodePresenter = payIdEnterNetcodePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentPayidRegistrationNetcodeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling onLoad only after the view exists lets the presenter call back into methods such
        // as showView that write to the binding.
        presenter.onLoad()
    }

    override fun clearNetCode() {
        // Resets the code field, for example so the user can enter a fresh code after a rejected
        // attempt.
        viewBinding.netcodeText.value = ""
    }

    /**
     * Reads the type stored by newInstance under PAYID_ALIAS_TYPE; if the arguments or the entry
     * are missing, the screen behaves as the PHONE flow.
     */
    override fun getAliasType(): AliasType =
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the typed getSerializable overload is used; older releases need
            // the untyped call plus a nullable cast, which the suppression covers.
            arguments?.getSerializable(PAYID_ALIAS_TYPE, AliasType::class.java) ?: AliasType.PHONE
        } else {
            arguments?.getSerializable(PAYID_ALIAS_TYPE) as AliasType? ?: AliasType.PHONE
        }

    /**
     * Hard cast: hosting this fragment in any activity other than PayIdRegistrationActivity throws
     * ClassCastException here.
     */
    override fun showAliasIdTaken(payId: String, message: String) {
        (activity as PayIdRegistrationActivity).loadFragment(
            PayIdAlreadyTakenFragment.newInstance(payId, message),
            "PAYID_TAKEN_TAG"
        )
    }

    override fun showAliasIdUnavailable(message: String) {
        // Back press or a tap outside (setOnCancelListener) goes to the same presenter method as
        // the Cancel button, so the presenter sees one exit path either way.
        DialogUtils.showTwoButtonDialog(
            this,
            getString(PayIdRegistrationResources.string.payid_registration_not_able_to_register_error),
            message,
            BaseResources.string.btn_call,
            BaseResources.string.btn_cancel,
            { _, buttonPressed ->
                when (buttonPressed) {
                    DialogInterface.BUTTON_POSITIVE -> presenter.onAliasIdUnavailableCallClicked()
                    DialogInterface.BUTTON_NEGATIVE -> presenter.onAliasIdUnavailableCancelClicked()
                }
            },
            null
        ).setOnCancelListener { presenter.onAliasIdUnavailableCancelClicked() }
            .setCancelable(true)
    }

    override fun showEmailHelpText() {
        // Only non-PHONE aliases change the help text, the field label and the input helper; the
        // PHONE flow keeps the layout defaults.
        if (getAliasType() != AliasType.PHONE) {
            viewBinding.helpButton.text = getString(PayIdRegistrationResources.string.payid_email_verification_help)
            viewBinding.netcodeText.label = getString(PayIdRegistrationResources.string.payid_email_verification_number_code)
            viewBinding.netcodeText.inputHelper = TextInputHelperCode
        }
    }

    override fun showEnterVerificationCode(registrationData: PayIdRegistrationData) {
        // getAliasTypeErrorString picks between the two given strings using the alias type; the
        // second is formatted with the registration's formattedPayId.
        viewBinding.header.text = getAliasTypeErrorString(getAliasType(),
            getString(PayIdRegistrationResources.string.enter_netcode_heading),
            getString(
                PayIdRegistrationResources.string.payid_enter_verification_heading,
                registrationData.formattedPayId
            ),
        )
        // MAX_LINE_LENGTH is passed as the argument of ellipsizeStartOfLastLine for the header.
        viewBinding.header.ellipsizeStartOfLastLine(MAX_LINE_LENGTH)
    }

    override fun showHelpView(registrationData: PayIdRegistrationData) {
        // Three buttons map to three outcomes: positive resends the code, negative starts a call,
        // neutral cancels. A cancel by back press is routed to onCancelClicked as well.
        DialogUtils.showThreeButtonDialog(
            this,
            0,
            getString(
                PayIdRegistrationResources.string.enter_netcode_sent_info,
                registrationData.formattedPayId
            ),
            PayIdRegistrationResources.string.enter_netcode_resend,
            PayIdRegistrationResources.string.enter_netcode_call_message,
            BaseResources.string.btn_cancel,
            { _, buttonPressed ->
                when (buttonPressed) {
                    DialogInterface.BUTTON_POSITIVE -> presenter.onResendNetcodeClicked()
                    DialogInterface.BUTTON_NEGATIVE -> presenter.onCallNumberClicked()
                    DialogInterface.BUTTON_NEUTRAL -> presenter.onCancelClicked()
                }
            },
            null
        ).setOnCancelListener { presenter.onCancelClicked() }
            .setCancelable(true)
    }

    override fun showHelpViewEmail(registrationData: PayIdRegistrationData) {
        // Built directly with AlertDialog.Builder rather than DialogUtils. If the fragment has no
        // context, for example after detaching, nothing is shown and no presenter method is
        // called.
        context?.let {
            AlertDialog.Builder(it, BaseResources.style.AlertDialogMaterialMinWidth)
                .setMessage(
                    getString(
                        PayIdRegistrationResources.string.payid_email_verification_resend,
                        registrationData.formattedPayId
                    )
                )
                .setPositiveButton(
                    getString(PayIdRegistrationResources.string.payid_email_verification_resend_code)
                ) { _, _ -> presenter.onResendNetcodeClicked() }
                .setNegativeButton(
                    getString(PayIdRegistrationResources.string.payid_email_verification_edit_email)
                ) { _, _ -> presenter.onEditEmailClicked() }
                .setNeutralButton(
                    getString(BaseResources.string.btn_cancel)
                ) { _, _ -> presenter.onCancelClicked() }
                .setOnCancelListener { presenter.onCancelClicked() }
                .create()
                .show()
        }
    }

    override fun showIncorrectNetCode(message: String) {
        // The title depends on the alias type; OK and dismissal both report to
        // onIncorrectNetcodeDialogDismissed, so the presenter gets a single signal however the
        // dialog closes.
        DialogUtils.showOneButtonDialog(
            this,
            getAliasTypeErrorString(getAliasType(),
                getString(PayIdRegistrationResources.string.payid_registration_netcode_incorrect_title),
                getString(PayIdRegistrationResources.string.payid_email_registration_verification_incorrect_title),
            ),
            message,
            BaseResources.string.btn_okay,
            { _, _ -> presenter.onIncorrectNetcodeDialogDismissed() },
            null
        ).setOnCancelListener { presenter.onIncorrectNetcodeDialogDismissed() }
            .setCancelable(true)
    }

    override fun showIneligibleCustomerError(message: String) {
        // Same Call/Cancel layout as showAliasIdUnavailable, but the buttons report to the
        // ineligible-customer presenter methods.
        DialogUtils.showTwoButtonDialog(
            this,
            getString(PayIdRegistrationResources.string.payid_registration_not_able_to_register_error),
            message,
            BaseResources.string.btn_call,
            BaseResources.string.btn_cancel,
            { _, buttonPressed ->
                when (buttonPressed) {
                    DialogInterface.BUTTON_POSITIVE -> presenter.onIneligibleCustomerCallNumberClicked()
                    DialogInterface.BUTTON_NEGATIVE -> presenter.onIneligibleCustomerCancelClicked()
                }
            },
            null
        )
    }

    /**
     * Takes no server message; the title and body both come from fixed string resources.
     */
    override fun showMaximumPayIdError() =
        showErrorDialog(
            getString(PayIdRegistrationResources.string.payid_email_registration_maximum_registrations_title),
            getString(PayIdRegistrationResources.string.payid_email_registration_maximum_registrations_body),
            null
        )

    override fun showRegistrationNetCodeLocked(message: String) {
        // Locked-code dialog: Call and dismissal each reach their own presenter method, and a back
        // press counts as dismissal.
        DialogUtils.showTwoButtonDialog(
            this,
            getAliasTypeErrorString(getAliasType(),
                getString(PayIdRegistrationResources.string.payid_registration_netcode_locked_title),
                getString(PayIdRegistrationResources.string.payid_email_registration_verification_locked),
            ),
            message,
            BaseResources.string.btn_call,
            BaseResources.string.btn_cancel,
            { _, buttonPressed ->
                when (buttonPressed) {
                    DialogInterface.BUTTON_POSITIVE -> presenter.onRegistrationLockedNetcodeCallNumberClicked()
                    DialogInterface.BUTTON_NEGATIVE -> presenter.onRegistrationLockedNetcodeDialogDismissed()
                }
            },
            null
        ).setOnCancelListener { presenter.onRegistrationLockedNetcodeDialogDismissed() }
            .setCancelable(true)
    }

    override fun showRegistrationNetCodeUnavailable(message: String) {
        // Offers a resend instead of a call. Cancelling, by button or back press, reaches
        // onRegistrationNetCodeUnavailableCancelClicked.
        DialogUtils.showTwoButtonDialog(
            this,
            getAliasTypeErrorString(getAliasType(),
                getString(PayIdRegistrationResources.string.payid_registration_netcode_not_recognised),
                getString(BaseResources.string.generic_error_title),
            ),
            message,
            PayIdRegistrationResources.string.payid_registration_resend_netcode_button,
            BaseResources.string.btn_cancel,
            { _, buttonPressed ->
                when (buttonPressed) {
                    DialogInterface.BUTTON_POSITIVE -> presenter.onRegistrationNetCodeUnavailableResendClicked()
                    DialogInterface.BUTTON_NEGATIVE -> presenter.onRegistrationNetCodeUnavailableCancelClicked()
                }
            },
            null
        ).setOnCancelListener { presenter.onRegistrationNetCodeUnavailableCancelClicked() }
            .setCancelable(true)
    }

    override fun showRegistrationNonOperationalNetCode(message: String) {
        // Uses the same operational-error title pair as showRegistrationUnavailable, but its
        // positive button is Call instead of Resend and it reports to different presenter methods.
        DialogUtils.showTwoButtonDialog(
            this,
            getAliasTypeErrorString(getAliasType(),
                getString(PayIdRegistrationResources.string.payid_registration_netcode_operational_error),
                getString(BaseResources.string.generic_error_title),
            ),
            message,
            BaseResources.string.btn_call,
            BaseResources.string.btn_cancel,
            { _, buttonPressed ->
                when (buttonPressed) {
                    DialogInterface.BUTTON_POSITIVE -> presenter.onRegistrationNetCodeNonOperationalCallClicked()
                    DialogInterface.BUTTON_NEGATIVE -> presenter.onRegistrationNetCodeNonOperationalCancelClicked()
                }
            },
            null
        ).setOnCancelListener { presenter.onRegistrationNetCodeNonOperationalCancelClicked() }
            .setCancelable(true)
    }

    override fun showRegistrationUnavailable(message: String) {
        // Resend/Cancel variant of the operational-error dialog; both the Cancel button and a back
        // press go to onRegistrationUnavailableCancelClicked.
        DialogUtils.showTwoButtonDialog(
            this,
            getAliasTypeErrorString(getAliasType(),
                getString(PayIdRegistrationResources.string.payid_registration_netcode_operational_error),
                getString(BaseResources.string.generic_error_title),
            ),
            message,
            PayIdRegistrationResources.string.payid_registration_resend_netcode_button,
            BaseResources.string.btn_cancel,
            { _, buttonPressed ->
                when (buttonPressed) {
                    DialogInterface.BUTTON_POSITIVE -> presenter.onRegistrationUnavailableResendClicked()
                    DialogInterface.BUTTON_NEGATIVE -> presenter.onRegistrationUnavailableCancelClicked()
                }
            },
            null
        ).setOnCancelListener { presenter.onRegistrationUnavailableCancelClicked() }
            .setCancelable(true)
    }

    override fun showRegistrationUnavailableFatal() {
        // Single-button dialog with a generic message; OK and a back press both call
        // onRegistrationUnavailableFatalOkClicked.
        DialogUtils.showOneButtonDialog(
            this,
            getString(PayIdRegistrationResources.string.payid_registration_unavailable),
            getString(BaseResources.string.generic_error_message),
            BaseResources.string.btn_okay,
            { _, _ -> presenter.onRegistrationUnavailableFatalOkClicked() },
            null
        ).setOnCancelListener { presenter.onRegistrationUnavailableFatalOkClicked() }
            .setCancelable(true)
    }

    /**
     * Hard cast as in showAliasIdTaken; moves the flow on to the success screen.
     */
    override fun loadSuccessPage() {
        (activity as PayIdRegistrationActivity).loadFragment(
            PayIdSuccessFragment.newInstance(),
            "PAYID_SUCCESS_TAG"
        )
    }

    /**
     * Safe cast: if the host is not a PayIdRegistrationActivity, the call does nothing instead of
     * throwing.
     */
    override fun loadEditEmailPage() {
        (activity as? PayIdRegistrationActivity)?.loadFragment(
            PayIdAddEmailFragment.newInstance(true),
            "PAYID_ADD_EMAIL_TAG"
        )
    }

    override fun showSubmittingDetailsProgress() {
        // The progress text depends on the alias type, through the same two-string choice used for
        // the dialog titles.
        showProgressDialog(
            getAliasTypeErrorString(getAliasType(),
                getString(PayIdRegistrationResources.string.payid_registration_submitting_your_details),
                getString(PayIdRegistrationResources.string.payid_email_registration_verifying),
            )
        )
    }

    /**
     * Main entry from the presenter: it wires every control with the same registrationData, so
     * later clicks pass that object back to the presenter.
     */
    override fun showView(registrationData: PayIdRegistrationData) {
        showEnterVerificationCode(registrationData)
        // The presenter receives the registration data and decides which help dialog to open,
        // showHelpView or showHelpViewEmail.
        viewBinding.helpButton.setOnClickListener { presenter.onNetcodeHelpClicked(registrationData) }

        // Runs after the header is set so that, for email aliases, the help label and input helper
        // replace the layout defaults.
        showEmailHelpText()
        viewBinding.confirmButton.setOnClickListener {
            // Only a Success result submits; any other validation result leaves the field as is,
            // and the presenter is not called.
            if (viewBinding.netcodeText.validate() is ValueValidation.Success) {
                presenter.onDataConfirmed(registrationData, viewBinding.netcodeText.value)
            }
        }

        // Pressing the keyboard action validates the field but does not submit; returning false
        // reports the action as not consumed.
        viewBinding.netcodeText.setOnEditorActionListener { _, _, _ ->
            viewBinding.netcodeText.validate()
            false
        }
    }

    companion object {
        /**
         * Passed to ellipsizeStartOfLastLine in showEnterVerificationCode.
         */
        const val MAX_LINE_LENGTH = 4
        /**
         * Argument key shared by newInstance (writer) and getAliasType (reader); changing it in
         * only one place makes every screen fall back to PHONE.
         */
        const val PAYID_ALIAS_TYPE: String = "PAY_ID_ALIAS_TYPE"
        /**
         * Preferred constructor: it stores the alias type in the arguments, which Android keeps
         * when it recreates the fragment, so getAliasType still finds it afterwards.
         */
        fun newInstance(aliasType: AliasType) = PayIdEnterNetcodeFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PAYID_ALIAS_TYPE, aliasType)
            }
        }
    }
}
