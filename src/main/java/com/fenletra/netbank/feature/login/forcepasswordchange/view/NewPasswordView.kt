package com.fenletra.netbank.feature.login.forcepasswordchange.view

import com.fenletra.business.authentication.dto.BroadcastMessage
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.TermsAndConditions
import com.fenletra.netbank.base.BaseMvpView

/**
 * The view interface for the New Password scene of the force password change flow.
 */
interface NewPasswordView : BaseMvpView {

    /**
     * Clears any password error shown by the show...Error methods.
     */
    fun disableError()

    /**
     * Implementations are expected to lead the user into device registration from this message.
     */
    fun showDeviceNotRegisteredMessage(message: String)

    fun showErrorMessage(errorMessage: String)

    /**
     * Shows a generic error for the new password.
     */
    fun showGenericPasswordError()

    /**
     * Handle a success scenario by passing the collected data.
     */
    fun showPasswordChangeSuccess(
        isSuccessful: Boolean,
        broadcastMessage: BroadcastMessage?,
        termsAndConditions: TermsAndConditions,
        ccmStatusResult: CcmStatusResult = CcmStatusResult(0)
    )

    fun showPasswordHasInvalidCharactersError()

    /**
     * Distinct from showPasswordHasInvalidCharactersError; each maps to its own validation
     * message.
     */
    fun showPasswordHasOtherInvalidCharactersError()

    fun showPasswordMissingError()

    fun showPasswordNotContainingLettersAndNumbersError()

    fun showPasswordTooShortError()

    fun showProgress()

    /**
     * Leaves the force password change flow for device registration.
     */
    fun startRegistration()
}
