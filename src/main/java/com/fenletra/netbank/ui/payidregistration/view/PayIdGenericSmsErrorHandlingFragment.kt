/*
 * Acts as the shared base for PayID registration fragments that handles the SMS verification code
 * errors: a progress dialog while the code is sent, and two-button dialogs for no eligible mobile,
 * mobile mismatch, unavailable, non-operational and locked codes. Each dialog's buttons and its
 * cancel listener report back to presenter P, which picks the next step. showDialer and
 * closeRegistration are the view actions available to it for that step. Subclasses supply
 * getAliasType, which getAliasTypeErrorString uses to choose mobile or email wording.
 */
package com.fenletra.netbank.ui.payidregistration.view

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdGenericSmsErrorHandlingPresenter

/**
 * The bounds make V a view in this family and P a presenter for V, so every presenter call below
 * type-checks in each subclass.
 */
abstract class PayIdGenericSmsErrorHandlingFragment<V, P>
    : BaseMvpFragment<V, P>(), PayIdGenericSmsErrorHandlingView where
    V : PayIdGenericSmsErrorHandlingView, P : PayIdGenericSmsErrorHandlingPresenter<V> {
    // Finishes the host activity to leave the flow; it does nothing when baseMvpActivity is null.
    override fun closeRegistration() {
        baseMvpActivity?.finish()
    }

    /**
     * For use with [getAliasTypeErrorString] for choosing
     * error messages
     */
    abstract fun getAliasType(): AliasType

    /**
     * Return the mobile string if our alias type is mobile, otherwise the email string
     */
    protected fun getAliasTypeErrorString(
        aliasType: AliasType?,
        mobileString: String,
        emailString: String,
    ): String {
        // Only PHONE selects the mobile text, and any other value, including null, selects the
        // email text. For example, PHONE gives mobileString, while EMAIL or null gives
        // emailString.
        val value = if (aliasType == AliasType.PHONE) {
            mobileString
        } else {
            emailString
        }

        return value
    }

    override fun showSendingNetCodeProgress(mobileNumber: String) {
        // Both strings are resolved up front; mobileNumber is formatted into the mobile text,
        // which is then discarded when the alias is not PHONE.
        val mobileNumberString = getString(
            PayIdRegistrationResources.string.payid_registration_sending_netcode_message,
            mobileNumber,
        )
        val emailNumberString = getString(PayIdRegistrationResources.string.payid_email_registration_sending_verification)

        val aliasTypeErrorString = getAliasTypeErrorString(getAliasType(), mobileNumberString, emailNumberString)

        showProgressDialog(aliasTypeErrorString)
    }

    /**
     * Tell the user there is no eligible mobile number
     */
    override fun showNoEligibleMobileNumber(message: String) {
        // Positive maps to the call handler and negative to the cancel handler. Because the dialog
        // is cancelable, back-dismissal also reaches the cancel handler through the cancel
        // listener.
        DialogUtils
            .showTwoButtonDialog(
                this,
                getString(PayIdRegistrationResources.string.payid_registration_no_eligible_mobile_number_error),
                message,
                BaseResources.string.btn_call,
                BaseResources.string.btn_cancel,
                { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> presenter.onNoEligibleMobileNumberCallClicked()
                        DialogInterface.BUTTON_NEGATIVE -> presenter.onNoEligibleMobileNumberCancelClicked()
                        else -> {
                            // ignore all other cases
                        }
                    }
                },
                null,
            ).setOnCancelListener { presenter.onNoEligibleMobileNumberCancelClicked() }
            .setCancelable(true)
    }

    override fun showDialer() {
        try {
            // ACTION_DIAL only pre-fills the dialer and places no call. The resource string is
            // parsed as the URI, so it must be in a form a dialer accepts. If no app handles the
            // intent, the exception is swallowed and nothing happens.
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(resources.getString(PayIdRegistrationResources.string.enter_netcode_call_phone)),
                ),
            )
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    /**
     * Tell the user the mobile number does not match
     */
    override fun showMobileNumberMismatch(message: String) {
        // The title is always the no-eligible-mobile text, whatever the alias type; only the
        // handlers differ from showNoEligibleMobileNumber.
        DialogUtils.showTwoButtonDialog(
            this,
            getString(PayIdRegistrationResources.string.payid_registration_no_eligible_mobile_number_error),
            message,
            BaseResources.string.btn_call,
            BaseResources.string.btn_cancel,
            { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> presenter.onMobileNumberMismatchCallClicked()
                    DialogInterface.BUTTON_NEGATIVE -> presenter.onMobileNumberMismatchCancelClicked()
                    else -> {
                        // ignore all other cases
                    }
                }
            },
            null,
        ).setOnCancelListener { presenter.onMobileNumberMismatchCancelClicked() }
            .setCancelable(true)
    }

    override fun showNetCodeUnavailable(message: String) {
        // The title depends on the alias, and the positive button resends the code instead of
        // offering a call.
        val mobileNumberTitle = getString(PayIdRegistrationResources.string.payid_registration_netcode_not_sent_error)
        val emailNumberTitle = getString(BaseResources.string.generic_error_title)

        val aliasTypeErrorString = getAliasTypeErrorString(getAliasType(), mobileNumberTitle, emailNumberTitle)

        DialogUtils
            .showTwoButtonDialog(
                this,
                aliasTypeErrorString,
                message,
                PayIdRegistrationResources.string.payid_registration_resend_netcode_button,
                BaseResources.string.btn_cancel,
                { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> presenter.onNetCodeUnavailableResendClicked()
                        DialogInterface.BUTTON_NEGATIVE -> presenter.onNetCodeUnavailableCancelClicked()
                        else -> {
                            // ignore all other cases
                        }
                    }
                },
                null,
            ).setOnCancelListener {
                // A cancel reaches the same handler as the negative button.
                presenter.onNetCodeUnavailableCancelClicked()
            }
            .setCancelable(true)
    }

    override
    fun showNonOperationalNetCode(message: String) {
        // For an email alias the title falls back to the generic error title, and the positive
        // button offers a call.
        val mobileNumberTitle = getString(PayIdRegistrationResources.string.payid_registration_netcode_operational_error)
        val emailNumberTitle = getString(BaseResources.string.generic_error_title)

        val aliasTypeErrorString = getAliasTypeErrorString(getAliasType(), mobileNumberTitle, emailNumberTitle)

        DialogUtils
            .showTwoButtonDialog(
                this,
                aliasTypeErrorString,
                message,
                BaseResources.string.btn_call,
                BaseResources.string.btn_cancel,
                { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> presenter.onNonOperationalNetCodeCallClicked()
                        DialogInterface.BUTTON_NEGATIVE -> presenter.onNonOperationalNetCodeCancelClicked()
                        else -> {
                            // ignore all other cases
                        }
                    }
                },
                null,
            ).setOnCancelListener {
                presenter.onNonOperationalNetCodeCancelClicked()
            }
            .setCancelable(true)
    }

    override fun showNetCodeLocked(message: String) {
        // Unlike the other error dialogs, both alias types get a specific title here: the mobile
        // locked title or the email verification locked title.
        val mobileNumberTitle = getString(PayIdRegistrationResources.string.payid_registration_netcode_locked_title)
        val emailNumberTitle = getString(PayIdRegistrationResources.string.payid_email_registration_verification_locked)

        val aliasTypeErrorString = getAliasTypeErrorString(getAliasType(), mobileNumberTitle, emailNumberTitle)

        DialogUtils
            .showTwoButtonDialog(
                this,
                aliasTypeErrorString,
                message,
                BaseResources.string.btn_call,
                BaseResources.string.btn_cancel,
                { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> presenter.onLockedNetCodeCallClicked()
                        DialogInterface.BUTTON_NEGATIVE -> presenter.onLockedNetCodeCancelClicked()
                        else -> {
                            // ignore all other cases
                        }
                    }
                },
                null,
            ).setOnCancelListener {
                presenter.onLockedNetCodeCancelClicked()
            }
            .setCancelable(true)
    }
}
