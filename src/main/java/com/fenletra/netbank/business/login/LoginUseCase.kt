/*
 * Runs the login flow for PIN, password and biometric-token credentials and turns each outcome
 * into a LoginResultDomain for callers. The three public login methods call login, which checks
 * credentials locally, then calls AuthenticationManager and passes the reply to handleLoginResult,
 * or any thrown error to handleLoginException. A successful reply goes through processLoginResult,
 * which applies switches, checks straight-through payment and builds broadcast, terms and
 * digital-interrupt data. Two mutable fields carry state between calls: the last login result,
 * read by shouldForcePasswordChangeAfterBroadcast, and a biometric re-enable flag that affects the
 * next login mode and the login-complete handling. listenToLoginStageSuccess runs separately and
 * reacts to login-complete stages from the same AuthenticationManager.
 */
package com.fenletra.netbank.business.login

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.LoginStage
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.dto.TermsAndConditions
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.shared.digitalinterruption.CcmUseCase
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.business.login.model.ArrearsDomain
import com.fenletra.netbank.business.login.model.AutoLogoffTimeout
import com.fenletra.netbank.business.login.model.BroadcastMessagesDomain
import com.fenletra.netbank.business.login.model.LoginResultDomain
import com.fenletra.netbank.business.login.model.PasswordErrorType
import com.fenletra.netbank.business.login.model.ServiceExceptionType
import com.fenletra.netbank.business.login.model.TermsAndConditionsDomain
import com.fenletra.netbank.business.login.switches.AppSettingsSwitch
import com.fenletra.netbank.business.login.switches.LoginBusinessSwitch
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface
import com.fenletra.netbank.instrumentation.AppDynamicsInstrumentation
import com.fenletra.netbank.report.ReportEngine
import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.netbank.services.dto.IoFailure
import com.fenletra.netbank.services.dto.OutageFailure
import com.fenletra.repository.authentication.LoginMode
import com.fenletra.repository.authentication.LoginResultSwitchHandler
import com.fenletra.repository.authentication.StpModel
import com.fenletra.repository.login.ArrearsByProductResult
import com.fenletra.repository.login.LoginRepository
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Observes login success (stage).
 * Provides methods to login via different options - PIN, password, biometrics
 */
class LoginUseCase @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val loginRepository: LoginRepository,
    private val appDynamicsInstrumentation: AppDynamicsInstrumentation,
    private val analytics: LoginAnalytics,
    private val loginBusinessSwitch: LoginBusinessSwitch,
    private val loginSuccessHandler: LoginSuccessHandler,
    private val errorCodeHandler: LoginErrorCodeHandler,
    private val helixExceptionHandler: HelixServiceExceptionHandler,
    private val reportEngine: ReportEngine,
    private val loginResultSwitchHandler: LoginResultSwitchHandler,
    private val straightThroughPaymentModel: StpModel,
    private val ccmUseCase: CcmUseCase,
    private val appSettingsSwitch: AppSettingsSwitch,
    private val customerInfoContract: CustomerInfoContract,
    private val tokenisationUtilsInterface: TokenisationUtilsInterface,
    private val logger: LoginLogger,
) {

    /**
     * Set only through the needReEnableLegacyBiometric callback given to errorCodeHandler; read by
     * getLoginMode on the next login and passed to loginSuccessHandler on each login-complete
     * stage.
     */
    private var reEnableLegacyBiometricLogin = false
    /**
     * Written by loginBiometric, loginPassword and loginPin with whatever login returned,
     * including failures; stays null until one of them finishes.
     */
    private var loginResultDomain: LoginResultDomain? = null

    /**
     * Renewal wins over fallback: with the re-enable flag set, BIOMETRIC_RENEWAL is used even when
     * isInFallbackMode is true.
     */
    private fun getLoginMode(isInFallbackMode: Boolean): LoginMode {
        return when {
            reEnableLegacyBiometricLogin -> LoginMode.BIOMETRIC_RENEWAL
            isInFallbackMode -> LoginMode.BIOMETRIC_FALLBACK
            else -> LoginMode.NORMAL
        }
    }

    /**
     * An IOException is logged at debug level with a no-network snapshot; any other throwable is
     * logged as an error with its message. Both paths then track an unknown error and mark the
     * timed login event as failed before mapping the failure.
     */
    private fun handleLoginException(throwable: Throwable): LoginResultDomain {
        if (throwable is IOException) {
            logger.d("Received no network event", throwable)
            reportEngine.takeSnapshot(REPORT_ENGINE_FEATURE_LOGIN, "NoNetworkEvent")
        } else {
            logger.e(throwable, "handle login exception")
            reportEngine.takeSnapshot(REPORT_ENGINE_FEATURE_LOGIN, "ErrorEvent, ${throwable.message}")
        }
        analytics.trackUnknownError()
        appDynamicsInstrumentation.onEventFailed(
            APP_DYNAMIC_LOGIN_EVENT,
            APP_DYNAMIC_LOGIN_STATUS_EVENT
        )
        // Blocks the calling thread until the handler's result arrives; an OutageFailure keeps its
        // outage information, an IoFailure becomes NoNetwork and anything else becomes
        // UncaughtException.
        val handledException = helixExceptionHandler.handleException(throwable).blockingGet()

        return LoginResultDomain(isSuccess = false).run {
            when (handledException) {
                is OutageFailure -> copy(serviceExceptionType = ServiceExceptionType.Outage(handledException.outageInformation))
                is IoFailure -> copy(serviceExceptionType = ServiceExceptionType.NoNetwork)
                else -> copy(serviceExceptionType = ServiceExceptionType.UncaughtException)
            }
        }
    }

    /**
     * Success needs both isSuccessful and non-null data; a successful result with null data takes
     * the failure branch and, with no data, ends as a plain failed result.
     */
    private fun handleLoginResult(
        loginType: AuthenticationManager.LoginType,
        result: Result<LoginResult, ReasonMessages>
    ): LoginResultDomain {
        return if (result.isSuccessful && result.data != null) {
            appDynamicsInstrumentation.onEventCompletedSuccessfully(
                APP_DYNAMIC_LOGIN_EVENT,
                APP_DYNAMIC_LOGIN_STATUS_EVENT
            )
            processLoginResult(requireNotNull(result.data))
        } else {
            appDynamicsInstrumentation.onEventFailed(
                APP_DYNAMIC_LOGIN_EVENT,
                APP_DYNAMIC_LOGIN_STATUS_EVENT
            )

            // Analytics for a failed login run only when the reply carries data; the one compared
            // error code is tracked as a locked PIN only while the locked-PIN switch is on.
            result.data?.let {
                if (loginBusinessSwitch.isLockedPinSetupEnabled && "M352" == it.errorCode) {
                    analytics.trackPinLocked()
                } else {
                    analytics.trackLegacyAnalyticsEvent(it)
                }
            }

            // The reason is cast to ReasonMessages, so a failed result with data must carry a
            // non-null reason. The handler may also change the biometric re-enable flag through
            // the callback.
            return result.data?.let {
                errorCodeHandler.handleErrorCode(
                    it,
                    loginType,
                    result.reason as ReasonMessages,
                    needReEnableLegacyBiometric = { re -> reEnableLegacyBiometricLogin = re }
                )
            } ?: LoginResultDomain(isSuccess = false)
        }
    }

    /**
     * Validation happens locally before any network call; the first failing rule decides the error
     * type.
     */
    private fun isCredentialsValid(
        loginType: AuthenticationManager.LoginType,
        credentials: String
    ): LoginResultDomain = when (loginType) {
        // matches needs the whole string to fit, so "1234" passes while "123", "12345" and "12a4"
        // fail.
        AuthenticationManager.LoginType.PIN -> LoginResultDomain(
            "[0-9]{4}".toRegex().matches(credentials)
        )
        AuthenticationManager.LoginType.PASSWORD -> {
            when {
                // Blank is checked first, so seven spaces give PASSWORD_MISSING, not a length or
                // character error.
                credentials.isBlank() -> LoginResultDomain(
                    isCredentialsValid = false,
                    passwordErrorType = PasswordErrorType.PASSWORD_MISSING
                )
                // Bounds are inclusive: 6 and 16 characters pass, "abc" gives PASSWORD_SHORT and
                // 17 characters also give PASSWORD_SHORT.
                !(credentials.length in 6..16) -> LoginResultDomain(
                    isCredentialsValid = false,
                    passwordErrorType = PasswordErrorType.PASSWORD_SHORT
                )
                // Any of the characters < > ^ ` { } ~ = anywhere rejects the password, e.g.
                // "abc<def1" gives PASSWORD_INVALID.
                !"^[^<>^`{}~=]+$".toRegex().matches(credentials) -> LoginResultDomain(
                    isCredentialsValid = false,
                    passwordErrorType = PasswordErrorType.PASSWORD_INVALID
                )
                else -> LoginResultDomain()
            }
        }
        // Biometric tokens are never checked locally; the default result is what login treats as
        // passing.
        AuthenticationManager.LoginType.BIOMETRIC_TOKEN -> LoginResultDomain()
    }

    /**
     * Order matters: invalid credentials return before any analytics, report snapshot or server
     * call, so a rejected local input leaves no login event behind.
     */
    private suspend fun login(
        loginType: AuthenticationManager.LoginType,
        credentials: String,
        isInFallbackMode: Boolean,
        isBiometricModeEnabled: Boolean,
    ): LoginResultDomain {
        val loginMode = getLoginMode(isInFallbackMode)
        val validatedCredentials = isCredentialsValid(loginType, credentials)

        if (!validatedCredentials.isCredentialsValid) {
            return validatedCredentials
        }

        val analyticsType = analytics.getAnalyticsLoginType(loginType, isBiometricModeEnabled)
        analytics.trackLoginEvent(analyticsType)
        reportEngine.addSnapshot(REPORT_ENGINE_FEATURE_LOGIN, analyticsType)
        return try {
            // The AppDynamics timer starts on subscription, so the measured time covers only the
            // server call.
            val result = authenticationManager.login(loginType, credentials, loginMode)
                .doOnSubscribe {
                    appDynamicsInstrumentation.onEventStarted(APP_DYNAMIC_LOGIN_EVENT)
                }
                .await()
            handleLoginResult(loginType, result)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the calling coroutine is cancelled normally instead of
            // getting a failed result.
            if (throwable is CancellationException) throw throwable
            // The inner try keeps a failure inside the exception handling itself, such as from
            // blockingGet, from escaping; the caller still gets isSuccess false.
            try {
                handleLoginException(throwable)
            } catch (e: Throwable) {
                logger.e(e, "Unhandled exceptions in handleLoginException")
                LoginResultDomain(isSuccess = false)
            }
        }
    }

    /**
     * 1. Extract broadcast messages
     * 2. Handle terms and conditions
     * 3. Handle CCMV3 digital interrupt
     */
    private fun processTermsBroadcastMessagesAndCcmDigitalInterrupt(loginResult: LoginResult): LoginResultDomain {
        // Messages with null content are dropped. The category id comes from the first message
        // with a non-zero id, so ids [0, 5, 3] give 5 and all zeros give 0.
        val broadcastMessages = loginResult.broadcastMessages.map { it.content }.filterNotNull()
        val messageCategoryId = loginResult.broadcastMessages.toList().find {
            it.messageCategoryId != 0
        }?.messageCategoryId ?: 0
        // Stays null when no message has content, even if a category id was found, so the
        // force-password check later sees no category.
        val broadcastMessagesDomain =
            BroadcastMessagesDomain(broadcastMessages, messageCategoryId).takeIf { broadcastMessages.isNotEmpty() }

        var loginResultDomain = LoginResultDomain(
            isSuccess = true,
            broadcastMessagesDomain = broadcastMessagesDomain
        )

        // Handle Terms and Conditions
        loginResultDomain = loginResult.termsAndConditions.let { termsAndConditions ->
            if (termsAndConditions is TermsAndConditions.Update) {
                // A terms update takes priority: the CCM result is stored inside the terms data
                // and ccmStatus is left unset, so a caller can defer the interrupt until after the
                // terms.
                loginResultDomain.copy(
                    termsAndConditions = TermsAndConditionsDomain(
                        termsAndConditions = termsAndConditions,
                        broadcastMessage = loginResultDomain.broadcastMessagesDomain?.messages
                            ?: emptyList(),
                        ccmStatusResult = loginResult.ccm
                    )
                )
            } else {
                // Digital interrupt is only checked when there are no Terms and Conditions to update
                if (ccmUseCase.checkIfCcmStatusIsValid(ccmStatus = loginResult.ccm.status)) {
                    // ccmStatus is set only when CcmUseCase accepts the status; otherwise the
                    // result carries only success and broadcast data.
                    loginResultDomain.copy(ccmStatus = loginResult.ccm)
                } else loginResultDomain
            }
        }

        return loginResultDomain
    }

    /**
     * Maps the repository outcome to ArrearsDomain, keeping the given url; only Success carries
     * arrears, and the two flags tell already-paid apart from a service failure.
     */
    suspend fun getArrears(product: String, url: String) = when (val result = loginRepository.getArrearsForProduct(product)) {
        is ArrearsByProductResult.Success -> ArrearsDomain(
            url,
            result.arrears,
            showArrearsFailed = false,
            arrearsAlreadyPaid = false
        )
        ArrearsByProductResult.ArrearsAlreadyPaid -> ArrearsDomain(
            url,
            null,
            showArrearsFailed = false,
            arrearsAlreadyPaid = true
        )
        ArrearsByProductResult.ArrearsServiceFailed -> ArrearsDomain(
            url,
            null,
            showArrearsFailed = true,
            arrearsAlreadyPaid = false
        )
    }

    fun clearCustomerCache() {
        customerInfoContract.clearCache()
    }

    suspend fun listenToLoginStageSuccess(
        newUserApplicationListener: NewUserApplicationListener,
    ) {
        // Only LoginComplete stages whose mustChangePassword is exactly false pass; true or null
        // are skipped. Collection suspends until the stream ends or the coroutine is cancelled.
        authenticationManager.observeLoginStage()
            .ofType(LoginStage.LoginComplete::class.java)
            .filter { it.mustChangePassword == false }
            .asFlow()
            .collect {
                // A failing handler is logged and does not end collection, so later login-complete
                // stages are still handled; cancellation is rethrown.
                try {
                    loginSuccessHandler.handleLoginComplete(
                        it,
                        newUserApplicationListener,
                        reEnableLegacyBiometricLogin
                    )
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    logger.e(e, "Errors in handleLoginComplete")
                }
            }
    }

    /**
     * Each public login method stores its result, so shouldForcePasswordChangeAfterBroadcast
     * reflects the most recent attempt of any type.
     */
    suspend fun loginBiometric(
        token: String,
        isInFallbackMode: Boolean,
        isBiometricModeEnabled: Boolean
    ) = login(AuthenticationManager.LoginType.BIOMETRIC_TOKEN, token, isInFallbackMode, isBiometricModeEnabled)
        .also { loginResultDomain = it }

    suspend fun loginPassword(
        password: String,
        isInFallbackMode: Boolean,
        isBiometricModeEnabled: Boolean
    ) = login(AuthenticationManager.LoginType.PASSWORD, password, isInFallbackMode, isBiometricModeEnabled)
        .also { loginResultDomain = it }

    suspend fun loginPin(
        pin: String,
        isInFallbackMode: Boolean,
        isBiometricModeEnabled: Boolean
    ) = login(AuthenticationManager.LoginType.PIN, pin, isInFallbackMode, isBiometricModeEnabled)
        .also { loginResultDomain = it }

    /**
     * Records login time
     */
    fun cacheLoginTime() {
        // Both the plain and ISO forms of the current time are stored together in one repository
        // call.
        val loggedInTime = DateUtils.getCurrentLoggedOnDateTime()
        val loggedInTimeIso = DateUtils.getCurrentLoggedOnDateTimeIso()
        loginRepository.recordLoginTime(loggedInTime, loggedInTimeIso)
    }

    fun isCcmStatusValid(ccmStatusResult: CcmStatusResult) =
        ccmUseCase.checkIfCcmStatusIsValid(ccmStatusResult.status)

    fun isOnboardingNeeded() = loginRepository.isElectronicCustomerVerificationEnabled()

    fun isPinLoginEnabled() = authenticationManager.isLoginPinEnabled

    fun isTapAndPayAvailable() = tokenisationUtilsInterface.hasProvisioned()

    /**
     * Public so a LoginResult can be processed without going through login; it is also the success
     * path of handleLoginResult.
     */
    fun processLoginResult(loginResult: LoginResult): LoginResultDomain = when {
        loginResult.isLoginSuccessful -> {
            // A forced upgrade short-circuits everything else: no switches, snapshot, STP check or
            // broadcast and terms processing.
            if (loginResult.switches?.isForceUpgradeEnabled == true) {
                LoginResultDomain(showForceUpdate = true, isSuccess = true)
            } else {
                // Set switches
                loginResultSwitchHandler.processLoginResultSwitches(loginResult)

                reportEngine.takeSnapshot(REPORT_ENGINE_FEATURE_LOGIN)

                // Check STP status unless the user is in limited service mode
                if (loginResult.authentication?.isLimitedServiceMode == false) {
                    straightThroughPaymentModel.checkStpEnabledStatus(authenticationManager.isUserSteppedUp)
                }
                processTermsBroadcastMessagesAndCcmDigitalInterrupt(loginResult)
            }
        }
        else -> {
            logger.w("login failed because loginResult.isLoginSuccessful is false")
            LoginResultDomain(isSuccess = false)
        }
    }

    fun removeCustomerHasNoCardsFlag() = loginRepository.removeCustomerHasNoCardsFlag()

    fun removeLocalDeviceRegistration() = errorCodeHandler.removeLocalDeviceRegistration()

    /**
     * The PIN-login flag is set to enabled only after a successful reset; an unsuccessful result
     * or any thrown Throwable returns false and leaves it unchanged.
     */
    suspend fun resetPin(pin: String): Boolean = try {
        authenticationManager.resetPin(pin).await().run {
            if (isSuccessful) {
                authenticationManager.setLoginPinEnabled(true)
                analytics.trackResetPin()
                true
            } else false
        }
    } catch (throwable: Throwable) {
        false
    }

    /**
     * Check if the user is forced to change their password. This is the case
     * when the repository requires a password change and the customer's
     * login has a broadcast message categoryId of 5
     *
     * @return true if user is forced to change their password, else false
     */
    fun shouldForcePasswordChangeAfterBroadcast(): Boolean =
        loginRepository.shouldForcePasswordChange() &&
            loginResultDomain?.broadcastMessagesDomain?.categoryId == FORCE_PASSWORD_CHANGE_CATEGORY_ID

    fun shouldShowSTPValidateMobile(): Boolean = straightThroughPaymentModel.shouldShowValidateMobile()

    /**
     * Migrates only when the switch is on and the stored timeout exactly equals the Immediately
     * value; any other stored value is left alone.
     */
    fun updateAutoLogOffSettingsIfRequired() {
        val currentLogOffSettings = loginRepository.getLogOffTimeout()

        if (appSettingsSwitch.shouldRemoveImmediateAutoLogOffOption &&
            currentLogOffSettings == AutoLogoffTimeout.Immediately.timeoutMilliseconds
        ) {
            loginRepository.setLogOffTimeout(AutoLogoffTimeout.After2Minutes.timeoutMilliseconds)
            logger.d("AUTO_LOGOFF_MIGRATION: Migrated user from immediately to after 2 minutes")
        }
    }

    /**
     * The feature key groups every report snapshot from this class; the category id is what
     * shouldForcePasswordChangeAfterBroadcast compares against.
     */
    private companion object {
        const val REPORT_ENGINE_FEATURE_LOGIN = "user_login"
        const val APP_DYNAMIC_LOGIN_EVENT = "Login Time"
        const val APP_DYNAMIC_LOGIN_STATUS_EVENT = "loginStatus"
        const val FORCE_PASSWORD_CHANGE_CATEGORY_ID = 5
    }
}
