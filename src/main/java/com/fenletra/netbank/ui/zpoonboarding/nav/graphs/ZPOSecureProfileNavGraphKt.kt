/*
 * Registers the secure-profile destination and runs a nested flow inside it, with its own nav
 * controller for the inner screens. Four saveable flags control the shared chrome: whether a
 * progress bar and a back button are shown, plus copies of both taken before each forward event so
 * they can be handed back after an error screen. Every screen event goes through one remembered
 * onNavigation lambda. The lambda moves the inner back stack, writes retry data into the saved
 * state of the entry it returns to, or forwards the event to rootNavigator.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.graphs

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes

fun NavGraphBuilder.zpoSecureProfile(
    contextRoute: ContextRoute,
    navController: NavHostController,
    rootNavigator: (navigation: ZPONavigation) -> Unit
) {
    // The outer navController owns only this destination; the inner controller created below is
    // separate, so inner pops leave this destination only when the event is forwarded to
    // rootNavigator.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOSecureProfile,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING
    ) { navBackStackEntry ->
        val zpoOnboardingNavController = rememberNavController()
        // Initial chrome is progress bar shown and back button hidden. rememberSaveable keeps
        // these across recreation.
        val shouldShowProgressBar = rememberSaveable {
            mutableStateOf(true)
        }

        val shouldShowBackButton = rememberSaveable {
            mutableStateOf(false)
        }

        // Both copies start true, so a return from an error before any forward event restores a
        // visible back button even though the live flag starts false.
        val shouldShowProgressbarAfterError = rememberSaveable {
            mutableStateOf(true)
        } // used to store the value of shouldShowProgressBar in case error was triggered
        val shouldShowBackOnRetry = rememberSaveable {
            mutableStateOf(true)
        } // used to store the value of shouldShowBackButton in case error was triggered

        // Every captured holder and callback is a key, so the lambda is rebuilt only when one of
        // them changes identity, not on each recomposition.
        val onNavigation: (ZPONavigation) -> Unit = remember(
            zpoOnboardingNavController,
            shouldShowProgressbarAfterError,
            shouldShowBackOnRetry,
            rootNavigator,
            shouldShowBackButton,
            shouldShowProgressBar,
            contextRoute
        ) {
            { zpoNavigation: ZPONavigation ->
                when (zpoNavigation) {
                    is ZPONavigation.OnBackFromError -> {
                        // A false result means no inner entry was popped, so the exit is handed to
                        // the outer flow as OnBack.
                        if (!zpoOnboardingNavController.popBackStack()) {
                            rootNavigator(ZPONavigation.OnBack)
                        } else {
                            // After the pop, currentBackStackEntry is the screen beneath the
                            // error; its savedStateHandle gets shouldRetryKey false and the chrome
                            // flags from before the error, for that screen to read back.
                            zpoOnboardingNavController.currentBackStackEntry?.savedStateHandle?.let { stateHandle ->
                                stateHandle["shouldRetryKey"] = false
                                stateHandle["shouldShowProgressbarAfterError"] =
                                    shouldShowProgressbarAfterError.value
                                stateHandle["shouldShowBackOnRetry"] =
                                    shouldShowBackOnRetry.value
                            }
                        }
                    }

                    is ZPONavigation.OnErrorPrimaryAction -> {
                        if (!zpoOnboardingNavController.popBackStack()) {
                            rootNavigator(ZPONavigation.OnBack)
                        } else {
                            // Same return path as back-from-error, but the retry flag comes from
                            // the event, so a primary action can ask the screen beneath to retry.
                            zpoOnboardingNavController.currentBackStackEntry?.savedStateHandle?.let { stateHandle ->
                                stateHandle["shouldRetryKey"] = zpoNavigation.shouldRetry
                                stateHandle["shouldShowProgressbarAfterError"] =
                                    shouldShowProgressbarAfterError.value
                                stateHandle["shouldShowBackOnRetry"] =
                                    shouldShowBackOnRetry.value
                            }
                        }
                    }

                    else -> {
                        // Copy first, then overwrite, so the copies keep the chrome of the screen
                        // being left. Example: progress true, back false, then an event with
                        // showProgressBar false and showBackButton true leaves the copies at true
                        // and false and the live flags at false and true. A later return from the
                        // error writes true and false into saved state.
                        shouldShowBackOnRetry.value = shouldShowBackButton.value
                        shouldShowProgressbarAfterError.value = shouldShowProgressBar.value
                        shouldShowProgressBar.value = zpoNavigation.showProgressBar
                        shouldShowBackButton.value = zpoNavigation.showBackButton

                        when (zpoNavigation) {
                            // Navigate to ROOT APP navigation
                            is ZPONavigation.OnNavigateToCompleteOnboardingCheckPoint,
                            is ZPONavigation.OnDialNumber -> {
                                // These two leave the inner flow, though the flags above were
                                // already updated for them.
                                rootNavigator(zpoNavigation)
                            }

                            // Navigation internal to ZPO
                            else -> {
                                when (zpoNavigation) {
                                    is ZPONavigation.OnBack -> {
                                        // Back pops the inner stack and forwards OnBack only when
                                        // no inner entry was popped.
                                        if (!zpoOnboardingNavController.popBackStack()) {
                                            rootNavigator(zpoNavigation)
                                        }
                                    }

                                    is ZPONavigation.OnNavigateToProfileSuccess -> {
                                        ZPORoutes.ZPOProfileSuccess.navigate(
                                            navController = zpoOnboardingNavController,
                                            contextRoute = contextRoute,
                                            clientId = zpoNavigation.clientId
                                        )
                                    }

                                    is ZPONavigation.OnNavigateToPin -> {
                                        zpoOnboardingNavController.navigate(route = ZPORoutes.ZPOPin.route)
                                    }

                                    is ZPONavigation.OnNavigateToConfirmPin -> {
                                        ZPORoutes.ZPOConfirmPin.navigate(
                                            navController = zpoOnboardingNavController,
                                            contextRoute = contextRoute,
                                            pin = zpoNavigation.pin
                                        )
                                    }

                                    is ZPONavigation.OnNavigateToError -> {
                                        // With isPopBackStack set, the current screen is removed
                                        // first, so the error replaces it and a return from the
                                        // error lands on the screen below.
                                        if (zpoNavigation.isPopBackStack) {
                                            zpoOnboardingNavController.popBackStack()
                                        }
                                        ZPORoutes.ZPOErrorScreen.navigate(
                                            navController = zpoOnboardingNavController,
                                            contextRoute = contextRoute,
                                            errorMode = zpoNavigation.errorMode,
                                            hasBackButton = zpoNavigation.hasBackButton.toString(),
                                            errorPageKey = zpoNavigation.errorPageKey,
                                            isTncError = zpoNavigation.isTncError.toString()
                                        )
                                    }

                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            }
        }

        // The content gets the same state holders, so screens read, and the lambda writes, one
        // shared set of chrome flags.
        FenletraTheme {
            zpoSecureProfileContent(
                shouldShowProgressBar = shouldShowProgressBar,
                shouldShowBackButton = shouldShowBackButton,
                zpoOnboardingNavController = zpoOnboardingNavController,
                contextRoute = contextRoute,
                onNavigation = onNavigation
            )
        }
    }
}
