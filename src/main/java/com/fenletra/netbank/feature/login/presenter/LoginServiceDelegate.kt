/*
 * Runs a login from credential check to the screen that follows it. Credentials are checked first.
 * The request goes through AuthenticationManager, and its result is observed on the Android main
 * thread. A successful result goes through force-update, kill-switch, terms, broadcast and CCM
 * handling. A failed result or an exception is mapped to analytics tags, report snapshots and
 * error dialogs on LoginView. The loginView property must be assigned before login or
 * processLoginResult is called. The four optional handler callbacks are invoked through safe
 * calls, so any of them left null makes its step a no-op.
 */
package com.fenletra.netbank.feature.login.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.AuthenticationManager.LoginType
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.dto.TermsAndConditions
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.business.biometric.BiometricTokenManager
import com.fenletra.netbank.feature.login.featureflag.LoginSwitch
import com.fenletra.netbank.feature.login.view.LoginFragment
import com.fenletra.netbank.feature.login.view.LoginView
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.instrumentation.AppDynamicsInstrumentation
import com.fenletra.netbank.report.ReportEngine
import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.netbank.services.dto.IoFailure
import com.fenletra.netbank.services.dto.OutageFailure
import com.fenletra.netbank.ui.digitalinterruption.utils.CcmDigitalInterruptionUtil
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.repository.authentication.LoginMode
import com.fenletra.repository.authentication.LoginResultSwitchHandler
import com.fenletra.repository.authentication.StpModel

import io.reactivex.disposables.Disposable

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.IOException

import timber.log.Timber

/**
 * Delegate class responsible for handling interactions with login services methods handles: login, re-enable biometric
 * login, re-register, etc
 */
class LoginServiceDelegate(
    private val authenticationManager: AuthenticationManager,
    private val authTools: AuthTools,
    private val reportEngine: ReportEngine,
    private val appDynamicsInstrumentation: AppDynamicsInstrumentation,
    private val analytics: Analytics,
    private val straightThroughPaymentModel: StpModel,
    private val loginResultSwitchHandler: LoginResultSwitchHandler,
    private val biometricTokenManager: BiometricTokenManager,
    private val tokenisationManager: TokenisationManager,
    private val helixServiceExceptionHandler: HelixServiceExceptionHandler,
    private val loginSwitch: LoginSwitch
) {
    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException,
     * and almost every method here reads it.
     */
    lateinit var loginView: LoginView

    /**
     * Only invoked on biometric-token logins whose result is token-rejected or not-authenticated.
     * When null, that step is skipped.
     */
    var reEnableBiometricLoginHandler: ReEnableBiometricLoginHandler? = null

    var broadcastMessageHandler: BroadcastMessageHandler? = null

    var lockPinErrorHandler: LockPinErrorHandler? = null

    var termsAndConditionsHandler: TermsAndConditionsHandler? = null

    private fun checkIfCcmStatusIsValid(ccmStatus: Int) = CcmDigitalInterruptionUtil.isCcmStatusValid(ccmStatus)

    /**
     * Gives the interaction name sent to analytics and used as the report snapshot label. For
     * BIOMETRIC_TOKEN the name depends on isBiometricMode: true gives "biometrics-logon" and false
     * gives "touchid-logon".
     */
    private fun getAnalyticsLoginType(loginType: LoginType, isBiometricMode: Boolean) =
        when (loginType) {
            LoginType.PIN -> "pin-logon"
            LoginType.PASSWORD -> "password-logon"
            LoginType.BIOMETRIC_TOKEN -> {
                if (isBiometricMode) {
                    "biometrics-logon"
                } else {
                    "touchid-logon"
                }
            }
        }

    /**
     * Identifies the failed login error code and map it to one of the constants.
     * The constants will be used in analytics reporting as tags to identify the errors.
     */
    private fun getLoginFailureAnalyticsTag(loginResult: LoginResult) =
        when {
            // Branches are tested in order and the first true flag wins. A result flagged both
            // not-authenticated and device-locked is therefore tagged
            // ANALYTICS_ERROR_NOT_AUTHENTICATED.
            loginResult.isNotAuthenticated -> ANALYTICS_ERROR_NOT_AUTHENTICATED
            loginResult.isDeviceLocked -> ANALYTICS_ERROR_DEVICE_LOCKED
            loginResult.isDeviceNotRegistered -> ANALYTICS_ERROR_DEVICE_NOT_REGISTERED
            loginResult.isDeviceNotRegisteredForNetcode -> ANALYTICS_ERROR_DEVICE_NOT_REGISTERED_FOR_NETCODE
            loginResult.isDeviceTokenRejected -> ANALYTICS_ERROR_TOKEN_REJECTED
            loginResult.isDeviceAuthMethodDisabled -> ANALYTICS_ERROR_AUTH_METHOD_DISABLED
            else -> ANALYTICS_ERROR_UNKNOWN
        }

    /**
     * Turns the biometric kill switch off before telling the user why biometric login stopped
     * working.
     */
    private fun handleBiometricLoginDisabled() {
        loginResultSwitchHandler.updateBiometricKillSwitch(false)
        loginView.showFingerprintKillSwitchMessage()
    }

    /**
     * Runs with no user confirmation: it sets the locked-dialog flag, wipes the biometric token
     * and tokenisation state, then moves to registration. The reset's errors are swallowed by
     * onErrorComplete, and its subscription is not kept.
     */
    private fun handleDeviceLocked() {
        Timber.w("DE_REGISTER_LOCKED")
        authTools.setShowDeviceLockedDialog(true)
        biometricTokenManager.clearBiometricToken()
        tokenisationManager.resetToFreshInstallState().onErrorComplete().subscribe()
        loginView.startRegistration()
        loginView.stop()
    }

    /**
     * Unlike the locked case, the cleanup and the move to registration run only inside the warning
     * dialog's callback, after the user acknowledges the message.
     */
    private fun handleDeviceNotRegistered(warningMessage: String) {
        Timber.w("DE_REGISTER, mustReRegister: %s", warningMessage)
        loginView.showWarningMessage(warningMessage) { _, _ ->
            biometricTokenManager.clearBiometricToken()
            tokenisationManager.resetToFreshInstallState().onErrorComplete().subscribe()
            loginView.startRegistration()
        }
    }

    /**
     * Handles the login errors.
     */
    private fun handleLoginErrorCodes(
        loginResult: LoginResult,
        reasonMessages: ReasonMessages,
        loginType: LoginType
    ) {
        // Sits outside the when below, so a rejected biometric token triggers re-enablement and
        // then still reaches handleOtherLoginErrorCodes for its dialog.
        if (loginResult.isDeviceTokenRejected || loginResult.isNotAuthenticated) {
            if (loginType == LoginType.BIOMETRIC_TOKEN) {
                reEnableBiometricLoginHandler?.handleReEnableBiometricLogin()
            }
        }
        when {
            // Checks run in order and at most one branch fires, so a result flagged both
            // not-registered and locked is treated only as not-registered.
            loginResult.isDeviceNotRegistered -> handleDeviceNotRegistered(reasonMessages.firstWarning.text)
            loginResult.isDeviceLocked -> handleDeviceLocked()
            // A disabled auth method on a PIN or password login skips this branch and falls
            // through to the password-change or generic error checks.
            loginResult.isDeviceAuthMethodDisabled && loginType == LoginType.BIOMETRIC_TOKEN ->
                handleBiometricLoginDisabled()
            loginResult.mustChangePassword -> loginView.showForcePasswordChangeView("")
            else -> handleOtherLoginErrorCodes(loginResult.errorCode.orEmpty(), reasonMessages)
        }
    }

    /**
     * Reached from the login subscription's error callback. IOExceptions get a fixed snapshot
     * label, and any other throwable puts its message into the label.
     */
    internal fun handleLoginException(throwable: Throwable) {
        if (throwable is IOException) {
            Timber.d(throwable, "Received no network event")
            reportEngine.takeSnapshot(FEATURE_LOGIN, "NoNetworkEvent")
        } else {
            reportEngine.takeSnapshot(FEATURE_LOGIN, "ErrorEvent, ${throwable.message}")
        }
        trackLegacyAnalyticsEvent(ANALYTICS_ERROR_UNKNOWN)
        appDynamicsInstrumentation.onEventFailed(
            "Login Time",
            "loginStatus"
        )
        // Progress is hidden and the view reset before the error UI below is shown, so the dialog
        // is not left over a spinner.
        loginView.also { view ->
            view.hideProgress()
            view.reset()
        }

        // blockingGet waits for the exception handler's result on the calling thread, which is the
        // main thread when called from login. An OutageFailure shows outage details, an IoFailure
        // shows the no-network screen, and anything else shows the generic error.
        when (val result = helixServiceExceptionHandler.handleException(throwable).blockingGet()) {
            is OutageFailure -> loginView.showHelixOutage(result.outageInformation)
            is IoFailure -> loginView.showNoNetworkError()
            else -> loginView.showGenericErrorLegacy()
        }
    }

    /**
     * Handles the result of the login, presenting views according to the result/error code.
     */
    private fun handleLoginResult(loginType: LoginType, result: Result<LoginResult, ReasonMessages>) {
        // Success needs both the success flag and a non-null body. A successful result with null
        // data takes the failure path.
        if (result.isSuccessful && result.data != null) {
            appDynamicsInstrumentation.onEventCompletedSuccessfully(
                "Login Time",
                "loginStatus"
            )
            processLoginResult(requireNotNull(result.data))
        } else {
            appDynamicsInstrumentation.onEventFailed(
                "Login Time",
                "loginStatus"
            )
            // With the locked-PIN switch on and the lock-PIN error code, a page view is tracked
            // instead of the legacy interaction tag. Otherwise a tag is queued only when a body
            // exists.
            if (loginSwitch.isLockedPinSetupSwitchEnabled() && ERROR_CODE_LOCK_PIN == result.data?.errorCode) {
                analytics.trackPage(
                    TrackPageDto.Builder().apply {
                        section(LOCK_PIN_DASHBOARD_SECTION)
                        subSection(LOCK_PIN_LOGON_SUB_SECTION)
                        pageName(LOCK_PIN_AUTHENTICATION_PAGE_NAME)
                    }.build()
                )
            } else {
                result.data?.let { trackLegacyAnalyticsEvent(getLoginFailureAnalyticsTag(it)) }
            }
            // Generic failure UI is shown first, so any specific dialog from handleLoginErrorCodes
            // appears after it. A failure with no body gets only this generic UI.
            loginView.hideProgress()
            loginView.showLoginFailure()
            loginView.reset()
            result.data?.let { loginResult ->
                handleLoginErrorCodes(loginResult, result.reason as ReasonMessages, loginType)
            }
        }
    }

    /**
     * The lock-PIN branch needs both the feature switch and the exact code. It notifies the
     * optional handler and offers a password link. Other codes show the first server error text
     * when there is one, else a generic error.
     */
    private fun handleOtherLoginErrorCodes(errorCode: String, reasonMessages: ReasonMessages) {
        when {
            loginSwitch.isLockedPinSetupSwitchEnabled() &&
                ERROR_CODE_LOCK_PIN == errorCode -> {
                lockPinErrorHandler?.handleLockPinError(errorCode)
                loginView.showErrorDialogWithPasswordLink(reasonMessages.firstError.text)
            }
            reasonMessages.hasErrors() -> loginView.showErrorDialog(reasonMessages.firstError.text)
            else -> loginView.showGenericErrorLegacy()
        }
    }

    private fun processTermsBroadcastMessagesAndCcmDigitalInterrupt(loginResult: LoginResult) {
        // Null message contents are dropped. The category is the first non-zero messageCategoryId,
        // defaulting to 0; for example, categories [0, 5, 7] give 5, and an empty list or all
        // zeros gives 0.
        val broadcastMessageTexts = loginResult.broadcastMessages.mapNotNull { it.content }.toTypedArray()
        val broadcastMessageCategory = loginResult.broadcastMessages.firstOrNull { it.messageCategoryId != 0 }
            ?.messageCategoryId ?: 0
        broadcastMessageHandler?.handleBroadcastMessages(broadcastMessageTexts, broadcastMessageCategory)
        // A terms update takes precedence and receives the CCM data along with it. The CCM
        // interruption or plain success is chosen only when there is no update.
        when (loginResult.termsAndConditions) {
            is TermsAndConditions.Update -> {
                termsAndConditionsHandler?.handleTermsAndConditionsShowedStatus()
                loginView.showTermsAndConditions(
                    loginResult.termsAndConditions as? TermsAndConditions.Update,
                    broadcastMessageTexts,
                    loginResult.ccm
                )
            }
            else -> {
                // The same status check as processCcmDigitalInterrupt: a valid status interrupts,
                // anything else completes the login.
                if (checkIfCcmStatusIsValid(loginResult.ccm.status)) {
                    loginView.showCcmDigitalInterruptionView(loginResult.ccm)
                } else {
                    loginView.showLoginSuccess()
                }
            }
        }
    }

    /**
     * Queues the interaction under the log-on page name rather than sending it through
     * trackInteractionV2.
     */
    private fun trackLegacyAnalyticsEvent(event: String) = analytics.queueTrackInteraction(
        pageName = LOG_ON_PAGE_NAME,
        interactionName = event
    )

    /**
     * PIN must be exactly four digits: "1234" passes, while "12a4" and "123" fail with no
     * validation message. Password checks run in order: blank, then length outside 6 to 16, then
     * any of <>^`{}~=. So "abc" gives PASSWORD_SHORT, "password=1" gives PASSWORD_INVALID, and a
     * 17-character password is also reported as short.
     */
    private fun validateCredential(loginType: LoginType, credentials: String) = when {
        loginType == LoginType.PIN && Regex("\\d*").matches(credentials) &&
            credentials.length == 4 -> true
        loginType == LoginType.PASSWORD -> when {
            credentials.isBlank() ->
                loginView.showValidationError(LoginFragment.ValidationError.PASSWORD_MISSING).let { false }
            credentials.length < 6 || credentials.length > 16 ->
                loginView.showValidationError(LoginFragment.ValidationError.PASSWORD_SHORT).let { false }
            Regex("^[^<>^`{}~=]+$").matches(credentials) -> true
            else -> loginView.showValidationError(LoginFragment.ValidationError.PASSWORD_INVALID).let { false }
        }
        // Biometric tokens are not checked locally; the server decides.
        loginType == LoginType.BIOMETRIC_TOKEN -> true
        else -> false
    }

    /**
     * Authenticates a user against the given authentication mechanism
     * @param loginType The authentication mechanism being used
     * @param credentials The credentials to use with the given authentication mechanism
     * @param loginMode The mode of login
     * @return The subscription to the login request, or null if the credentials are invalid
     */
    fun login(
        loginType: LoginType,
        credentials: String,
        loginMode: LoginMode = LoginMode.NORMAL,
        isBiometricMode: Boolean
    ): Disposable? {
        // On failed validation no request is made and null is returned, so callers must handle a
        // null Disposable.
        if (validateCredential(loginType, credentials)) {
            // The same identifier goes to analytics and to the login report snapshot, so the two
            // can be matched.
            getAnalyticsLoginType(loginType, isBiometricMode).let { analyticsIdentifier ->
                analytics.trackInteractionV2(
                    TrackInteractionV2Dto(
                        page = LOG_ON_PAGE_NAME,
                        interaction = analyticsIdentifier
                    )
                )
                reportEngine.addSnapshot(FEATURE_LOGIN, analyticsIdentifier)
            }

            // The caller owns the returned Disposable; disposing it drops the result and error
            // callbacks.
            return authenticationManager.login(loginType, credentials, loginMode)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    loginView.showLoginProgress()
                    appDynamicsInstrumentation.onEventStarted("Login Time")
                }
                .subscribe(
                    {
                        handleLoginResult(loginType, it)
                    },
                    {
                        handleLoginException(it)
                    }
                )
        }
        return null
    }

    /**
     * Method to process the CCM Status update.
     * Shows the CCM digital interruption if the status is valid, otherwise reports login success.
     * @param[ccmStatusResult] statusResult
     */
    fun processCcmDigitalInterrupt(ccmStatusResult: CcmStatusResult) {
        // Used for a separately delivered CCM status, with the same valid-status test as the terms
        // flow.
        if (checkIfCcmStatusIsValid(ccmStatusResult.status)) {
            loginView.showCcmDigitalInterruptionView(ccmStatusResult)
        } else {
            loginView.showLoginSuccess()
        }
    }

    /**
     * Method to process the login result.
     * If the login was successful, check for force update status, process the login switches,
     * terms and conditions, broadcast messages and CCM status.
     * If the login was a failure, show failure dialog
     */
    fun processLoginResult(loginResult: LoginResult) {
        // The failure branch here only resets the view; error-code handling happens in
        // handleLoginResult.
        if (loginResult.isLoginSuccessful) {
            with(loginView) {
                hideInputKeyboard()
                hideKeyboard()
            }
            // Force upgrade fires only when switches is non-null and the flag is true. The let
            // returns Unit, so the run block is skipped: no kill switches, terms, snapshot or
            // payment check are processed. A null or false flag takes the run block.
            loginResult.switches?.isForceUpgradeEnabled?.takeIf { it }?.let {
                loginView.showForceUpdateView()
            } ?: run {
                // Kill switches are applied before the terms, broadcast and CCM UI, so later
                // screens see the updated switches.
                loginResultSwitchHandler.processLoginResultSwitches(loginResult) // Kill Switches
                processTermsBroadcastMessagesAndCcmDigitalInterrupt(loginResult)
                // Takes the login snapshot without a label, unlike the failure snapshots.
                reportEngine.takeSnapshot(FEATURE_LOGIN)

                // The payment status check is skipped when authentication is null or in limited
                // service mode. Otherwise it is given the current stepped-up state.
                loginResult.authentication?.let {
                    if (!it.isLimitedServiceMode) {
                        straightThroughPaymentModel.checkStpEnabledStatus(authTools.userIsSteppedUp())
                    }
                }
            }
        } else {
            loginView.showLoginFailure()
            loginView.reset()
        }
    }

    /**
     * Callbacks that owners may set on the delegate's nullable properties to add behaviour at
     * specific points in the login flow.
     */
    interface ReEnableBiometricLoginHandler {
        fun handleReEnableBiometricLogin()
    }

    interface BroadcastMessageHandler {
        fun handleBroadcastMessages(broadcastMessages: Array<String>, firstBroadcastMessageCategory: Int)
    }

    interface LockPinErrorHandler {
        fun handleLockPinError(errorCode: String)
    }

    interface TermsAndConditionsHandler {
        fun handleTermsAndConditionsShowedStatus()
    }

    companion object {
        private const val FEATURE_LOGIN = "user_login"
        private const val LOG_ON_PAGE_NAME = "logon"

        private const val ANALYTICS_ERROR_UNKNOWN = "fail-unknownerror"
        private const val ANALYTICS_ERROR_NOT_AUTHENTICATED = "fail-authentication"
        private const val ANALYTICS_ERROR_DEVICE_LOCKED = "fail-device-locked"
        private const val ANALYTICS_ERROR_DEVICE_NOT_REGISTERED = "fail-not-registered"
        private const val ANALYTICS_ERROR_DEVICE_NOT_REGISTERED_FOR_NETCODE = "fail-not-registered-netcode"
        private const val ANALYTICS_ERROR_TOKEN_REJECTED = "fail-token-reject"
        private const val ANALYTICS_ERROR_AUTH_METHOD_DISABLED = "fail-auth-method-disabled"

        /**
         * Compared against the result's errorCode in both the analytics branch and the
         * error-dialog branch, and only when the locked-PIN switch is on.
         */
        private const val ERROR_CODE_LOCK_PIN = "M352"
        private const val LOCK_PIN_LOGON_SUB_SECTION = "log-on"
        private const val LOCK_PIN_DASHBOARD_SECTION = "dashboard"
        private const val LOCK_PIN_AUTHENTICATION_PAGE_NAME = "fail-authentication-pinlocked"
    }
}
