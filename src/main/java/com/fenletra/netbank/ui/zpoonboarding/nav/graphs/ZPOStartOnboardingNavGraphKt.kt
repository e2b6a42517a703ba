/*
 * Builds the start-of-onboarding part of a navigation graph: it registers ten screens and gives
 * all of them one onNavigation lambda as their navigator. For each event type, the lambda either
 * moves within this graph through navController, often via a route's navigate helper carrying an
 * id, or hands the event to rootNavigator. A feature switch, read once while the graph is built,
 * chooses between the intent and product screens and the legacy onboarding path. Error screens
 * return by popping and writing a retry flag into the saved state of the screen beneath.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.graphs

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import com.fenletra.core.navigation.ContextRoute
import com.fenletra.netbank.ui.zpoonboarding.di.ZPOOutboundDependencyProvider
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOBeginInfoComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOCheckpointStartOnboardingComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOErrorScreenComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOErrorVisitBranchComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOIntentProductsComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOMigrantRedirectComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOProductDetailsComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOProductDetailsTncComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOWelcomeBackComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOWelcomeComposable

fun NavGraphBuilder.zpoStartOnboarding(
    contextRoute: ContextRoute,
    navController: NavController,
    zpoOutboundDependencyProvider: ZPOOutboundDependencyProvider,
    rootNavigator: (navigation: ZPONavigation) -> Unit
) {
    // Read once when the graph is built, not on each event, so the lambda keeps this value until
    // the builder runs again.
    val isZpoToggleEnabled = zpoOutboundDependencyProvider.getZpoEnabledSwitch().isZPOEnabled()
    val onNavigation: (ZPONavigation) -> Unit = { zpoNavigation ->
        when (zpoNavigation) {
            is ZPONavigation.OnNavigateToLegacyOnboarding,
            is ZPONavigation.OnNavigateToRegistration,
            is ZPONavigation.OnBack,
            is ZPONavigation.OnDeeplink,
            is ZPONavigation.OnNavigateToProfileCreation,
            is ZPONavigation.OnNavigateToIDV -> {
                // These events belong to the outer flow and pass through unchanged.
                rootNavigator(zpoNavigation)
            }

            is ZPONavigation.OnNavigateToCustomerOnboarding -> {
                // With the switch off, customer onboarding goes to the legacy path instead of the
                // intent products screen.
                if (isZpoToggleEnabled) {
                    navController.navigate(ZPORoutes.ZPOIntentProducts.route)
                } else{
                    rootNavigator(ZPONavigation.OnNavigateToLegacyOnboarding)
                }
            }

            is ZPONavigation.OnNavigateToWelcomeBack -> {
                // popUpTo with inclusive removes the welcome screen and everything above it before
                // welcome back is shown, so back from welcome back does not reach welcome.
                navController.navigate(ZPORoutes.ZPOWelcomeBack.route) {
                    popUpTo(ZPORoutes.ZPOWelcome.route) {
                        inclusive = true
                    }
                }
            }

            is ZPONavigation.OnIntentProductSelection -> {
                if (isZpoToggleEnabled) {
                    // A true showMigrantPage opens the migrant redirect with the productPageId;
                    // anything else opens the checkpoint with the intentId. With the switch off,
                    // both cases go to legacy onboarding instead.
                    when (zpoNavigation.showMigrantPage) {
                        true -> {
                            ZPORoutes.ZpoMigrantRedirect.navigate(
                                navController = navController,
                                contextRoute = contextRoute,
                                productPageId = zpoNavigation.productPageId
                            )
                        }

                        else -> {
                            ZPORoutes.ZPOCheckpointStartOnboarding.navigate(
                                navController = navController,
                                contextRoute = contextRoute,
                                intentId = zpoNavigation.intentId
                            )
                        }
                    }
                } else {
                    rootNavigator(ZPONavigation.OnNavigateToLegacyOnboarding)
                }
            }

            is ZPONavigation.OnIntentSelection -> {
                if (isZpoToggleEnabled) {
                    // With the switch on, an intent selection opens the migrant redirect without a
                    // product page id, unlike product selection.
                    ZPORoutes.ZpoMigrantRedirect.navigate(
                        navController = navController,
                        contextRoute = contextRoute
                    )
                } else {
                    rootNavigator(ZPONavigation.OnNavigateToLegacyOnboarding)
                }
            }

            is ZPONavigation.OnNavigateToStartOnboardingCheckPoint -> {
                ZPORoutes.ZPOCheckpointStartOnboarding.navigate(
                    navController = navController,
                    contextRoute = contextRoute,
                    intentId = zpoNavigation.intentId
                )
            }

            is ZPONavigation.OnNavigateToStartOnboardingCheckPointWithoutIntentId -> {
                // The plain route opens the checkpoint without any intent id argument.
                navController.navigate(ZPORoutes.ZPOCheckpointStartOnboarding.route)
            }

            is ZPONavigation.OnNavigateToProductDetailsTnc -> {
                ZPORoutes.ZPOProductDetailsTnc.navigate(
                    navController = navController,
                    contextRoute = contextRoute,
                    productPageId = zpoNavigation.productPageId
                )
            }

            is ZPONavigation.OnMigrantRedirectSelection -> {
                when (zpoNavigation.productPageId) {
                    // A null productPageId cannot fill the product details route, so it goes
                    // straight to the checkpoint without an intent id; any other value opens
                    // product details for that page.
                    null -> {
                        navController.navigate(ZPORoutes.ZPOCheckpointStartOnboarding.route)
                    }

                    else -> {
                        ZPORoutes.ZPOProductDetails.navigate(
                            navController = navController,
                            contextRoute = contextRoute,
                            productPageId = zpoNavigation.productPageId
                        )
                    }
                }
            }

            is ZPONavigation.OnNavigateToBeginOnboardingInfo -> {
                navController.navigate(ZPORoutes.ZPOBeginInfo.route)
            }

            is ZPONavigation.OnNavigateToError -> {
                // Only the mode and page key are passed; this graph sets no back-button, TnC or
                // pop options for the error screen.
                ZPORoutes.ZPOErrorScreen.navigate(
                    navController = navController,
                    contextRoute = contextRoute,
                    errorMode = zpoNavigation.errorMode,
                    errorPageKey = zpoNavigation.errorPageKey
                )
            }

            is ZPONavigation.OnNavigateToVisitBranchError -> {
                ZPORoutes.ZPOErrorVisitBranch.navigate(
                    navController = navController,
                    contextRoute = contextRoute,
                    errorPageKey = zpoNavigation.errorPageKey
                )
            }

            is ZPONavigation.OnBackFromError -> {
                // A false result means nothing was popped in this graph, so the exit is forwarded
                // as OnBack. Otherwise the screen now on top gets shouldRetryKey false, and unlike
                // the secure-profile graph no chrome flags are written.
                if (!navController.popBackStack()) {
                    rootNavigator(ZPONavigation.OnBack)
                } else {
                    navController.currentBackStackEntry?.savedStateHandle?.let { stateHandle ->
                        stateHandle["shouldRetryKey"] = false
                    }
                }
            }

            is ZPONavigation.OnErrorPrimaryAction -> {
                // Same return path, but the retry flag comes from the event, letting the error's
                // primary action ask the screen beneath to retry.
                if (!navController.popBackStack()) {
                    rootNavigator(ZPONavigation.OnBack)
                } else {
                    navController.currentBackStackEntry?.savedStateHandle?.let { stateHandle ->
                        stateHandle["shouldRetryKey"] = zpoNavigation.shouldRetry
                    }
                }
            }

            else -> Unit
        }
    }

    // Each screen gets onNavigation as its rootNavigator, so its events are routed here first;
    // event types not matched above are dropped by the else branch.
    addZPOWelcomeComposable(
        contextRoute = contextRoute,
        navController = navController,
        rootNavigator = onNavigation
    )

    addZPOWelcomeBackComposable(
        contextRoute = contextRoute,
        navController = navController,
        rootNavigator = onNavigation
    )

    addZPOIntentProductsComposable(
        contextRoute = contextRoute,
        navController = navController,
        rootNavigator = onNavigation
    )

    addZPOMigrantRedirectComposable(
        contextRoute = contextRoute,
        navController = navController,
        rootNavigator = onNavigation
    )

    addZPOProductDetailsComposable(
        contextRoute = contextRoute,
        navController = navController,
        rootNavigator = onNavigation
    )

    addZPOProductDetailsTncComposable(
        contextRoute = contextRoute,
        navController = navController,
        rootNavigator = onNavigation
    )

    addZPOCheckpointStartOnboardingComposable(
        contextRoute = contextRoute,
        navController = navController,
        rootNavigator = onNavigation
    )

    addZPOBeginInfoComposable(
        contextRoute = contextRoute,
        navController = navController,
        rootNavigator = onNavigation
    )

    addZPOErrorScreenComposable(
        contextRoute = contextRoute,
        navController = navController,
        rootNavigator = onNavigation
    )

    // The error screens live in this same graph, which is why the return-from-error handling above
    // pops navController itself.
    addZPOErrorVisitBranchComposable(
        contextRoute = contextRoute,
        navController = navController,
        rootNavigator = onNavigation
    )

}
