/*
 * Builds the nested navigation graph for the user consent flow inside a
 * ComposeNavigationHostActivity, registering each screen through its own composable builder
 * function. Route strings are templates, and the sealed UserConsentRoute objects bind each one to
 * UserConsentRouteGroup so screens can be addressed by type. nestedNavigation takes the host
 * activity from the NavHostController's context and gives every screen callbacks that pop the back
 * stack, finish the activity, open links or launch the dashboard. All dashboard exits go through
 * the companion's navigateToDashboard.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.accountsharing.accountDetailsComposable
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.datashare.dataShareComposable
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.genericonsenterror.genericConsentErrorComposable
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.ineligibilityerror.ineligibilityErrorComposable
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.kycerror.kycErrorComposable
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.kycrefreshflow.kycRefreshComposable
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.kycrefreshflow.kycRefreshErrorComposable
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.optionaldetails.optionalDetailsComposable
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.reviewconfirm.reviewConfirmComposable
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.userconsent.userConsentComposable
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.userconsentresponse.userConsentResponseComposable
import com.fenletra.netbank.ui.digitalidentity.di.DigitalIdentityOutBound

/**
 * Route templates use Navigation's brace placeholders, which callers fill when navigating. The
 * step routes pack three arguments into one segment joined by '&', so step 3 of 5 with page key x
 * on the info screen becomes info/3&5&x.
 */
private const val ROUTE_USER_CONSENT = "userconsent"
private const val ROUTE_INFO = "info/{step_no}&{total_steps}&{page_key}"
private const val ROUTE_ACCOUNT_DETAILS = "accountdetails/{step_no}&{total_steps}&{page_key}"
private const val ROUTE_ACCOUNT_SHARING = "{step_no}&{total_steps}&{page_key}"
private const val ROUTE_OPTIONAL_DETAILS = "optionaldetails/{step_no}&{total_steps}&{page_key}"
private const val ROUTE_REVIEW_CONFIRM = "reviewConfirm/{step_no}&{total_steps}&{page_key}"
/**
 * Response and error routes give each argument its own path segment, and reasonCode comes first in
 * every one of them.
 */
private const val ROUTE_USER_CONSENT_RESPONSE = "userConsentResponse/{reasonCode}/{merchantName}"
private const val ROUTE_GENERIC_CONSENT_ERROR = "genericConsentError/{reasonCode}/{resumeUrl}"
private const val ROUTE_INELIGIBILITY_ERROR = "ineligibilityError/{reasonCode}/{resumeUrl}/{isWebToApp}"
private const val ROUTE_KYC_ERROR = "kycError/{reasonCode}/{resumeUrl}/{isWebToApp}"
private const val ROUTE_KYC_REFRESH = "kycRefresh/{reasonCode}/{resumeUrl}/{merchantName}/{isWebToApp}"
private const val ROUTE_KYC_REFRESH_ERROR = "kycRefreshError/{reasonCode}/{resumeUrl}/{merchantName}/{isWebToApp}"
/**
 * The start destination defaults to the consent screen but can be passed in, so the graph can open
 * directly on another UserConsentRoute.
 */
class UserConsentNavigation(private val startDestination: ComponentRoute = UserConsentRoute.UserConsent) : ComponentNavigation {
    override fun startDestination(): ComponentRoute = startDestination
    /**
     * Every object passes UserConsentRouteGroup to ComponentRoute, so all routes in this flow
     * share one group.
     */
    sealed class UserConsentRoute(route: String) : ComponentRoute(UserConsentRouteGroup, route) {
        data object UserConsent : UserConsentRoute(ROUTE_USER_CONSENT)
        data object OptionalDetails : UserConsentRoute(ROUTE_OPTIONAL_DETAILS)
        data object Info : UserConsentRoute(ROUTE_INFO)
        data object AccountDetails : UserConsentRoute(ROUTE_ACCOUNT_DETAILS)
        data object ReviewConfirm : UserConsentRoute(ROUTE_REVIEW_CONFIRM)
        data object UserConsentResponse : UserConsentRoute(ROUTE_USER_CONSENT_RESPONSE)
        data object IneligibilityError : UserConsentRoute(ROUTE_INELIGIBILITY_ERROR)
        data object KycError : UserConsentRoute(ROUTE_KYC_ERROR)
        data object KycRefresh : UserConsentRoute(ROUTE_KYC_REFRESH)
        data object KycRefreshError : UserConsentRoute(ROUTE_KYC_REFRESH_ERROR)
        data object GenericConsentError : UserConsentRoute(ROUTE_GENERIC_CONSENT_ERROR)
    }

    /**
     * Registers all screens of the flow on the receiver builder. The extra navGraphBuilder and
     * navigationGroup parameters are not read here.
     */
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The cast requires the controller's context to be a ComposeNavigationHostActivity and
        // throws ClassCastException otherwise.
        val compatActivity: AppCompatActivity =
            navController.context as ComposeNavigationHostActivity
        // Applies edge-to-edge padding to the activity's root content view each time this graph is
        // built.
        compatActivity.applyEdgeToEdgePadding(compatActivity.findViewById<View>(android.R.id.content))
        val hostActivity = navController.context as ComposeNavigationHostActivity
        // Closes the host activity once there is nothing left to pop.
        val onBack = {
            if (!navController.popBackStack()) {
                hostActivity.finish()
            }
        }

        // The consent entry screen gets no back callback, so from here the flow only leaves by
        // opening a link or going to the dashboard.
        userConsentComposable(
            navController,
            contextRoute,
            navigateToDashboard = {
                navigateToDashboard(hostActivity)
            },
            openLink = { url ->
                hostActivity.openLink(url)
            }
        )
        // The optional details screen shares onBack, so backing out of the first remaining screen
        // closes the activity.
        optionalDetailsComposable(
            navController,
            contextRoute,
            navigateBack = onBack,
            openLink = { url ->
                hostActivity.openLink(url)
            }
        )
        // Account details gets two exits: navigateBack pops one screen, while onClose finishes the
        // activity whatever is left on the back stack.
        accountDetailsComposable(
            navController,
            contextRoute,
            navigateBack = onBack,
            onClose = { hostActivity.finish() },
            openLink = { url ->
                hostActivity.openLink(url)
            },
            navigateToDashboard = {
                navigateToDashboard(hostActivity)
            }
        )
        // Privacy link clicks are forwarded unchanged to the host activity's openLink.
        dataShareComposable(
            navController,
            contextRoute,
            navigateBack = onBack,
            onPrivacyLinkClicked = { uiDeepLink ->
                hostActivity.openLink(uiDeepLink)
            }
        )
        // Review and confirm, like account details, can pop, close the activity outright or go to
        // the dashboard.
        reviewConfirmComposable(
            navController,
            contextRoute,
            navigateBack = onBack,
            onCloseClick = { hostActivity.finish() },
            navigateToDashboard = {
                navigateToDashboard(hostActivity)
            }
        )
        // The response and error screens below receive only navigateToDashboard, so leaving them
        // never walks back through the consent steps.
        userConsentResponseComposable(
            navController,
            contextRoute,
            navigateToDashboard = {
                navigateToDashboard(hostActivity)
            }
        )
        genericConsentErrorComposable(
            navController,
            contextRoute,
            navigateToDashboard = {
                navigateToDashboard(hostActivity)
            }
        )
        ineligibilityErrorComposable(
            navController,
            contextRoute,
            navigateToDashboard = {
                navigateToDashboard(hostActivity)
            }
        )
        kycErrorComposable(
            navController,
            contextRoute,
            navigateToDashboard = {
                navigateToDashboard(hostActivity)
            }
        )
        kycRefreshComposable(
            navController,
            contextRoute,
            navigateToDashboard = {
                navigateToDashboard(hostActivity)
            }
        )
        kycRefreshErrorComposable(
            navController,
            contextRoute,
            navigateToDashboard = {
                navigateToDashboard(hostActivity)
            }
        )
    }

    companion object {
        /**
         * Group shared by every UserConsentRoute object.
         */
        internal val UserConsentRouteGroup = RouteGroup("userConsent")

        /**
         * Returns null when applicationContext is null, and then nothing is started; otherwise it
         * starts the dashboard and returns Unit.
         */
        internal fun navigateToDashboard(
            navHostActivity: Context
        ): Unit? {
            // The application context builds DigitalIdentityOutBound, but the intent is started
            // from the context passed in, here the host activity.
            return navHostActivity.applicationContext?.run {
                navHostActivity.startActivity(
                    DigitalIdentityOutBound(this).outbound.createDashboardNavWithDeeplink("example.phone://dashboard")
                )
            }
        }
    }
}
