/*
 * Builds the zero-product onboarding navigation graph inside a compose host activity and sends
 * every navigation request from its screens either to an in-graph destination or to an outside
 * activity. nestedNavigation creates the outbound provider, colours the status bar and defines the
 * callbacks. It then passes one shared onNavigation handler to each sub-graph builder, so every
 * screen reports through the same when block. startDestination chooses where the flow opens,
 * depending on whether it is entered after identity verification.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.setStatusBarColor
import com.fenletra.lumen.transitions.TransitionAnimationDefaults
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.di.ZPOOutboundDependencyProvider
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addCompleteOnboardingCheckPointComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.graphs.zpoProfileCreation
import com.fenletra.netbank.ui.zpoonboarding.nav.graphs.zpoSecureProfile
import com.fenletra.netbank.ui.zpoonboarding.nav.graphs.zpoStartOnboarding

internal class ZPOMainNavigation(val isPostIdv: Boolean) : ComponentNavigation {

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        // Without the expected host activity nothing is registered, so the graph has no onboarding
        // destinations.
        val activity = (navController.context as? ComposeNavigationHostActivity) ?: return
        val zpoProvider = ZPOOutboundDependencyProvider(activity.applicationContext)

        activity.window?.run {
            with(activity) {
                this@run.setStatusBarColor(getColor(R.color.background), resources.isUsingNightModeResources())
            }
        }

        // Pops within the graph; when the back stack has nothing left to pop, the host activity is
        // closed instead.
        val onBack = {
            if (!navController.popBackStack()) {
                activity.finish()
            }
        }
        val onRegistration = {
            activity.startActivity(
                zpoProvider.getZpoOutbound().createRegistrationIntent(),
            )
        }
        val onDeeplink: (String) -> Unit = {
            activity.startActivity(
                zpoProvider.getZpoOutbound().createDashboardNavWithDeeplink(it),
            )
        }
        val onCustomerOnboarding = {
            activity.startActivity(
                zpoProvider.getZpoOutbound().createCustomerOnboardingIntent(),
            )
        }
        // When the skip switch is on, identity verification is bypassed and the flow moves
        // straight to secure profile inside this graph; otherwise an external verification screen
        // is started with a return deep link and the token, and this activity is finished.
        val onIdv: (String) -> Unit = { idpToken ->
            if (zpoProvider.getZpoEnabledSwitch().getSkipIdvFlow()) {
                navController.navigate(ZPORoutes.ZPOSecureProfile.route)
            } else {
                activity.startActivity(
                    zpoProvider.getZpoOutbound()
                        .createIdvNavigationIntent("exampleapp.phone://zpopostidv.example", idpToken),
                )
                activity.finish()
            }
        }

        val onNavigation = { navigation: ZPONavigation ->
            when (navigation) {
                is ZPONavigation.OnNavigateToLegacyOnboarding -> {
                    onCustomerOnboarding()
                }

                is ZPONavigation.OnNavigateToRegistration -> {
                    // Finishing before starting registration takes the welcome screen out of the
                    // task when the event asks for it.
                    if (navigation.finishWelcomeScreen) {
                        activity.finish()
                    }
                    onRegistration()
                }

                is ZPONavigation.OnBack -> {
                    onBack()
                }

                is ZPONavigation.OnQuit -> {
                    // Reports cancellation to whichever activity started this one for a result.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }

                is ZPONavigation.OnDeeplink -> {
                    activity.openLink(navigation.deeplink)
                }

                is ZPONavigation.OnNavigateToIDV -> {
                    onIdv(navigation.idpToken)
                }

                is ZPONavigation.OnNavigateToProfileCreation -> {
                    navController.navigate(ZPORoutes.ZPOProfileCreation.route)
                }

                is ZPONavigation.OnQuitTermsAndConditions -> {
                    // Clears every destination above the existing welcome entry and reuses that
                    // entry rather than pushing a second copy, so quitting the terms returns to a
                    // single welcome screen.
                    navController.navigate(ZPORoutes.ZPOWelcome.route) {
                        launchSingleTop = true
                        popUpTo(ZPORoutes.ZPOWelcome.route) {
                            inclusive = false
                        }
                    }
                }

                is ZPONavigation.OnDialNumber -> {
                    try {
                        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(navigation.dialUrl)))
                    } catch (e: ActivityNotFoundException) {
                        // No app on this device can dial.
                    }
                }

                is ZPONavigation.OnNavigateToCompleteOnboardingCheckPoint -> {
                    navController.navigate(ZPORoutes.ZPOCheckpointCompleteOnboarding.route)
                }

                is ZPONavigation.OnDeeplinkToDashboard -> {
                    // The dashboard is opened and this activity is closed, so the onboarding
                    // screen is not left in the task.
                    onDeeplink(navigation.url)
                    activity.finish()
                }

                is ZPONavigation.OnNavigateToLoginWithNetbankDetails -> {
                    activity.finish()
                    onRegistration()
                }

                else -> Unit
            }
        }

        // One transition set, built from the application context and handed only to the profile
        // creation graph.
        val zpoTransitionAnimation = TransitionAnimationDefaults
            .forwardBackMaterial3(activity.applicationContext)

        // Every sub-graph receives the same onNavigation handler, so a ZPONavigation case added
        // above is available to every screen; cases that are not listed fall to the empty branch
        // and do nothing.
        zpoStartOnboarding(
            contextRoute,
            navController,
            zpoProvider,
            onNavigation,
        )
        zpoProfileCreation(
            contextRoute,
            navController,
            zpoTransitionAnimation,
            zpoProvider,
            onNavigation,
        )
        zpoSecureProfile(
            contextRoute,
            navController,
            onNavigation,
        )
        addCompleteOnboardingCheckPointComposable(
            contextRoute,
            navController,
            onNavigation,
        )
    }

    /**
     * When isPostIdv is true the flow opens at secure profile and skips welcome; otherwise it
     * starts at the welcome screen.
     */
    override fun startDestination(): ComponentRoute =
        when (isPostIdv) {
            true -> ZPORoutes.ZPOSecureProfile
            else -> ZPORoutes.ZPOWelcome
        }
}
