/*
 * Maps a failed login result to a LoginResultDomain whose errorCodeType names the failure, with
 * side effects for some cases. handleErrorCode first calls its callback with true for a rejected
 * or unauthenticated biometric token login, then picks one branch in a fixed order. Each branch
 * logs a warning and returns a copy of the same failure template. A device lockout also wipes
 * local state through removeLocalDeviceRegistration, and a disabled biometric auth method passes
 * false to updateBiometricKillSwitch.
 */
package com.fenletra.netbank.business.login

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.business.biometric.BiometricTokenManager
import com.fenletra.netbank.business.login.model.ErrorCodeType
import com.fenletra.netbank.business.login.model.LoginResultDomain
import com.fenletra.netbank.business.login.switches.LoginBusinessSwitch
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.repository.authentication.LoginResultSwitchHandler
import com.fenletra.repository.login.LoginRepository
import javax.inject.Inject

class LoginErrorCodeHandler @Inject constructor(
    private val loginRepository: LoginRepository,
    private val biometricTokenManager: BiometricTokenManager,
    private val tokenisationManager: TokenisationManager,
    private val loginBusinessSwitch: LoginBusinessSwitch,
    private val loginResultSwitchHandler: LoginResultSwitchHandler,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val logger: LoginLogger
) {
    private fun handleBiometricLoginDisabled(unhandledDomainResult: LoginResultDomain): LoginResultDomain {
        logger.w("Biometric Login disabled")
        loginResultSwitchHandler.updateBiometricKillSwitch(false)
        return unhandledDomainResult.copy(
            errorCodeType = ErrorCodeType.BiometricDisabled
        )
    }

    /**
     * Besides setting the error type, this clears local device state, so a locked device also
     * loses its biometric token and registration.
     */
    private fun handleDeviceLocked(unhandledDomainResult: LoginResultDomain): LoginResultDomain {
        logger.w("Device locked")
        removeLocalDeviceRegistration()
        return unhandledDomainResult.copy(
            errorCodeType = ErrorCodeType.DeviceLocked
        )
    }

    private fun handleDeviceNotRegistered(unhandledDomainResult: LoginResultDomain, warningMessage: String): LoginResultDomain {
        logger.w("Device not registered: $warningMessage")
        return unhandledDomainResult.copy(
            errorCodeType = ErrorCodeType.DeviceNotRegistered(warningMessage)
        )
    }

    private fun handleMustChangePassword(unhandledDomainResult: LoginResultDomain): LoginResultDomain {
        logger.w("Must change password")
        return unhandledDomainResult.copy(
            errorCodeType = ErrorCodeType.ChangePassword
        )
    }

    private fun handleOtherLoginErrorCodes(unhandledDomainResult: LoginResultDomain, errorCode: String?, reasonMessages: ReasonMessages): LoginResultDomain {
        // The lock-PIN code yields PinLocked only while the locked-PIN setup switch is on; with
        // the switch off the same code falls through to the reason-message checks.
        return if (loginBusinessSwitch.isLockedPinSetupEnabled && ERROR_CODE_LOCK_PIN == errorCode) {
            logger.w("Pin is locked: ${reasonMessages.firstError.text}").run {
                unhandledDomainResult.copy(
                    errorCodeType = ErrorCodeType.PinLocked(reason = reasonMessages.firstError.text)
                )
            }
        } else if (reasonMessages.hasErrors()) {
            logger.w("Other errors: ${reasonMessages.firstError.text}").run {
                unhandledDomainResult.copy(
                    errorCodeType = ErrorCodeType.OtherErrorWithReason(reason = reasonMessages.firstError.text)
                )
            }
        } else {
            // Reached when the lock-PIN branch does not apply and there are no error reason
            // messages.
            logger.w("Uncaught error")
            return unhandledDomainResult.copy(
                errorCodeType = ErrorCodeType.UncaughtError
            )
        }
    }

    /**
     * A rejected token or failed authentication counts only for biometric token logins, so a PIN
     * login with isNotAuthenticated does not trigger the callback.
     */
    private fun shouldReEnableBiometricLogic(loginResult: LoginResult, loginType: AuthenticationManager.LoginType): Boolean {
        return (loginResult.isDeviceTokenRejected || loginResult.isNotAuthenticated) && loginType == AuthenticationManager.LoginType.BIOMETRIC_TOKEN
    }

    fun handleErrorCode(
        loginResult: LoginResult,
        loginType: AuthenticationManager.LoginType,
        reasonMessages: ReasonMessages,
        needReEnableLegacyBiometric: (Boolean) -> Unit
    ): LoginResultDomain {
        // Neither a success nor a forced update; each branch copies this and sets only errorCodeType.
        val unhandledDomainResult = LoginResultDomain(isSuccess = false, showForceUpdate = false)
        // The callback is not tied to the branch chosen below and can fire together with any
        // errorCodeType.
        if (shouldReEnableBiometricLogic(loginResult, loginType)) {
            needReEnableLegacyBiometric.invoke(true)
        }
        // Order decides the outcome when several flags are set: not-registered is checked before
        // locked, so local state is removed only when the not-registered flag is false.
        return if (loginResult.isDeviceNotRegistered) {
            handleDeviceNotRegistered(unhandledDomainResult, reasonMessages.firstWarning.text)
        } else if (loginResult.isDeviceLocked) {
            handleDeviceLocked(unhandledDomainResult)
        } else if (loginResult.isDeviceAuthMethodDisabled && loginType == AuthenticationManager.LoginType.BIOMETRIC_TOKEN) {
            // A disabled auth method on a PIN or password login skips this branch and goes on to
            // the password and other-code checks.
            handleBiometricLoginDisabled(unhandledDomainResult)
        } else if (loginResult.mustChangePassword) {
            handleMustChangePassword(unhandledDomainResult)
        } else {
            handleOtherLoginErrorCodes(unhandledDomainResult, loginResult.errorCode, reasonMessages)
        }
    }

    fun removeLocalDeviceRegistration() {
        biometricTokenManager.clearBiometricToken()
        // onErrorComplete turns a reset failure into normal completion, so an error from it is not
        // reported here.
        tokenisationManager.resetToFreshInstallState().onErrorComplete().subscribe()
        deviceRegistrationHandler.removeLocalDeviceRegistration()
        loginRepository.removeEcvFlag()
    }

    companion object {
        /**
         * Compared with loginResult.errorCode, and only while isLockedPinSetupEnabled is true.
         */
        const val ERROR_CODE_LOCK_PIN = "M352"
    }
}
