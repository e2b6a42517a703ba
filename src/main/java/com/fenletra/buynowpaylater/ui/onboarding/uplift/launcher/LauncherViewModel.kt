package com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher

import androidx.lifecycle.SavedStateHandle

import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.navigation.constant.OnboardingNavigationAction
import com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.contract.LauncherUiEvent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.contract.LauncherViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import javax.inject.Inject

/**
 * [LauncherViewModel] checks the entry point and the user's authentication state
 * and emits the matching navigation action.
 */
class LauncherViewModel @Inject constructor(
    private val uiAuthTools: UiAuthTools,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<LauncherViewState, LauncherUiEvent>(LauncherViewState(isLoading = true)) {

    // The entry path arg
    private val entryPoint: EntryPoint =
        EntryPoint.getEntryTypeByName(savedStateHandle.get<String>("entryPoint"))
            ?: EntryPoint.INVALID

    /**
     * Runs once on creation, so the initial state's isLoading = true only lasts until the first
     * routing decision sets a pending action.
     */
    init {
        checkForProcess()
    }

    override fun onUiEvent(uiEvent: LauncherUiEvent) {
        when (uiEvent) {
            LauncherUiEvent.BackButtonPressed -> onBackPressed()

            LauncherUiEvent.NavigationCompleted -> clearNavigationAction()

            // If step up has finished with a biometric or net secure pincode created then we check auth state again
            LauncherUiEvent.BiometricOrNetCodeStepUpFinished -> checkForProcess()
        }
    }

    /**
     * Navigates to the card activation status check.
     */
    private fun checkCardActivationStatus() {
        navigateToPage(
            navigationAction = OnboardingNavigationAction.NavigateToCardActivationStatusCheck
        )
    }

    /**
     * Used for valid entry points other than MANAGE_ACCOUNT.
     * Routes by authentication, step-up and fingerprint login state. If not authenticated will redirect to login.
     */
    private fun checkForFullAuthenticationAndSwitch() {
        val userIsAuthenticated = uiAuthTools.userIsAuthenticated()
        val userIsSteppedUp = uiAuthTools.userIsSteppedUp()
        val isFingerPrintLogIn = uiAuthTools.isFingerprintLogin()
        when {

            // Step 1 : Authenticated and stepped up without fingerprint login: check the card activation status
            // Step 2 : Authenticated and stepped up with fingerprint login: show the biometric setup
            // Step 3 : Authenticated but not stepped up: show the net code setup
            // Step 4 : Not authenticated: show the login page, otherwise go back

            shouldShowContent(userIsAuthenticated, userIsSteppedUp, isFingerPrintLogIn) -> checkCardActivationStatus()

            // Reached only when the user is authenticated and stepped up with fingerprint login,
            // since the content branch above has already taken the non-fingerprint case.
            shouldShowBiometricStepUp(
                userIsAuthenticated,
                userIsSteppedUp,
                isFingerPrintLogIn
            ) -> showBiometricSetupPage()

            // Branch order matters: an authenticated user who is not stepped up lands here
            // regardless of fingerprint login, because both earlier branches require isSteppedUp.
            shouldShowNetCodeStepUp(userIsAuthenticated, userIsSteppedUp) -> showNetCodeSetupPage()

            // The else branch below is unreachable with these predicates; every combination of the
            // three flags matches one of the four branches above.
            shouldShowAuthentication(userIsAuthenticated) -> showLogin()

            else -> navigateUp()
        }
    }

    /**
     * Identifies the need for authentication.
     * User will be redirected to the login page if no authenticated is detected.
     */
    private fun checkForLoginAndSwitch() {
        val userIsAuthenticated = uiAuthTools.userIsAuthenticated()

        // Unlike the full check, step-up and fingerprint state are ignored here; any authenticated
        // user goes straight to the repayment account page.
        when {
            // Step 1 : If the user is authenticated then we will navigate to the content within this flow
            shouldShowContentRegardlessOfStepUp(userIsAuthenticated) -> showRepaymentAccountPage()

            // Step 2 : If the user is not authenticated then we redirect to login
            shouldShowAuthentication(userIsAuthenticated) -> showLogin()

            // Step 3 : Otherwise go back.
            else -> navigateUp()
        }
    }

    /**
     * Main authentication checking flow.
     * This ensures that we check for a valid entry point for this processing
     */
    private fun checkForProcess() {
        val validEntryPath = isValidEntryPath(entryPoint)

        // An unknown or missing "entryPoint" argument resolves to INVALID, fails isValidEntryPath
        // and falls through to the error page.
        when {
            // Step 1 : If the entry path is an appropriate one then we will navigate this user to the appropriate destination
            validEntryPath && entryPoint != EntryPoint.MANAGE_ACCOUNT -> {
                checkForFullAuthenticationAndSwitch()
            }
            // Step 2 : If the entry point is MANAGE_ACCCOUNT we just want to verify that we are signed in
            validEntryPath && entryPoint == EntryPoint.MANAGE_ACCOUNT -> {
                checkForLoginAndSwitch()
            }
            // Step 3 : Otherwise the user will be shown an error.
            else -> {
                showErrorPage()
            }
        }
    }

    /**
     * Clears the pending navigation state in the view.
     */
    private fun clearNavigationAction() {
        // Keeps the screen out of loading while dropping the consumed action, so the same
        // destination is not navigated to twice on recomposition.
        updateViewState {
            it.copy(
                isLoading = false,
                pendingNavigationAction = null
            )
        }
    }

    /**
     * Checks if the entry point is valid.
     */
    private fun isValidEntryPath(entry: EntryPoint): Boolean {
        // Only these three entry points are accepted; INVALID and any other value are rejected.
        return entry == EntryPoint.ONBOARDING || entry == EntryPoint.MANAGE_ACCOUNT || entry == EntryPoint.CARD_VIEW
    }

    /**
     * Navigation is modelled as state: the view observes pendingNavigationAction and must send
     * NavigationCompleted to clear it.
     */
    private fun navigateToPage(navigationAction: OnboardingNavigationAction) {
        updateViewState {
            it.copy(
                isLoading = false,
                pendingNavigationAction = navigationAction
            )
        }
    }

    private fun navigateUp() {
        navigateToPage(OnboardingNavigationAction.NavigateUp)
    }

    /**
     * Back is handled as an ordinary NavigateUp action through the same pending-navigation state.
     */
    private fun onBackPressed() {
        navigateUp()
    }

    private fun shouldShowAuthentication(isAuthenticated: Boolean) = !isAuthenticated

    private fun shouldShowBiometricStepUp(
        isAuthenticated: Boolean,
        isSteppedUp: Boolean,
        isFingerPrintLogIn: Boolean
    ) =
        isAuthenticated && isSteppedUp && isFingerPrintLogIn

    private fun shouldShowContent(isAuthenticated: Boolean, isSteppedUp: Boolean, isFingerPrintLogIn: Boolean) =
        isAuthenticated && isSteppedUp && !isFingerPrintLogIn

    private fun shouldShowContentRegardlessOfStepUp(isAuthenticated: Boolean) = isAuthenticated

    private fun shouldShowNetCodeStepUp(isAuthenticated: Boolean, isSteppedUp: Boolean) =
        isAuthenticated && !isSteppedUp

    private fun showBiometricSetupPage() {
        navigateToPage(OnboardingNavigationAction.NavigateToBioMetricSetup)
    }

    private fun showErrorPage() {
        // No error detail is passed; the error page receives null.
        navigateToPage(OnboardingNavigationAction.NavigateToError(null))
    }

    private fun showLogin() {
        navigateToPage(OnboardingNavigationAction.NavigateToLogin)
    }

    private fun showNetCodeSetupPage() {
        navigateToPage(OnboardingNavigationAction.NavigateToNetCodeSetup)
    }

    private fun showRepaymentAccountPage() {
        navigateToPage(OnboardingNavigationAction.NavigateToRepaymentAccount)
    }
}
