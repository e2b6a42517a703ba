/*
 * Renders the login screen from LoginViewModel's view state and turns taps, page callbacks,
 * activity results and lifecycle events into LoginUiEvent calls on the same model. The state is
 * collected once. It picks the login page by loginMode and overlays one dialog per non-null or
 * true field. Keyed LaunchedEffect blocks perform one-shot navigations and then either send a
 * matching reset event or finish the activity. Activity-result launchers are registered before any
 * branching, so their results flow back into the model as further events. The host activity can be
 * null, and every activity helper at the bottom tolerates a null receiver.
 */
package com.fenletra.netbank.ui.login.view

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.roundbuttons.ButtonRoundDefault
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.ui.login.R as LoginResources
import com.fenletra.netbank.ui.login.di.LoginUiDependencyProvider
import com.fenletra.netbank.ui.login.nav.LoginNavParams
import com.fenletra.netbank.ui.login.nav.rememberBiometricLauncher
import com.fenletra.netbank.ui.login.nav.rememberChangePasswordLauncher
import com.fenletra.netbank.ui.login.nav.rememberDigitalInterruptionLauncher
import com.fenletra.netbank.ui.login.nav.rememberForgotPasswordLauncher
import com.fenletra.netbank.ui.login.nav.rememberMobileNumberValidationLauncher
import com.fenletra.netbank.ui.login.nav.rememberTermsAndConditionsLauncher
import com.fenletra.netbank.ui.login.view.pages.BiometricPage
import com.fenletra.netbank.ui.login.view.pages.LegacyBiometricPage
import com.fenletra.netbank.ui.login.view.pages.LoginAnimation
import com.fenletra.netbank.ui.login.view.pages.PasswordPage
import com.fenletra.netbank.ui.login.view.pages.PinPage
import com.fenletra.netbank.ui.login.view.utils.LocalFragmentActivity
import com.fenletra.netbank.ui.login.view.widgets.BroadcastMessageDialog
import com.fenletra.netbank.ui.login.view.widgets.ErrorDialog
import com.fenletra.netbank.ui.login.view.widgets.NoNetworkDialog
import com.fenletra.netbank.ui.login.view.widgets.OutageDialog
import com.fenletra.netbank.ui.login.view.widgets.ResetPinDialog
import com.fenletra.netbank.ui.login.view.widgets.SessionTimeoutDialog
import com.fenletra.netbank.ui.login.viewmodel.LoginMode
import com.fenletra.netbank.ui.login.viewmodel.LoginUiEvent
import com.fenletra.netbank.ui.login.viewmodel.LoginViewModel

@Composable
fun LoginScreen(modifier: Modifier = Modifier, model: LoginViewModel = viewModel()) {
    // Nullable host activity; when it is absent, biometricScan below stays null and the navigation
    // helpers do nothing.
    val activity = LocalFragmentActivity.current
    val context = LocalContext.current
    // remember without keys builds the provider once per entry into composition, so recomposition
    // reuses it and every dependency cached from it below.
    val uiDependencyProvider = remember { LoginUiDependencyProvider(context.applicationContext) }
    val biometricScan = remember {
        // The prompt is initialised exactly once, against the activity present at first
        // composition.
        activity?.let { uiDependencyProvider.biometricScan.also { scan -> scan.initialisePrompt(activity) } }
    }
    val loginOutbound = remember { uiDependencyProvider.loginOutbound }
    val helixApp = remember { uiDependencyProvider.helixApp }
    val geoLocationManager = remember { uiDependencyProvider.geoLocationManager }
    val deepLinking = remember { uiDependencyProvider.deepLinking }

    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition of everything below.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    // Launchers are created unconditionally here so that the later effects can hand them to
    // loginOutbound; a CCM interrupt result is forwarded to the model, and accepting terms is
    // treated as login success.
    val termsLauncher = rememberTermsAndConditionsLauncher(
        onCcmDigitalInterrupt = { ccmStatusResult ->
            model.onUiEvent(LoginUiEvent.ProcessCcmDigitalInterrupt(ccmStatusResult))
        },
        onTermsAndConditionsAccept = { model.onUiEvent(LoginUiEvent.ShowLoginSuccess) },
    )
    val biometricLauncher = rememberBiometricLauncher {
        model.onUiEvent(LoginUiEvent.FinishBiometricOnboarding)
    }
    val mobileValidationLauncher = rememberMobileNumberValidationLauncher {
        model.onUiEvent(LoginUiEvent.FinishMobileValidation)
    }
    // Cancelling the digital interruption abandons login by finishing the screen.
    val digitalInterruptionLauncher = rememberDigitalInterruptionLauncher(
        onSuccess = { model.onUiEvent(LoginUiEvent.ShowLoginSuccess) },
        onCancel = { activity.finishScreen() },
    )
    // A failed password change also ends the screen, while success passes its result to the model.
    val changePasswordLauncher = rememberChangePasswordLauncher(
        onSuccess = {
            model.onUiEvent(LoginUiEvent.ChangePasswordSuccess(it))
        },
        onChangeFailed = { activity.finishScreen() },
    )
    val forgotPasswordLauncher = rememberForgotPasswordLauncher(
        onResetPasswordSuccess = {
            model.onUiEvent(LoginUiEvent.ResetPasswordSuccess(it))
        },
    )

    // The effect restarts whenever the flag changes but acts only when it is true. The result is
    // set before finish, because a result set after finish is not delivered to the caller.
    LaunchedEffect(viewState.isLoginSessionFinished) {
        if (viewState.isLoginSessionFinished) {
            helixApp.launchPostAuthApp(activity)
            activity.setSuccessResult()
            activity.navigateToPostLoginAction(viewState.loginNavParams)
            activity.finishScreen()
        }
    }

    // The page column is hidden while the login animation or the session-timeout dialog is up. For
    // example, a non-null loginProgress leaves only LoginAnimation plus any other dialogs
    // composed.
    if (viewState.loginProgress == null && viewState.sessionTimeoutMessage == null) {
        Column(
            modifier = modifier.safeDrawingPadding(),
        ) {
            TopBar(
                tapAndPayAvailable = viewState.isTapAndPayAvailable,
                onTapAndPay = {
                    model.onUiEvent(LoginUiEvent.LogTapAndPayClick)
                    loginOutbound.navigateToTapAndPay(activity)
                },
                onHelp = {
                    model.onUiEvent(LoginUiEvent.LogHelpClick)
                    loginOutbound.navigateToHelp(activity)
                },
            )
            Logo()
            // A null loginMode still shows the top bar and logo but no input page.
            when (viewState.loginMode) {
                LoginMode.PIN -> {
                    PinPage(
                        switchToPassword = { model.onUiEvent(LoginUiEvent.SwitchPassword) },
                        onPinEntered = { model.onUiEvent(LoginUiEvent.LoginWithPin(it)) },
                    )
                }

                LoginMode.PASSWORD -> {
                    // shouldClearPassword is a one-shot request: the page clears its input, then
                    // reports back so the model can reset the flag.
                    PasswordPage(
                        showUsePin = viewState.isPinLoginEnabled,
                        shouldClearPassword = viewState.clearPasswordInput,
                        onPasswordCleared = {
                            model.onUiEvent(LoginUiEvent.ResetClearPasswordFlag)
                        },
                        onForgotPasswordClick = {
                            model.onUiEvent(LoginUiEvent.LogForgotPasswordClick)
                            loginOutbound.navigateToForgotPassword(activity, forgotPasswordLauncher)
                        },
                        onUsePinClick = { model.onUiEvent(LoginUiEvent.SwitchPin) },
                        onPasswordEntered = { model.onUiEvent(LoginUiEvent.LoginWithPassword(it)) },
                    )
                }

                LoginMode.BIOMETRIC -> {
                    BiometricPage(
                        scan = biometricScan,
                        onSuccess = { model.onUiEvent(LoginUiEvent.LoginWithBiometric(it)) },
                        onError = { model.onUiEvent(LoginUiEvent.HandleBiometricErrors(it)) },
                    )
                }

                LoginMode.LEGACY_BIOMETRIC -> {
                    LegacyBiometricPage(
                        state = viewState.legacyBiometricLoginState,
                        onCancelClick = { model.onUiEvent(LoginUiEvent.StopLegacyBiometricScan) },
                        onLegacyBiometricReady = { model.onUiEvent(LoginUiEvent.SetupLegacyBiometricScan) },
                        onSuccessAnimationEnd = { model.onUiEvent(LoginUiEvent.LoginWithLegacyBiometric) },
                    )
                }

                null -> Unit
            }
        }
    }
    // Each overlay checks its own field independently, so several dialogs can be composed in the
    // same frame.
    viewState.resetPin?.let {
        ResetPinDialog(
            resetPinData = it,
            onNewPinEntered = { model.onUiEvent(LoginUiEvent.EnterPinToReset(it)) },
            onNewPinConfirmed = { model.onUiEvent(LoginUiEvent.ConfirmPinToReset(it)) },
            onCancel = { model.onUiEvent(LoginUiEvent.CancelResetPin) },
        )
    }
    viewState.loginProgress?.let {
        LoginAnimation(
            loginProgress = it,
            onInit = { model.onUiEvent(LoginUiEvent.StartLoadingProgress) },
            onSuccess = { model.onUiEvent(LoginUiEvent.CompleteLogin) },
        )
    }
    // The loading dialog sits on top of whatever page or dialog is already shown.
    if (viewState.isLoading) {
        ProgressDialog()
    }
    viewState.error?.let {
        ErrorDialog(
            error = it,
            onButtonClick = { model.onUiEvent(LoginUiEvent.ClickErrorDialogButton(it)) },
        )
    }
    if (viewState.isNoNetwork) {
        NoNetworkDialog { model.onUiEvent(LoginUiEvent.DismissNoNetworkDialog) }
    }
    viewState.outageDialogData?.let {
        OutageDialog(
            outageDialogData = it,
            onButtonClick = { model.onUiEvent(LoginUiEvent.LogOutageButtonClick(it)) },
            dismissDialog = { model.onUiEvent(LoginUiEvent.DismissOutageDialog) },
        )
    }
    viewState.sessionTimeoutMessage?.let {
        SessionTimeoutDialog(
            message = it,
            onOkClick = { model.onUiEvent(LoginUiEvent.ResetSessionTimeoutMessage) },
        )
    }

    // The broadcast dialog needs both the show flag and a non-null message list; either alone
    // shows nothing.
    if (viewState.showBroadCastMessages) {
        viewState.broadcastMessages?.let {
            BroadcastMessageDialog(
                broadcastMessages = it,
                payArrears = { model.onUiEvent(LoginUiEvent.PayArrears(it)) },
                dismissDialog = { model.onUiEvent(LoginUiEvent.DismissBroadcast) },
            )
        }
    }

    // Adding an observer to an already-resumed lifecycle replays ON_CREATE and ON_RESUME to it. So
    // on first composition the cancel result is set by default, and setSuccessResult replaces it
    // only when login finishes.
    LoginLifeCycle(
        onCreate = {
            activity.setCancelResult()
        },
        onResume = {
            if (geoLocationManager.isGeoLocationFeatureEnabled()) {
                // collecting location when the screen is visible.
                geoLocationManager.requestCoarseLocationSingleUpdate(activity)
            }
            model.onUiEvent(LoginUiEvent.LogPageShown)
        },
        onPause = {
            model.onUiEvent(LoginUiEvent.StopLegacyBiometricScan)
        },
    )

    // LaunchedEffect also runs on first composition. So an initial false value redirects to
    // onboarding and closes login at once.
    LaunchedEffect(viewState.isUserRegisteredAsNetBankCustomer) {
        if (!viewState.isUserRegisteredAsNetBankCustomer) {
            loginOutbound.navigateToWelcomeOnboard(activity)
            activity.finishScreen()
        }
    }
    LaunchedEffect(viewState.isForceUpdate) {
        if (viewState.isForceUpdate) {
            loginOutbound.navigateToForceUpdate(activity)
            activity.finishScreen()
        }
    }
    // Each nullable trigger is navigated once, then reset to null via the model. Without the
    // reset, a recreated composition would rerun the effect with the same value and navigate
    // twice, and an equal later value could not retrigger it.
    LaunchedEffect(viewState.termsAndConditions) {
        viewState.termsAndConditions?.let {
            loginOutbound.navigateToTermsAndConditions(activity, termsLauncher, it)
            model.onUiEvent(LoginUiEvent.ResetTermsAndConditionsFlag)
        }
    }
    // The biometric type found to need reactivation is passed through as is, and no launcher is
    // used, so no result returns here.
    LaunchedEffect(viewState.biometricTypeNeedsReactivate) {
        viewState.biometricTypeNeedsReactivate?.let {
            loginOutbound.navigateToBiometricReactivation(activity, it)
            model.onUiEvent(LoginUiEvent.ResetBiometricReactivation)
        }
    }
    LaunchedEffect(viewState.biometricTypeNeedsOnboarding) {
        viewState.biometricTypeNeedsOnboarding?.let {
            loginOutbound.navigateToBiometricOnboarding(activity, biometricLauncher, it)
            model.onUiEvent(LoginUiEvent.ResetBiometricOnboarding)
        }
    }
    LaunchedEffect(viewState.ccmStatusResult) {
        viewState.ccmStatusResult?.let {
            loginOutbound.navigateToDigitalInterruption(activity, it, digitalInterruptionLauncher)
            model.onUiEvent(LoginUiEvent.ResetCcmFlag)
        }
    }
    LaunchedEffect(viewState.showStpStepUp) {
        if (viewState.showStpStepUp) {
            loginOutbound.navigateToMobileNumberValidation(activity, mobileValidationLauncher)
            model.onUiEvent(LoginUiEvent.ResetStpStepUp)
        }
    }
    // The current loginMode goes along so the change-password flow knows how the user signed in;
    // its outcome comes back through changePasswordLauncher.
    LaunchedEffect(viewState.shouldChangePassword) {
        if (viewState.shouldChangePassword) {
            loginOutbound.navigateToChangePassword(
                context = activity,
                launcher = changePasswordLauncher,
                loginMode = viewState.loginMode,
            )
            model.onUiEvent(LoginUiEvent.ResetChangePasswordFlag)
        }
    }
    // Registration replaces login entirely, so the screen finishes instead of resetting the flag.
    LaunchedEffect(viewState.showRegistration) {
        if (viewState.showRegistration) {
            loginOutbound.navigateToRegistration(activity)
            activity.finishScreen()
        }
    }
    // The dashboard receives only the hasOriginationWarning value from showEcvDashboard before
    // login closes.
    LaunchedEffect(viewState.showEcvDashboard) {
        viewState.showEcvDashboard?.let {
            loginOutbound.navigateToEcvDashboard(activity, it.hasOriginationWarning)
            activity.finishScreen()
        }
    }
    // The retry value carried by the error state is handed to the error screen, and the flag is
    // then cleared.
    LaunchedEffect(viewState.showRetrievingApplicationError) {
        viewState.showRetrievingApplicationError?.let {
            loginOutbound.navigateToRetrievingApplicationError(activity, it.retry)
            model.onUiEvent(LoginUiEvent.ResetRetrievingApplicationError)
        }
    }
    // The deep link opens only when the activity is a BaseMvpActivity, but the screen finishes
    // either way, even if no link was opened.
    LaunchedEffect(viewState.arrears) {
        viewState.arrears?.let {
            (activity as? BaseMvpActivity<*, *>)?.let { baseActivity ->
                deepLinking.openInAppDeepLinkWithData(
                    baseActivity,
                    it.url,
                    "AccountArrear",
                    it.arrears,
                )
            }
            activity.finishScreen()
        }
    }
    // The toast is shown with LENGTH_LONG and then cleared, so recomposition does not show it
    // again.
    LaunchedEffect(viewState.toastMessage) {
        viewState.toastMessage?.let {
            Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
            model.onUiEvent(LoginUiEvent.ResetToast)
        }
    }
}

/**
 * Decorative logo with a null content description, so accessibility services skip it; the bottom
 * padding is spacing4x against spacing3x on the other sides.
 */
@Composable
private fun Logo() {
    Image(
        painter = painterResource(id = R.drawable.logo_beacon_cba64),
        contentDescription = null,
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing4x,
            ),
    )
}

/**
 * Left-aligned row where the help button is always present and the tap-and-pay button comes first
 * only when tapAndPayAvailable is true.
 */
@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    tapAndPayAvailable: Boolean,
    onTapAndPay: () -> Unit,
    onHelp: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (tapAndPayAvailable) {
            // The small offset shifts only the tap-and-pay button horizontally by spacing0_5x; the
            // help button keeps its natural position.
            ButtonRoundDefault(
                icon = R.drawable.icon_control_tap_and_pay24,
                contentDescription = stringResource(LoginResources.string.login_tap_and_pay_content_desc),
                onClick = onTapAndPay,
                modifier = Modifier.offset(x = HoneycombTheme.dimensions.spacing0_5x),
            )
        }

        ButtonRoundDefault(
            icon = R.drawable.icon_control_help_chat24,
            contentDescription = stringResource(LoginResources.string.login_help_content_desc),
            onClick = onHelp,
        )
    }
}

/**
 * Bridges lifecycle events to the given callbacks for as long as the owner stays the same. A new
 * owner disposes the old observer and registers a fresh one, which receives events replayed up to
 * the current state. The observer keeps the callback lambdas captured when the effect started.
 */
@Composable
private fun LoginLifeCycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onDestroy: () -> Unit = {},
) {
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate()
                Lifecycle.Event.ON_START -> Unit
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                Lifecycle.Event.ON_STOP -> Unit
                Lifecycle.Event.ON_DESTROY -> onDestroy()
                Lifecycle.Event.ON_ANY -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        // Removing the observer on dispose stops callbacks once the screen leaves composition or
        // the owner changes.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }
}

/**
 * Finishes the host activity, or does nothing when there is no activity.
 */
private fun FragmentActivity?.finishScreen() {
    this?.finish()
}

/**
 * Starts the follow-up intent only when both loginNavParams and its intentAfterLogin are non-null.
 * The intent itself is modified in place before launch.
 */
private fun FragmentActivity?.navigateToPostLoginAction(loginNavParams: LoginNavParams?) {
    loginNavParams?.intentAfterLogin?.let { intent ->
        intent.setExtrasClassLoader(NavigationParameters::class.java.classLoader)
        intent.putExtra("FromLogin", true)
        this?.startActivity(intent)
    }
}

/**
 * Records result code 2 on the host activity; this is the value a caller sees if login closes
 * without finishing.
 */
private fun FragmentActivity?.setCancelResult() {
    this?.setResult(2)
}

/**
 * Records result code 0 with the activity's own launching intent as the result data.
 */
private fun FragmentActivity?.setSuccessResult() {
    this?.setResult(0, this.intent)
}
