/*
 * Lays out the secure-profile step as a scaffold that wraps its own NavHost on the caller's
 * NavHostController. The progress bar and back button live in two MutableStates owned by the
 * caller: the scaffold reads them on each recomposition, and the password and PIN-confirm
 * destinations write them back when their entry comes into view again. A feature flag, read once
 * and remembered, picks which password route the graph starts on.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.di.ZPOOutboundDependencyProvider
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOErrorScreenComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOPinComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOProfileSuccessComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.shouldRetry
import com.fenletra.netbank.ui.zpoonboarding.nav.shouldShowProgressBarAndBackOnRetry
import com.fenletra.netbank.ui.zpoonboarding.password.view.ZPOPasswordMainScreen
import com.fenletra.netbank.ui.zpoonboarding.password.view.ZPOPasswordStrengthMainScreen
import com.fenletra.netbank.ui.zpoonboarding.password.viewmodel.ZPOPasswordViewModel
import com.fenletra.netbank.ui.zpoonboarding.pin.view.ZPOPinConfirmMainScreen
import com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel.ZPOConfirmPinViewModel
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.NestedNavScaffoldWithProgressBar
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.ScaffoldConfig

/**
 * Secure profile, the last of the onboarding's three steps, in its own chrome and inner graph:
 * password (the strength screen when the password uplift flag is on), profile success, PIN, PIN
 * confirmation and the error screen. Every screen reports to onNavigation.
 */
@Composable
internal fun zpoSecureProfileContent(
    shouldShowProgressBar: MutableState<Boolean>,
    shouldShowBackButton: MutableState<Boolean>,
    zpoOnboardingNavController: NavHostController,
    contextRoute: ContextRoute,
    onNavigation: (ZPONavigation) -> Unit,
) {
    val appContext = LocalContext.current.applicationContext
    // The flag is read once per application context, so a flag change while this is composed does
    // not swap the start destination.
    val isPasswordUplift = remember(appContext) {
        ZPOOutboundDependencyProvider(appContext).zpoPasswordScreenUpliftFlag().variation()
    }
    // currentStep is fixed at 3. The two flags are read from state here, so a write to either one
    // recomposes the scaffold.
    NestedNavScaffoldWithProgressBar(
        config = ScaffoldConfig(
            showProgressBar = shouldShowProgressBar.value,
            showBackButton = shouldShowBackButton.value,
            currentStep = 3,
        ),
    ) { modifier ->
        NavHost(
            navController = zpoOnboardingNavController,
            startDestination = if (isPasswordUplift) {
                // Both password routes are registered below, so the flag only decides which one
                // comes first; either can still be navigated to.
                ZPORoutes.ZPOPasswordStrength.route
            } else {
                ZPORoutes.ZPOPassword.route
            },
            modifier = modifier,
        ) {
            // Only the password and PIN-confirm destinations receive the chrome states, so only
            // they restore the progress bar and back button after an error.
            addZPOPasswordComposable(
                contextRoute,
                zpoOnboardingNavController,
                shouldShowProgressBar,
                shouldShowBackButton,
                onNavigation,
            )
            addZPOProfileSuccessComposable(contextRoute, zpoOnboardingNavController, onNavigation)
            addZPOPinComposable(contextRoute, zpoOnboardingNavController, onNavigation)
            addZPOConfirmPinComposable(
                contextRoute,
                zpoOnboardingNavController,
                shouldShowProgressBar,
                shouldShowBackButton,
                onNavigation,
            )
            // Because the error screen is in this graph, leaving it by back uncovers an entry of
            // this graph, such as password or PIN confirmation.
            addZPOErrorScreenComposable(contextRoute, zpoOnboardingNavController, onNavigation)
        }
    }
}

/**
 * The password screens. Creating the password leads to profile success; a refusal that asks the
 * customer to visit a branch, a device registration failure and any other failure each show their
 * error page.
 */
private fun NavGraphBuilder.addZPOPasswordComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    shouldShowProgressBar: MutableState<Boolean>,
    shouldShowBackButton: MutableState<Boolean>,
    onNavigation: (ZPONavigation) -> Unit,
) {
    // Device registration takes priority over visit-branch: (true, true) and (false, true) give
    // "system-fix-by-try-again", (true, false) gives "generic-error-visit-branch", and (false,
    // false) gives "generic-error-postidv".
    val navigateToError: (Boolean, Boolean) -> Unit = { isVisitBranchError, isDeviceRegistrationError ->
        onNavigation(
            ZPONavigation.OnNavigateToError(
                errorPageKey = when {
                    isDeviceRegistrationError -> "system-fix-by-try-again"
                    isVisitBranchError -> "generic-error-visit-branch"
                    else -> "generic-error-postidv"
                }
            )
        )
    }
    // The clientId from the screen is carried into OnNavigateToProfileSuccess unchanged.
    val navigateToNextScreen: (String) -> Unit = { clientId ->
        onNavigation(ZPONavigation.OnNavigateToProfileSuccess(clientId))
    }
    // Dialling is not done here; the number goes to onNavigation as OnDialNumber.
    val dialNumber: (String) -> Unit = { onNavigation(ZPONavigation.OnDialNumber(it)) }

    // The three lambdas above are built once per graph build and shared by both password routes,
    // so both routes report their outcomes the same way.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOPassword,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) { navBackStackEntry ->
        RestoreChromeAfterError(navBackStackEntry, shouldShowProgressBar, shouldShowBackButton)
        // status gets the entry's shouldRetry, re-read on each composition of this destination.
        ZPOPasswordMainScreen(
            viewModel = hiltViewModel<ZPOPasswordViewModel>(),
            navigateToError = navigateToError,
            navigateToNextScreen = navigateToNextScreen,
            status = navBackStackEntry.shouldRetry,
            dialNumber = dialNumber,
        )
    }
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOPasswordStrength,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) { navBackStackEntry ->
        RestoreChromeAfterError(navBackStackEntry, shouldShowProgressBar, shouldShowBackButton)
        // Same inputs as the plain password screen, including the ZPOPasswordViewModel type,
        // though each route's entry still gets its own instance.
        ZPOPasswordStrengthMainScreen(
            viewModel = hiltViewModel<ZPOPasswordViewModel>(),
            navigateToError = navigateToError,
            navigateToNextScreen = navigateToNextScreen,
            status = navBackStackEntry.shouldRetry,
            dialNumber = dialNumber,
        )
    }
}

/**
 * The PIN confirmation screen; a confirmed PIN completes onboarding.
 */
private fun NavGraphBuilder.addZPOConfirmPinComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    shouldShowProgressBar: MutableState<Boolean>,
    shouldShowBackButton: MutableState<Boolean>,
    onNavigation: (ZPONavigation) -> Unit,
) {
    // FINISH_ACTIVITY is the session timeout here, while the password routes use DO_NOTHING.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOConfirmPin,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) { navBackStackEntry ->
        RestoreChromeAfterError(navBackStackEntry, shouldShowProgressBar, shouldShowBackButton)
        // Any confirm failure maps to "generic-error-postidv". The device and visit-branch pages
        // used by the password screens are not reachable from here.
        ZPOPinConfirmMainScreen(
            viewModel = hiltViewModel<ZPOConfirmPinViewModel>(),
            navigateToNextScreen = {
                onNavigation(ZPONavigation.OnNavigateToCompleteOnboardingCheckPoint)
            },
            navigateToError = {
                onNavigation(ZPONavigation.OnNavigateToError(errorPageKey = "generic-error-postidv"))
            },
            onBackClicked = { onNavigation(ZPONavigation.OnBack) },
            shouldRetry = navBackStackEntry.shouldRetry,
        )
    }
}

/**
 * Back from an error screen, the graph leaves on the uncovered entry the progress bar and back
 * button it showed before the error; they are put back once.
 */
@Composable
private fun RestoreChromeAfterError(
    navBackStackEntry: NavBackStackEntry,
    shouldShowProgressBar: MutableState<Boolean>,
    shouldShowBackButton: MutableState<Boolean>,
) {
    // Keyed on the entry, so the restore runs when this entry's content enters composition and not
    // on later recompositions.
    LaunchedEffect(navBackStackEntry) {
        // Each value is nullable, and a null leaves that piece of chrome as it is.
        val (progressBarAfterError, backOnRetry) = navBackStackEntry.shouldShowProgressBarAndBackOnRetry
        progressBarAfterError?.let { shouldShowProgressBar.value = it }
        // For example, (true, null) shows the progress bar and leaves the back button unchanged;
        // the scaffold then recomposes from the written state.
        backOnRetry?.let { shouldShowBackButton.value = it }
    }
}
