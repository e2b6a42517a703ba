/*
 * Drives the biometric step-up sign-in screen, where the user re-authenticates with either a PIN
 * or a password. attachView must run first; initialise then picks the starting mode from the
 * authentication manager and the forcePasswordMode flag, and records a page view. Entered
 * credentials go through authenticate, which calls AuthenticationManager.login in step-up mode and
 * routes the outcome to handleLoginSuccess or handleLoginException. Both failure paths call
 * initialise again, resetting the screen to its starting mode. The mode flags and
 * analyticsPageName are shared state, read by the forgot-help and mode-switch handlers and stamped
 * onto every analytics event.
 */
package com.fenletra.netbank.feature.login.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.feature.login.view.LoginBiometricStepUpContract
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.repository.authentication.LoginMode
import com.fenletra.storage.DataStorage

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

/**
 * Holds mutable per-screen state, so each screen needs its own instance; the module's unscoped
 * provider builds a new one per injection.
 */
class LoginBiometricStepUpPresenter(
    private val authTools: AuthTools,
    private val storage: DataStorage,
    private val analytics: Analytics,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val authenticationManager: AuthenticationManager
) : LoginBiometricStepUpContract.Presenter {

    /**
     * Collects the login subscriptions so dettachView can cancel them. Once disposed, a
     * CompositeDisposable disposes anything added later straight away, so an authenticate call
     * after dettachView never delivers a result.
     */
    private val disposeBag = CompositeDisposable()

    /**
     * Set only by attachView; calling initialise or any handler before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: LoginBiometricStepUpContract.View
    /**
     * The input shown right now; onSwitchLoginMode flips it, while pinEnabled keeps the mode
     * chosen at initialise.
     */
    private var isCurrentModePin = false
    private var pinEnabled = false
    /**
     * True when the authentication manager has no PIN status recorded; together with pinEnabled it
     * decides whether the forgot button offers a choice.
     */
    private var pinNotSet = false
    /**
     * Remembered so the failure paths can re-run initialise with the same value the screen was
     * opened with.
     */
    private var forcePasswordMode = false
    /**
     * Page name attached to every analytics event; null until initialise sets it to the PIN or
     * password page.
     */
    private var analyticsPageName: String? = null

    /**
     * Branches are tested in order and only the first match runs. A result with isSuccessful true
     * and data.isLoginSuccessful true finishes the screen. The device flags are checked next,
     * whatever isSuccessful says. A failed result with neither flag resets the screen and shows an
     * error. A successful result whose data reports none of these flags matches no branch and
     * leaves the screen as it is.
     */
    private fun handleLoginSuccess(loginResult: Result<LoginResult, ReasonMessages>) {
        when {
            loginResult.isSuccessful && loginResult.data?.isLoginSuccessful == true -> {
                view.finishWithSuccess()
            }

            loginResult.data?.isDeviceNotRegistered == true -> {
                // The not-registered message comes from the first warning, not the first error.
                val reason = loginResult.reason.firstWarning.text
                view.showRegistrationError(reason)
            }

            loginResult.data?.isDeviceLocked == true -> {
                // Order: flag the locked-device dialog, drop the local registration and the
                // EnableEcv preference, open registration, then close this screen with a failure
                // result.
                authTools.setShowDeviceLockedDialog(true)
                deviceRegistrationHandler.removeLocalDeviceRegistration()
                storage.remove("EnableEcv")
                view.startRegistration()
                view.finishWithFailure()
            }

            !loginResult.isSuccessful -> {
                // Resets the mode and page name to the starting state and tracks a fresh page
                // view, so a user who had switched to the other mode is sent back.
                initialise(forcePasswordMode)

                // An empty first-error text falls back to the generic message.
                if (loginResult.reason.firstError.text.isNotEmpty()) {
                    val reason = loginResult.reason.firstError.text
                    view.showErrorMessage(reason)
                } else {
                    view.showGenericErrorLegacy()
                }
            }
        }
    }

    /**
     * Handles network or other system errors. Server returned errors are handled by
     * [handleLoginSuccess]
     */
    private fun handleLoginException(throwable: Throwable) {
        // Same reset as for a failed server result, so the screen returns to its starting mode
        // before the error shows.
        initialise(forcePasswordMode)

        // Any IOException, such as a dropped connection, gets the no-network message; every other
        // throwable gets the generic one.
        if (throwable is IOException) {
            view.showNoNetworkError()
        } else {
            view.showGenericErrorLegacy()
        }
    }

    /**
     * Reads analyticsPageName at call time, so it must run after the page name has been updated.
     */
    private fun trackPage() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(ANALYTICS_SECTION)
                .subSection(ANALYTICS_SUB_SECTION)
                .pageName(analyticsPageName)
                .build()
        )
    }

    private fun trackSwitchToPassword() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(ANALYTICS_SECTION)
                .subSection(ANALYTICS_SUB_SECTION)
                .pageName(analyticsPageName)
                .interactionWithoutIntPrefix(ANALYTICS_INTERACTION_USE_PASSWORD)
                .build()
        )
    }

    private fun trackSwitchToPin() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(ANALYTICS_SECTION)
                .subSection(ANALYTICS_SUB_SECTION)
                .pageName(analyticsPageName)
                .interactionWithoutIntPrefix(ANALYTICS_INTERACTION_USE_PIN)
                .build()
        )
    }

    override fun attachView(view: LoginBiometricStepUpContract.View) {
        this.view = view
    }

    /**
     * Disposes pending logins so results do not reach a view that is going away; the view
     * reference itself is kept.
     */
    override fun dettachView() {
        disposeBag.dispose()
    }

    override fun initialise(forcePasswordMode: Boolean) {
        // Example: forcePasswordMode false and isLoginPinEnabled true give the PIN view, the
        // need-help label and page pin. forcePasswordMode true always gives the password view,
        // whatever the PIN setting.
        val loginPinEnabled = !(forcePasswordMode) && authenticationManager.isLoginPinEnabled
        // Computed regardless of forcePasswordMode, so a forced password screen still records
        // whether a PIN exists.
        this.pinNotSet = !authenticationManager.isLoginPinStatusPresent
        this.forcePasswordMode = forcePasswordMode
        this.isCurrentModePin = loginPinEnabled
        pinEnabled = loginPinEnabled

        analyticsPageName = if (loginPinEnabled) {
            view.showPinView()
            view.setHelpButtonText(R.string.fingerprint_biometric_stepup_need_help)
            ANALYTICS_PAGE_PIN
        } else {
            view.showPasswordView()
            view.setHelpButtonText(R.string.fingerprint_biometric_stepup_forgot_password)
            ANALYTICS_PAGE_PASSWORD
        }

        trackPage()
    }

    override fun onForgotButton() {
        // A forced password screen has pinEnabled false and so always takes this direct path, as
        // does an account with no PIN status.
        if (pinNotSet || !pinEnabled) {
            // there is no second authentication mode, start forgot password flow directly
            view.startForgotPasswordActivity()
            analytics.trackInteraction(
                TrackInteractionDto.Builder()
                    .section(ANALYTICS_SECTION)
                    .subSection(ANALYTICS_SUB_SECTION)
                    .pageName(analyticsPageName)
                    .interactionWithoutIntPrefix(ANALYTICS_INTERACTION_FORGOT_PASSWORD)
                    .build()
            )
        } else {
            // present the user with a list of possible reset options
            if (isCurrentModePin) {
                // The option list follows the mode on screen now, which onSwitchLoginMode may have
                // changed since initialise.
                view.showHelpOptions(R.array.fingerprint_biometric_stepup_help_pin)
            } else {
                view.showHelpOptions(R.array.fingerprint_biometric_stepup_help_password)
            }
        }
    }

    override fun onForgotOptionSelect() {
        // Every option opens the same forgot-password activity; only the tracked interaction
        // differs, forgot-pin in PIN mode and forgot-pw otherwise.
        view.startForgotPasswordActivity()
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(ANALYTICS_SECTION)
                .subSection(ANALYTICS_SUB_SECTION)
                .pageName(analyticsPageName)
                .interactionWithoutIntPrefix(
                    (if (isCurrentModePin) ANALYTICS_INTERACTION_FORGOT_PIN else ANALYTICS_INTERACTION_FORGOT_PASSWORD)
                )
                .build()
        )
    }

    override fun onPasswordEntered(password: String) {
        when {
            // Mobile login allows for multiple types of (complex) passwords, these must be between
            // 6 - 16 characters and cannot contain the symbols listed in the regex below
            password.isEmpty() -> {
                view.showValidationError(BaseResources.string.validation_password_missing)
            }

            // Passwords that are too short and too long share the too-short message; a
            // 17-character password lands here just like a 5-character one.
            password.length < 6 || password.length > 16 -> {
                view.showValidationError(BaseResources.string.validation_password_too_short)
            }

            // Requires at least one character and rejects any of < > ^ ` { } ~ =. For example,
            // abc=12345 passes the length check and fails here.
            !password.matches("^[^<>^`{}~=]+$".toRegex()) -> {
                view.showValidationError(BaseResources.string.validation_password_invalid_chars)
            }

            else -> {
                authenticate(AuthenticationManager.LoginType.PASSWORD, password)
            }
        }
    }

    override fun onPinEntered(pin: String) {
        // PINs skip local validation and go straight to the server.
        authenticate(AuthenticationManager.LoginType.PIN, pin)
    }

    /**
     * Subscribes immediately, so showProgress runs on the calling thread as the request starts,
     * and doFinally hides progress on success, error or disposal. The logon interaction is tracked
     * as soon as the request starts, whatever its outcome, under the page name current at that
     * moment.
     */
    private fun authenticate(type: AuthenticationManager.LoginType, credential: String) {
        // Handle the login result on the main thread, showing progress until the request finishes
        disposeBag.add(
            authenticationManager.login(type, credential, LoginMode.BIOMETRIC_STEP_UP)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showProgress() }
                .doFinally { view.hideProgress() }
                .subscribe(::handleLoginSuccess, ::handleLoginException)
        )

        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(ANALYTICS_SECTION)
                .subSection(ANALYTICS_SUB_SECTION)
                .pageName(analyticsPageName)
                .interactionWithoutIntPrefix(ANALYTICS_INTERACTION_LOGON)
                .build()
        )
    }

    override fun onSwitchLoginMode() {
        // Toggles only the current mode, sending no page view; pinEnabled stays as initialise set
        // it. The interaction is tracked before analyticsPageName changes, so leaving PIN mode
        // logs use-pw against page pin, and later events use pw.
        if (isCurrentModePin) {
            view.showPasswordView()
            isCurrentModePin = false
            trackSwitchToPassword()
            analyticsPageName = ANALYTICS_PAGE_PASSWORD
        } else {
            view.showPinView()
            isCurrentModePin = true
            trackSwitchToPin()
            analyticsPageName = ANALYTICS_PAGE_PIN
        }
    }

}

/**
 * Section and sub-section are shared by every event this presenter sends; the interaction and page
 * values below are what tell the events apart.
 */
private const val ANALYTICS_SECTION = "high-risk-trans"
private const val ANALYTICS_SUB_SECTION = "step-up"
private const val ANALYTICS_INTERACTION_LOGON = "logon"
private const val ANALYTICS_INTERACTION_FORGOT_PIN = "forgot-pin"
private const val ANALYTICS_INTERACTION_FORGOT_PASSWORD = "forgot-pw"
private const val ANALYTICS_INTERACTION_USE_PIN = "use-pin"
private const val ANALYTICS_INTERACTION_USE_PASSWORD = "use-pw"
private const val ANALYTICS_PAGE_PIN = "pin"
private const val ANALYTICS_PAGE_PASSWORD = "pw"
