/*
 * Drives the login screen. It picks the starting mode, runs PIN, password and biometric logins
 * through LoginUseCase, and turns each LoginResultDomain into LoginUiState fields the screen
 * reacts to. Every change goes through updateViewState. Most one-shot flags are set here and
 * cleared again by a matching Reset event. CompleteLogin runs checkStatesBeforeLoginComplete,
 * which passes through STP step-up, biometric re-onboarding, PIN reset and broadcasts before the
 * session is finished. listenLoginSuccess registers this object as the NewUserApplicationListener,
 * which receives the application loading, ECV dashboard and error callbacks.
 */
package com.fenletra.netbank.ui.login.viewmodel

import de.greenrobot.event.EventBus
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.dto.TermsAndConditions
import com.fenletra.business.authentication.exception.FingerprintAuthenticationException
import com.fenletra.business.authentication.exception.FingerprintAuthenticationInvalidKeyException
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.login.LoginLogger
import com.fenletra.netbank.business.login.LoginUseCase
import com.fenletra.netbank.business.login.NewUserApplicationListener
import com.fenletra.netbank.business.login.model.ArrearsDomain
import com.fenletra.netbank.business.login.model.ErrorCodeType
import com.fenletra.netbank.business.login.model.LoginResultDomain
import com.fenletra.netbank.business.login.model.PasswordErrorType
import com.fenletra.netbank.business.login.model.ServiceExceptionType
import com.fenletra.netbank.business.login.model.TermsAndConditionsDomain
import com.fenletra.netbank.events.LogonCompleteEvent
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager
import com.fenletra.netbank.ui.biometric.ScanState
import com.fenletra.netbank.ui.login.R
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.login.analytics.LoginUiAnalytics
import com.fenletra.netbank.ui.login.model.BroadcastMessages
import com.fenletra.netbank.ui.login.model.ErrorDialogClickType
import com.fenletra.netbank.ui.login.model.toOutageDialogData
import com.fenletra.netbank.ui.login.model.ResetPinData
import com.fenletra.netbank.ui.login.nav.ChangePasswordResult
import com.fenletra.netbank.ui.login.nav.LoginNavParams
import com.fenletra.netbank.ui.login.switches.LoginSwitch
import com.fenletra.netbank.ui.login.view.pages.LegacyBiometricLoginState
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.validation.UiValidation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.security.KeyException
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

private const val URL_PRODUCT_PARAMETER = "product"

@HiltViewModel
class LoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authTools: UiAuthTools,
    private val useCase: LoginUseCase,
    private val analytics: LoginUiAnalytics,
    private val biometricHelper: BiometricHelper,
    private val onboardingManager: OnboardingManager,
    private val loginSwitch: LoginSwitch,
    private val logger: LoginLogger,
    private val eventBus: EventBus
) : BaseStateViewModel<LoginUiState, LoginUiEvent>(LoginUiState()), NewUserApplicationListener {

    /**
     * Navigation arguments stored under EXTRA_LOGIN_PARAM. When this is null, showSessionTimeout
     * and forcePin both count as false below.
     */
    private val loginNavParams: LoginNavParams? =
        savedStateHandle["EXTRA_LOGIN_PARAM"]

    private var loginSuccessListenerJob: Job? = null
    /**
     * Set whenever a biometric path drops to PIN or password, and never cleared here. Each login
     * call passes it on as isInFallbackMode.
     */
    private var isInFallbackLoginMode = false
    /**
     * The mode to drop back to when biometrics fail. It is assigned only in setDefaultLoginMode,
     * and only when a biometric mode becomes the default.
     */
    private var fallbackLoginMode: LoginMode? = null
    /**
     * Login prepared by a successful legacy scan but not run yet. loginLegacyBiometric runs it
     * once and then clears it.
     */
    private var legacyBiometricLogin: (() -> Unit)? = null
    /**
     * Set when the server reports the PIN locked. It makes the completion checks show the PIN
     * reset step.
     */
    private var isPinLocked = false
    /**
     * Keeps completeLogin from showing the same broadcasts twice. A password change that brings a
     * new broadcast clears it again.
     */
    private var isBroadcastDisplayedOnce = false
    private var legacyBiometricJob: Job? = null

    /**
     * Order matters here. The registration flag must be in the state before setDefaultLoginMode
     * reads it, because that method returns early for unregistered users.
     */
    init {
        loginNavParams?.let {
            updateViewState {
                it.copy(loginNavParams = loginNavParams)
            }
        }
        checkIsUserRegistered()
        showSessionTimeoutIfNeeded()
        showTapAndPayIfAvailable()
        setDefaultLoginMode()
        // Runs on every construction of the ViewModel, after the mode is chosen.
        useCase.clearCustomerCache()
    }

    private fun checkIsUserRegistered() {
        updateViewState {
            it.copy(isUserRegisteredAsNetBankCustomer = authTools.userIsRegisteredAsNetBankCustomer())
        }
    }

    private fun showSessionTimeoutIfNeeded() {
        // The logoff message is shown only once. It is copied into the state, then cleared on
        // authTools so a later login screen does not repeat it.
        if (loginNavParams?.showSessionTimeout == true &&
            authTools.isNeedLogoffMessage
        ) {
            setSessionTimeoutMessage(authTools.logoffMessage)
            authTools.logoffMessage = null
            authTools.isNeedLogoffMessage = false
        }
    }

    private fun showTapAndPayIfAvailable() {
        if (useCase.isTapAndPayAvailable()) {
            updateViewState {
                it.copy(isTapAndPayAvailable = true)
            }
        }
    }

    /**
     * Unregistered users keep the default mode of LoginUiState. With a usable biometric mode and
     * no forcePin, the fallback is PIN if enabled, otherwise password, and the newer mode wins
     * over legacy. Example: newer mode unusable, legacy set up, PIN disabled gives fallback
     * PASSWORD and mode LEGACY_BIOMETRIC. Without a usable biometric mode, the fallback stays
     * null.
     */
    private fun setDefaultLoginMode() {
        if (!viewState.value.isUserRegisteredAsNetBankCustomer) return

        if ((biometricHelper.isLegacyBiometricModeAvailable() || biometricHelper.isBiometricModeAvailable()) &&
            loginNavParams?.forcePin != true
        ) {
            fallbackLoginMode = if (useCase.isPinLoginEnabled()) {
                LoginMode.PIN
            } else {
                LoginMode.PASSWORD
            }

            if (biometricHelper.isBiometricModeAvailable()) {
                switchToBiometric()
            } else {
                switchToLegacyBiometric()
            }
        } else {
            if (useCase.isPinLoginEnabled()) {
                switchToPin()
            } else {
                switchToPassword()
            }
        }
    }

    /**
     * Maps each UI event to one handler. FinishBiometricOnboarding and FinishMobileValidation go
     * straight to completeLogin and do not rerun the completion checks.
     */
    override fun onUiEvent(uiEvent: LoginUiEvent) {
        when (uiEvent) {
            is LoginUiEvent.LoginWithPin -> {
                loginPin(uiEvent.pin)
            }

            is LoginUiEvent.LoginWithPassword -> {
                loginPassword(uiEvent.password)
            }

            is LoginUiEvent.LoginWithLegacyBiometric -> {
                loginLegacyBiometric()
            }

            is LoginUiEvent.LoginWithBiometric -> {
                loginBiometric(uiEvent.token)
            }

            is LoginUiEvent.HandleBiometricErrors -> {
                handleBiometricErrors(uiEvent.errorType)
            }

            is LoginUiEvent.LogTapAndPayClick -> {
                analytics.logTapAndPayClick()
            }

            is LoginUiEvent.LogHelpClick -> {
                analytics.logHelpClick()
            }

            is LoginUiEvent.LogForgotPasswordClick -> {
                analytics.logForgotPasswordClick()
            }

            is LoginUiEvent.LogPageShown -> {
                analytics.logLoginPageShown()
            }

            is LoginUiEvent.StartLoadingProgress -> {
                setLoginLoading()
            }

            is LoginUiEvent.CompleteLogin -> {
                checkStatesBeforeLoginComplete()
            }

            is LoginUiEvent.ShowLoginSuccess -> {
                setLoginSuccess()
            }

            is LoginUiEvent.SwitchPassword -> {
                switchToPassword()
            }

            is LoginUiEvent.SwitchPin -> {
                analytics.logSwitchToPin()
                switchToPin()
            }

            is LoginUiEvent.ClickErrorDialogButton -> {
                onErrorDialogClick(uiEvent.type)
            }

            is LoginUiEvent.DismissNoNetworkDialog -> {
                resetNoNetworkError()
            }

            is LoginUiEvent.DismissOutageDialog -> {
                resetOutageError()
            }

            is LoginUiEvent.LogOutageButtonClick -> {
                analytics.logOutageButtonClick(uiEvent.buttonText)
            }

            is LoginUiEvent.SetupLegacyBiometricScan -> {
                setupLegacyBiometric()
            }

            is LoginUiEvent.StopLegacyBiometricScan -> {
                stopLegacyBiometricScan()
            }

            is LoginUiEvent.ResetBiometricOnboarding -> {
                resetBiometricOnboarding()
            }

            is LoginUiEvent.ResetBiometricReactivation -> {
                resetBiometricReactivation()
            }

            is LoginUiEvent.FinishBiometricOnboarding, LoginUiEvent.FinishMobileValidation -> {
                completeLogin()
            }

            is LoginUiEvent.ResetCcmFlag -> {
                resetCcmStatus()
            }

            is LoginUiEvent.ProcessCcmDigitalInterrupt -> {
                processCcmDigitalInterrupt(ccmStatusResult = uiEvent.ccmStatusResult)
            }

            is LoginUiEvent.ResetChangePasswordFlag -> {
                resetChangePasswordFlag()
            }

            is LoginUiEvent.ResetPasswordSuccess -> {
                onResetPasswordSuccess(uiEvent.result)
            }

            is LoginUiEvent.ChangePasswordSuccess -> {
                onChangePasswordSuccess(uiEvent.result)
            }

            is LoginUiEvent.ResetRetrievingApplicationError -> {
                resetRetrievingApplicationError()
            }

            is LoginUiEvent.EnterPinToReset -> {
                doubleCheckPin(uiEvent.pin)
            }

            is LoginUiEvent.ConfirmPinToReset -> {
                confirmPinToReset(uiEvent.pin)
            }

            is LoginUiEvent.CancelResetPin -> {
                endResetPinAndContinue()
            }

            is LoginUiEvent.PayArrears -> {
                payArrears(uiEvent.url)
            }

            is LoginUiEvent.ResetTermsAndConditionsFlag -> {
                resetTermsAndConditions()
            }

            is LoginUiEvent.ResetStpStepUp -> {
                resetStpStepUp()
            }

            is LoginUiEvent.ResetToast -> {
                resetToast()
            }

            is LoginUiEvent.ResetClearPasswordFlag -> {
                resetClearPasswordFlag()
            }

            is LoginUiEvent.ResetSessionTimeoutMessage -> {
                resetSessionTimeoutMessage()
            }

            is LoginUiEvent.DismissBroadcast -> {
                hideBroadcastAndFinishLogin()
            }
        }
    }

    /**
     * isPinLoginEnabled is refreshed on every mode switch so the screen can decide whether to
     * offer PIN.
     */
    private fun switchToLegacyBiometric() {
        updateViewState {
            it.copy(
                loginMode = LoginMode.LEGACY_BIOMETRIC,
                isPinLoginEnabled = useCase.isPinLoginEnabled()
            )
        }
    }

    /**
     * A successful scan only stores a login closure and marks the state Success. The login itself
     * waits for LoginWithLegacyBiometric, and a null token stores a closure that does nothing.
     * Failures count up: the first gives Error(0), and three in a row reach Error(2).
     */
    private fun setupLegacyBiometric() {
        legacyBiometricJob = viewModelScope.launch {
            biometricHelper.setupLegacyBiometric(
                onStart = {},
                onSuccess = { token ->
                    legacyBiometricLogin = {
                        token?.let { loginBiometric(it) }
                    }
                    updateViewState {
                        it.copy(
                            legacyBiometricLoginState = LegacyBiometricLoginState.Success
                        )
                    }
                },
                onFail = {
                    val state = viewState.value.legacyBiometricLoginState
                    val newState = if (state is LegacyBiometricLoginState.Error) {
                        LegacyBiometricLoginState.Error(state.count + 1)
                    } else {
                        LegacyBiometricLoginState.Error(0)
                    }
                    updateViewState {
                        it.copy(
                            legacyBiometricLoginState = newState
                        )
                    }
                },
                onException = {
                    handleLegacyBiometricExceptions(it)
                }
            )
        }
    }

    /**
     * Every exception moves to the fallback mode. Key errors also clear the legacy enrolment and
     * request reactivation. FingerprintAuthenticationException shows its message as a toast.
     * Anything else, including the cancellation raised by stopLegacyBiometricScan, only falls
     * back.
     */
    private fun handleLegacyBiometricExceptions(e: Throwable) {
        when (e) {
            is KeyException, is FingerprintAuthenticationInvalidKeyException -> {
                logger.e(e, "Legacy biometric login failed on LoginViewModel")

                isInFallbackLoginMode = true
                updateViewState {
                    it.copy(
                        loginMode = fallbackLoginMode
                    )
                }

                reactivateBiometric()
            }
            is FingerprintAuthenticationException -> {
                logger.d("Legacy biometric login exception id ${e.id}, message ${e.message}")

                isInFallbackLoginMode = true
                updateViewState {
                    it.copy(
                        loginMode = fallbackLoginMode,
                        toastMessage = e.message
                    )
                }
            }
            else -> {
                isInFallbackLoginMode = true
                updateViewState {
                    it.copy(
                        loginMode = fallbackLoginMode
                    )
                }
            }
        }
    }

    /**
     * Acts only while the legacy mode is shown. Cancelling the job ends the collection in
     * BiometricHelper, and the cancellation then reaches handleLegacyBiometricExceptions through
     * onException.
     */
    private fun stopLegacyBiometricScan() {
        if (viewState.value.loginMode == LoginMode.LEGACY_BIOMETRIC) {
            legacyBiometricJob?.cancel()
            legacyBiometricJob = null
            isInFallbackLoginMode = true
            updateViewState {
                it.copy(
                    loginMode = fallbackLoginMode,
                    legacyBiometricLoginState = null
                )
            }
        }
    }

    private fun setSessionTimeoutMessage(message: String?) {
        updateViewState {
            it.copy(sessionTimeoutMessage = message)
        }
    }

    private fun resetClearPasswordFlag() {
        updateViewState {
            it.copy(
                clearPasswordInput = false
            )
        }
    }

    private fun switchToBiometric() {
        updateViewState {
            it.copy(
                loginMode = LoginMode.BIOMETRIC,
                isPinLoginEnabled = useCase.isPinLoginEnabled()
            )
        }
    }

    /**
     * A plain ScanState.Failure.Error leaves the mode unchanged and is not logged. Any other
     * failure falls back to the saved mode, and UnRecoverableError also triggers reactivation.
     */
    private fun handleBiometricErrors(errorType: ScanState.Failure) {
        if (errorType is ScanState.Failure.Error) return

        isInFallbackLoginMode = true
        updateViewState {
            it.copy(loginMode = fallbackLoginMode)
        }

        if (errorType is ScanState.Failure.UnRecoverableError) {
            reactivateBiometric()
        }

        analytics.logBiometricErrors(errorType)
    }

    /**
     * Runs the login stored by the last successful legacy scan, at most once. If none is stored,
     * nothing happens.
     */
    private fun loginLegacyBiometric() {
        legacyBiometricLogin?.invoke()
        legacyBiometricLogin = null
    }

    /**
     * Same steps as loginPin and loginPassword. It restarts the login-stage listener, resets
     * progress to INIT, runs the use case in viewModelScope and hands the result to handleResult.
     */
    private fun loginBiometric(token: String) {
        listenLoginSuccess()
        setLoginInit()
        viewModelScope.launch {
            val result = useCase.loginBiometric(
                token = token,
                isInFallbackMode = isInFallbackLoginMode,
                isBiometricModeEnabled = biometricHelper.isBiometricModeAvailable()
            )
            handleResult(result)
        }
    }

    private fun switchToPassword() {
        updateViewState {
            it.copy(
                loginMode = LoginMode.PASSWORD,
                isPinLoginEnabled = useCase.isPinLoginEnabled()
            )
        }
    }

    /**
     * Ignored when PIN login is disabled, so SwitchPin can leave the current mode unchanged.
     */
    private fun switchToPin() {
        if (useCase.isPinLoginEnabled()) {
            updateViewState {
                it.copy(
                    loginMode = LoginMode.PIN,
                    isPinLoginEnabled = true
                )
            }
        }
    }

    private fun loginPin(pin: String) {
        listenLoginSuccess()
        setLoginInit()
        viewModelScope.launch {
            val result = useCase.loginPin(
                pin = pin,
                isInFallbackMode = isInFallbackLoginMode,
                isBiometricModeEnabled = biometricHelper.isBiometricModeAvailable()
            )
            handleResult(result)
        }
    }

    private fun loginPassword(password: String) {
        listenLoginSuccess()
        setLoginInit()
        viewModelScope.launch {
            val result = useCase.loginPassword(
                password = password,
                isInFallbackMode = isInFallbackLoginMode,
                isBiometricModeEnabled = biometricHelper.isBiometricModeAvailable()
            )
            handleResult(result)
        }
    }

    private fun listenLoginSuccess() {
        // Cancels the previous listener so repeated login attempts never leave two listeners
        // calling back into this ViewModel.
        loginSuccessListenerJob?.cancel()
        loginSuccessListenerJob = viewModelScope.launch {
            useCase.listenToLoginStageSuccess(this@LoginViewModel)
        }
    }

    private fun setLoginInit() {
        updateViewState {
            it.copy(loginProgress = LoginProgress.INIT)
        }
    }

    /**
     * Clears progress to null rather than INIT and hides the loading indicator.
     */
    private fun setLoginFailed() {
        updateViewState {
            it.copy(loginProgress = null, isLoading = false)
        }
    }

    private fun setError(identifier: Int?, message: Int?) {
        updateViewState {
            it.copy(error = LoginError(titleRes = identifier, messageRes = message))
        }
    }

    /**
     * Converts the service's JSON payload into dialog data, then logs the message and records
     * analytics.
     */
    private fun setOutageError(info: JSONObject) {
        val outageData = info.toOutageDialogData()
        updateViewState {
            it.copy(outageDialogData = outageData)
        }

        logger.d("Received error event: ${outageData.message}")
        analytics.logOutageError()
    }

    private fun setNoNetworkError() {
        updateViewState {
            it.copy(isNoNetwork = true)
        }
    }

    private fun setForceUpdate() {
        updateViewState {
            it.copy(isForceUpdate = true)
        }
    }

    private fun setTermsAndConditions(
        termsAndConditions: TermsAndConditionsDomain?
    ) {
        logger.d("show terms and conditions")

        updateViewState {
            it.copy(termsAndConditions = termsAndConditions)
        }
    }

    private fun setCcmStatus(result: CcmStatusResult) {
        updateViewState {
            it.copy(ccmStatusResult = result)
        }
    }

    private fun setUncaughtError(
        dismissType: ErrorDialogClickType = ErrorDialogClickType.DISMISS
    ) {
        updateViewState {
            it.copy(
                error = LoginError(
                    messageRes = BaseResources.string.generic_error_message,
                    buttonClickType = dismissType
                )
            )
        }
    }

    private fun setOtherErrorReason(reason: String) {
        updateViewState {
            it.copy(
                error = LoginError(
                    message = reason
                )
            )
        }
    }

    /**
     * Once progress reaches SUCCESS, a late StartLoadingProgress cannot move it back to LOADING.
     * Returning the same state leaves it as it is.
     */
    private fun setLoginLoading() {
        updateViewState {
            if (it.loginProgress == LoginProgress.SUCCESS) return@updateViewState it

            it.copy(
                loginProgress = LoginProgress.LOADING
            )
        }
    }

    /** finish the animation state*/
    private fun setLoginSuccess() {
        logger.d("finish the animation")
        updateViewState {
            it.copy(loginProgress = LoginProgress.SUCCESS)
        }
    }

    /**
     * Every completion path ends here. Broadcasts are shown first unless they are skipped or were
     * already shown. Dismissing them returns through continueCompletingLogin with isBroadcastSkip
     * set. Only the non-broadcast branch ends the session, and only when no onboarding is needed.
     * LogonCompleteEvent is posted on every call, including the one that only shows broadcasts.
     */
    private fun completeLogin(isBroadcastSkip: Boolean = false) {
        logger.d("complete login, isBroadcastSkip=$isBroadcastSkip")
        useCase.cacheLoginTime()
        useCase.updateAutoLogOffSettingsIfRequired()
        if (!isBroadcastSkip && viewState.value.broadcastMessages != null && !isBroadcastDisplayedOnce) {
            showBroadcastMessages()
        } else {
            useCase.removeCustomerHasNoCardsFlag()
            if (!useCase.isOnboardingNeeded()) {
                finishLoginSession()
            }
        }
        eventBus.post(LogonCompleteEvent(null, true))
    }

    /**
     * A null type means no service exception, so nothing is shown.
     */
    private fun handleLoginException(exception: ServiceExceptionType?) {
        when (exception) {
            is ServiceExceptionType.Outage -> setOutageError(exception.info)

            ServiceExceptionType.NoNetwork -> setNoNetworkError()

            ServiceExceptionType.UncaughtException -> setUncaughtError()

            null -> Unit
        }
    }

    private fun showBroadcastMessages() {
        logger.d("show broadcast messages")
        updateViewState {
            it.copy(showBroadCastMessages = true)
        }
    }

    private fun disableBiometric() {
        updateViewState {
            it.copy(
                error = LoginError(
                    titleRes = R.string.login_disable_biometric_error_title,
                    messageRes = R.string.login_disable_biometric_error_message
                )
            )
        }
    }

    private fun resetBiometricReactivation() {
        updateViewState {
            it.copy(biometricTypeNeedsReactivate = null)
        }
    }

    private fun resetBiometricOnboarding() {
        updateViewState {
            it.copy(biometricTypeNeedsOnboarding = null)
        }
    }

    private fun resetChangePasswordFlag() {
        updateViewState {
            it.copy(shouldChangePassword = false)
        }
    }

    private fun resetCcmStatus() {
        updateViewState {
            it.copy(ccmStatusResult = null)
        }
    }

    private fun resetStpStepUp() {
        updateViewState {
            it.copy(showStpStepUp = false)
        }
    }

    private fun resetToast() {
        updateViewState {
            it.copy(toastMessage = null)
        }
    }

    private fun processCcmDigitalInterrupt(ccmStatusResult: CcmStatusResult) {
        if (useCase.isCcmStatusValid(ccmStatusResult)) {
            setCcmStatus(ccmStatusResult)
        } else {
            setLoginSuccess()
        }
    }

    private fun resetTermsAndConditions() {
        updateViewState {
            it.copy(termsAndConditions = null)
        }
    }

    private fun resetSessionTimeoutMessage() {
        updateViewState {
            it.copy(sessionTimeoutMessage = null)
        }
    }

    private fun resetNoNetworkError() {
        updateViewState {
            it.copy(isNoNetwork = false)
        }
    }

    private fun resetOutageError() {
        updateViewState {
            it.copy(outageDialogData = null)
        }
    }

    /**
     * The button type decides the next step. DISMISS_AND_CONTINUE resumes completion,
     * START_REGISTRATION drops the local registration and leaves the error set, and PASSWORD_MODE
     * switches straight to password entry.
     */
    private fun onErrorDialogClick(type: ErrorDialogClickType) {
        when (type) {
            ErrorDialogClickType.DISMISS_AND_CONTINUE -> {
                logger.d("dismissed the error dialog and continue completing login")
                updateViewState {
                    it.copy(
                        error = null
                    )
                }
                continueCompletingLogin()
            }
            ErrorDialogClickType.DISMISS -> {
                updateViewState {
                    it.copy(
                        error = null
                    )
                }
            }
            ErrorDialogClickType.START_REGISTRATION -> {
                showRegistration()
            }
            ErrorDialogClickType.PASSWORD_MODE -> {
                analytics.logChangeToPassword()
                updateViewState {
                    it.copy(
                        loginMode = LoginMode.PASSWORD,
                        error = null
                    )
                }
            }
        }
    }

    /**
     * Used after a broadcast or a continuable error. A pending forced password change comes first;
     * otherwise completion resumes with broadcasts skipped.
     */
    private fun continueCompletingLogin() {
        logger.d("continue completing login")
        if (useCase.shouldForcePasswordChangeAfterBroadcast()) {
            requireChangePassword()
        } else {
            completeLogin(isBroadcastSkip = true)
        }
    }

    /**
     * A non-blank broadcast from the password change replaces the stored broadcasts. A blank one
     * keeps the old ones but still re-enables display. Terms to update are shown before
     * completion, using the change's CCM result or CcmStatusResult(0) when it has none.
     */
    private fun onChangePasswordSuccess(result: ChangePasswordResult) {
        logger.d("change password successfully")
        if (result.broadcastMessage != null) {
            result.broadcastMessage.content?.takeIf { it.isNotBlank() }?.let {
                setBroadcastMessages(BroadcastMessages(listOf(it)))
            }
            // This is to reset broadcast flag so that user can see broadcast message upon login
            isBroadcastDisplayedOnce = false
        }
        if (result.termsAndConditionsResult is TermsAndConditions.Update) {
            setTermsAndConditions(
                TermsAndConditionsDomain(
                    result.termsAndConditionsResult,
                    emptyList(),
                    result.ccmStatusResult ?: CcmStatusResult(0)
                )
            )
        } else {
            checkStatesBeforeLoginComplete()
        }
    }

    /**
     * A null result is ignored. Otherwise the use case converts it, and it is handled like a fresh
     * login result.
     */
    private fun onResetPasswordSuccess(result: LoginResult?) {
        result?.let {
            val domainResult = useCase.processLoginResult(result)
            handleResult(domainResult)
        }
    }

    /**
     * With a reason, the dialog offers a switch to password. Without one, the generic error
     * appears, and dismissing it continues completion.
     */
    private fun setPinLocked(reason: String) {
        isPinLocked = true
        if (reason.isNotBlank()) {
            updateViewState {
                it.copy(
                    error = LoginError(
                        message = reason,
                        buttonRes = R.string.login_error_dialog_btn_with_password,
                        buttonClickType = ErrorDialogClickType.PASSWORD_MODE
                    )
                )
            }
        } else {
            setUncaughtError(ErrorDialogClickType.DISMISS_AND_CONTINUE)
        }
    }

    /**
     * Each error code maps to one dialog or flag. DeviceNotRegistered without a warning message
     * shows nothing.
     */
    private fun handleErrorCode(errorCodeType: ErrorCodeType?) {
        when (errorCodeType) {
            is ErrorCodeType.DeviceNotRegistered -> {
                showDeviceNotRegistered(errorCodeType.warningMessage)
            }
            ErrorCodeType.DeviceLocked -> {
                showDeviceLocked()
            }
            ErrorCodeType.ChangePassword -> {
                requireChangePassword()
            }
            ErrorCodeType.BiometricDisabled -> {
                disableBiometric()
            }
            is ErrorCodeType.PinLocked -> {
                setPinLocked(errorCodeType.reason)
            }
            is ErrorCodeType.OtherErrorWithReason -> {
                setOtherErrorReason(errorCodeType.reason)
            }
            ErrorCodeType.UncaughtError -> {
                setUncaughtError()
            }
            null -> {}
        }
    }

    private fun showDeviceNotRegistered(warningMessage: String?) {
        warningMessage?.let { message ->
            updateViewState {
                it.copy(
                    error = LoginError(
                        message = message,
                        buttonClickType = ErrorDialogClickType.START_REGISTRATION
                    )
                )
            }
        }
    }

    /**
     * Records the device-locked dialog flag on authTools, then follows the same path as starting
     * registration.
     */
    private fun showDeviceLocked() {
        authTools.setShowDeviceLockedDialog(true)
        showRegistration()
    }

    private fun requireChangePassword() {
        logger.d("show change password")
        updateViewState {
            it.copy(shouldChangePassword = true)
        }
    }

    private fun showRegistration() {
        useCase.removeLocalDeviceRegistration()
        updateViewState {
            it.copy(showRegistration = true)
        }
    }

    private fun finishLoginSession() {
        logger.d("finish login session")
        updateViewState {
            it.copy(isLoginSessionFinished = true)
        }
    }

    override fun showRetrievingApplicationsLoading() {
        updateViewState {
            it.copy(isLoading = true)
        }
    }

    override fun hideRetrievingApplicationsLoading() {
        updateViewState {
            it.copy(isLoading = false)
        }
    }

    private fun resetRetrievingApplicationError() {
        updateViewState {
            it.copy(showRetrievingApplicationError = null)
        }
    }

    /**
     * Maps local credential checks to the missing, too-short or invalid-character dialog. Any
     * other type only stops the progress.
     */
    private fun handlePasswordError(passwordErrorType: PasswordErrorType?) {
        setLoginFailed()
        when (passwordErrorType) {
            PasswordErrorType.PASSWORD_MISSING -> {
                setError(
                    R.string.login_validation_password_missing_title,
                    R.string.login_validation_password_missing_message
                )
            }

            PasswordErrorType.PASSWORD_SHORT -> {
                setError(
                    R.string.login_validation_password_too_short_title,
                    R.string.login_validation_password_too_short_message
                )
            }

            PasswordErrorType.PASSWORD_INVALID -> {
                setError(
                    R.string.login_validation_password_invalid_chars_title,
                    R.string.login_validation_password_invalid_chars_message
                )
            }

            else -> Unit
        }
    }

    /**
     * There are three outcomes. Invalid credentials show a validation dialog. Success stores the
     * broadcasts, or null when the list is null or empty, then shows the first that applies: force
     * update, terms, CCM status, or success. Failure stops progress, clears the password field and
     * reports both the error code and any service exception, so an error dialog and a network or
     * outage flag can be set together.
     */
    private fun handleResult(result: LoginResultDomain) {
        if (!result.isCredentialsValid) {
            handlePasswordError(result.passwordErrorType)
        } else {
            logger.d("Login Result: $result")

            if (result.isSuccess) {
                setBroadcastMessages(
                    result.broadcastMessagesDomain?.messages?.takeIf { it.isNotEmpty() }
                        ?.let { BroadcastMessages(it) }
                )

                if (result.showForceUpdate) {
                    setForceUpdate()
                } else if (result.termsAndConditions != null) {
                    setTermsAndConditions(result.termsAndConditions)
                } else if (result.ccmStatus != null) {
                    setCcmStatus(result.ccmStatus)
                } else {
                    setLoginSuccess()
                }
            } else {
                setLoginFailed()
                clearPasswordInput()
                handleErrorCode(result.errorCodeType)

                handleLoginException(result.serviceExceptionType)
            }
        }
    }

    /**
     * The gates run in this order. First STP step-up, with PIN reset alongside it when the PIN is
     * locked. Next biometric re-onboarding, if the biometric was marked changed. Then PIN reset,
     * and finally completeLogin. The changed flag is cleared even when neither re-onboarding check
     * passes; in that case the flow falls through to PIN reset or completion.
     */
    private fun checkStatesBeforeLoginComplete() {
        logger.d("check states before login complete")

        if (shouldShowSTPStepUp()) {
            logger.d("show stp step up")
            showStpStepUp()
            if (isPinLocked) {
                showResetPin()
            }
            return
        }
        if (shouldShowBiometricReEnable()) {
            logger.d("show biometric onboarding")

            biometricHelper.setBiometricChanged(false)
            if (biometricHelper.shouldShowBiometricReOnboarding()) {
                setBiometricOnboarding(LoginMode.BIOMETRIC)
                return
            }
            if (biometricHelper.shouldShowLegacyBiometricReOnboarding()) {
                setBiometricOnboarding(LoginMode.LEGACY_BIOMETRIC)
                return
            }
        }
        if (isPinLocked) {
            showResetPin()
        } else {
            completeLogin()
        }
    }

    /**
     * Requires no pending broadcasts or terms, no biometric change and a due STP mobile
     * validation. It also needs one of: fingerprint onboarding not due, switching not allowed, or
     * biometric onboarding not applicable.
     */
    private fun shouldShowSTPStepUp(): Boolean {
        return viewState.value.broadcastMessages == null && viewState.value.termsAndConditions == null &&
            !(biometricHelper.isBiometricChanged()) && useCase.shouldShowSTPValidateMobile() &&
            (!onboardingManager.shouldShowFeatureOnboarding("FingerprintOnboarding") ||
                !biometricHelper.isBiometricSwitchAllowed() || biometricHelper.shouldNotShowBiometricsOnboarding())
    }

    /**
     * Needs no pending broadcasts or terms, plus a biometric marked as changed.
     */
    private fun shouldShowBiometricReEnable(): Boolean {
        return viewState.value.broadcastMessages == null && viewState.value.termsAndConditions == null &&
            biometricHelper.isBiometricChanged()
    }

    private fun showStpStepUp() {
        updateViewState {
            it.copy(showStpStepUp = true)
        }
    }

    private fun showResetPin() {
        logger.d("show reset pin")
        analytics.logChangePin()
        updateViewState {
            it.copy(
                resetPin = ResetPinData(isPinEntered = false)
            )
        }
    }

    /**
     * Clears the stored legacy login and asks for reactivation of whichever back end the uplift
     * switch selects. It also marks the biometric changed so the completion checks can offer
     * re-onboarding.
     */
    private fun reactivateBiometric() {
        biometricHelper.clearLegacyBiometricLogin()
        setBiometricReactivation(
            if (biometricHelper.isBiometricApiUpliftEnabled()) LoginMode.BIOMETRIC
            else LoginMode.LEGACY_BIOMETRIC
        )
        biometricHelper.setBiometricChanged(true)
    }

    private fun setBiometricReactivation(biometricMode: LoginMode) {
        updateViewState {
            it.copy(biometricTypeNeedsReactivate = biometricMode)
        }
    }

    private fun setBiometricOnboarding(biometricMode: LoginMode) {
        updateViewState {
            it.copy(biometricTypeNeedsOnboarding = biometricMode)
        }
    }

    /**
     * First step of the PIN reset. A non-null result from validateNewPin is a message resource and
     * is shown as an error. Otherwise the PIN is kept in resetPin for confirmation.
     */
    private fun doubleCheckPin(pinEntered: String) {
        val validatePinResult = UiValidation.validateNewPin(pinEntered)
        if (validatePinResult != null) {
            updateViewState {
                it.copy(
                    error = LoginError(messageRes = validatePinResult)
                )
            }
        } else {
            updateViewState {
                it.copy(
                    resetPin = ResetPinData(
                        pin = pinEntered,
                        isPinEntered = true
                    )
                )
            }
        }
    }

    /**
     * A mismatch shows the mismatch dialog and restarts at first entry; this also happens when no
     * first PIN is stored. A match clears resetPin and shows loading during the reset. Success
     * then completes login, and failure shows the generic error, whose dismissal continues
     * completion.
     */
    private fun confirmPinToReset(pinEntered: String) {
        val pin = viewState.value.resetPin?.pin
        if (pinEntered != pin) {
            updateViewState {
                it.copy(
                    resetPin = ResetPinData(isPinEntered = false),
                    error = LoginError(
                        titleRes = R.string.login_pins_dont_match_dialog_title,
                        messageRes = R.string.login_pins_dont_match_dialog_content
                    )
                )
            }
        } else {
            logger.d("reset Pin")
            // Start loading
            updateViewState {
                it.copy(isLoading = true, resetPin = null)
            }
            viewModelScope.launch {
                val result = useCase.resetPin(pinEntered)
                // Stop loading
                updateViewState {
                    it.copy(isLoading = false)
                }

                if (result) completeLogin() else setUncaughtError(ErrorDialogClickType.DISMISS_AND_CONTINUE)
            }
        }
    }

    /**
     * Skipping the reset still finishes login, and isPinLocked stays set.
     */
    private fun endResetPinAndContinue() {
        updateViewState {
            it.copy(resetPin = null)
        }
        completeLogin()
    }

    /**
     * With the feature switched off, a dialog explains this, and dismissing it continues
     * completion. Otherwise the product code comes from the URL's product parameter. A missing URL
     * or parameter does nothing, not even loading. Any exception from getArrears becomes the
     * generic error, and loading is cleared either way.
     */
    private fun payArrears(url: String?) {
        if (!loginSwitch.isFasBroadcastFeatureEnabled) {
            updateViewState {
                it.copy(
                    error = LoginError(
                        titleRes = R.string.login_fas_switched_off_title,
                        messageRes = R.string.login_fas_switched_off_text,
                        buttonClickType = ErrorDialogClickType.DISMISS_AND_CONTINUE
                    )
                )
            }
            return
        }
        logger.d("pay arrears")
        getProductCode(url, "product")?.let { productCode ->
            // Start loading
            updateViewState {
                it.copy(isLoading = true)
            }
            viewModelScope.launch {
                val result = runCatching { useCase.getArrears(productCode, requireNotNull(url)) }
                result.getOrNull()?.let { getArrearsOnSuccess(it) }
                result.exceptionOrNull()?.let { setUncaughtError(ErrorDialogClickType.DISMISS_AND_CONTINUE) }
                // Stop loading
                updateViewState {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * The three checks are independent, so one result can store arrears and raise a dialog at
     * once. When both already-paid and failed are set, the failed error overwrites the
     * already-paid one.
     */
    private fun getArrearsOnSuccess(arrears: ArrearsDomain) {
        if (arrears.arrears != null) {
            updateViewState {
                it.copy(arrears = arrears)
            }
        }
        if (arrears.arrearsAlreadyPaid) {
            analytics.logArrearsAlreadyPaid()
            updateViewState {
                it.copy(
                    error = LoginError(
                        titleRes = BaseResources.string.generic_error_title,
                        messageRes = R.string.login_fas_payment_already_made_text,
                        buttonClickType = ErrorDialogClickType.DISMISS_AND_CONTINUE
                    )
                )
            }
        }
        if (arrears.showArrearsFailed) {
            analytics.logArrearsServiceFailed()
            setUncaughtError(ErrorDialogClickType.DISMISS_AND_CONTINUE)
        }
    }

    /**
     * The whole URL is decoded before parsing, so a percent-encoded query is still found. Example:
     * with tag product, a URL ending ?product=X returns X. Without that parameter the result is
     * null.
     */
    private fun getProductCode(ssoUrl: String?, tag: String): String? {
        if (ssoUrl == null) return null
        val decodedUrl = Uri.decode(ssoUrl)
        val uri = Uri.parse(decodedUrl)
        val queryParams = uri.getQueryParameter(tag)
        return queryParams
    }

    /**
     * Listener callback. It stores the dashboard request for the screen to act on.
     */
    override fun showEcvDashboard(hasOriginationWarning: Boolean) {
        updateViewState {
            it.copy(
                showEcvDashboard = ShowEcvDashboard(
                    hasOriginationWarning = hasOriginationWarning
                )
            )
        }
    }

    /**
     * Listener callback. It stores the error request, which ResetRetrievingApplicationError later
     * clears.
     */
    override fun showRetrievingApplicationError(retry: Boolean) {
        updateViewState {
            it.copy(
                showRetrievingApplicationError = ShowRetrievingApplicationError(
                    retry = retry
                )
            )
        }
    }

    private fun clearPasswordInput() {
        updateViewState {
            it.copy(clearPasswordInput = true)
        }
    }

    /**
     * Marks broadcasts as shown before continuing, so the resumed completeLogin call does not show
     * them again.
     */
    private fun hideBroadcastAndFinishLogin() {
        logger.d("hide broadcast and finish login")
        isBroadcastDisplayedOnce = true
        hideBroadcastMessages()
        continueCompletingLogin()
    }

    private fun hideBroadcastMessages() {
        updateViewState {
            it.copy(showBroadCastMessages = false)
        }
    }

    private fun setBroadcastMessages(broadcastMessages: BroadcastMessages?) {
        updateViewState {
            it.copy(broadcastMessages = broadcastMessages)
        }
    }
}
