/*
 * Defines the closed set of login events, each a subtype of BaseUiEvent. Cases that carry no data
 * are singleton objects, while cases that carry input or a result, such as a pin, password, token,
 * URL or status, are data classes. Because the class is sealed, a when expression over
 * LoginUiEvent must cover every case, so a new case has to be handled wherever such an expression
 * exists.
 */
package com.fenletra.netbank.ui.login.viewmodel

import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.ui.biometric.ScanState
import com.fenletra.netbank.ui.login.model.ErrorDialogClickType
import com.fenletra.netbank.ui.login.nav.ChangePasswordResult

sealed class LoginUiEvent : BaseUiEvent {
    /**
     * Being an object, each payload-free event is a single shared instance, so equality checks
     * compare identity.
     */
    object StartLoadingProgress : LoginUiEvent()

    object DismissOutageDialog : LoginUiEvent()

    object LogPageShown : LoginUiEvent()
    object LogTapAndPayClick : LoginUiEvent()
    object LogForgotPasswordClick : LoginUiEvent()
    object LogHelpClick : LoginUiEvent()
    /**
     * As a data class, two clicks with the same buttonText are equal.
     */
    data class LogOutageButtonClick(val buttonText: String) : LoginUiEvent()

    object SwitchPin : LoginUiEvent()
    object SwitchPassword : LoginUiEvent()

    object DismissNoNetworkDialog : LoginUiEvent()

    object ResetSessionTimeoutMessage : LoginUiEvent()

    object SetupLegacyBiometricScan : LoginUiEvent()

    object StopLegacyBiometricScan : LoginUiEvent()

    object ResetToast : LoginUiEvent()

    object LoginWithLegacyBiometric : LoginUiEvent()

    object FinishMobileValidation : LoginUiEvent()

    object FinishBiometricOnboarding : LoginUiEvent()

    object ResetBiometricOnboarding : LoginUiEvent()

    object CompleteLogin : LoginUiEvent()

    object ResetBiometricReactivation : LoginUiEvent()

    data class LoginWithBiometric(val token: String) : LoginUiEvent()

    /**
     * Only a ScanState.Failure fits here, not any other ScanState.
     */
    data class HandleBiometricErrors(val errorType: ScanState.Failure) : LoginUiEvent()

    /**
     * The entered pin and the confirming pin arrive as separate events, each carrying its own
     * string.
     */
    data class EnterPinToReset(val pin: String) : LoginUiEvent()

    data class ConfirmPinToReset(val pin: String) : LoginUiEvent()

    /**
     * The result is nullable, so a success can arrive without a LoginResult.
     */
    data class ResetPasswordSuccess(val result: LoginResult?) : LoginUiEvent()

    data class ChangePasswordSuccess(val result: ChangePasswordResult) : LoginUiEvent()

    data class LoginWithPin(
        val pin: String
    ) : LoginUiEvent()

    data class LoginWithPassword(
        val password: String
    ) : LoginUiEvent()

    /**
     * The url is nullable, so an arrears event can be sent with no link.
     */
    data class PayArrears(
        val url: String?
    ) : LoginUiEvent()

    object ResetTermsAndConditionsFlag : LoginUiEvent()

    object ResetChangePasswordFlag : LoginUiEvent()

    object ResetClearPasswordFlag : LoginUiEvent()

    object ResetCcmFlag : LoginUiEvent()

    data class ClickErrorDialogButton(
        val type: ErrorDialogClickType
    ) : LoginUiEvent()

    object CancelResetPin : LoginUiEvent()

    object ResetRetrievingApplicationError : LoginUiEvent()

    data class ProcessCcmDigitalInterrupt(
        val ccmStatusResult: CcmStatusResult
    ) : LoginUiEvent()

    object ResetStpStepUp : LoginUiEvent()

    object ShowLoginSuccess : LoginUiEvent()

    object DismissBroadcast : LoginUiEvent()
}
