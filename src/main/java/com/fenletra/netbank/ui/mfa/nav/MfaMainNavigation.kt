/*
 * Registers the user location details screen as the start of the MFA nested graph and turns each
 * MfaNavigation event that screen emits into an activity action. The host activity is taken from
 * the nav controller's context, and when that context is not a ComposeNavigationHostActivity every
 * branch that needs the activity does nothing.
 */
package com.fenletra.netbank.ui.mfa.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.mfa.model.MfaDeepLinkContent
import com.fenletra.netbank.ui.mfa.di.MfaDependencyProvider

class MfaMainNavigation(private val mfaDeepLinkContent: MfaDeepLinkContent) : ComponentNavigation {
    override fun startDestination(): ComponentRoute = MfaRoutes.UserLocationDetails

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        val activity = navController.context as? ComposeNavigationHostActivity
        userLocationDetailsComposable(contextRoute, navController, mfaDeepLinkContent) { navigation ->
            when (navigation) {
                is MfaNavigation.FinishActivity -> activity?.finish()
                is MfaNavigation.NavigateToAccounts -> {
                    activity?.let {
                        val mfaProvider = MfaDependencyProvider(it.applicationContext)
                        // A new MfaDependencyProvider is built from the application context on
                        // each event, only to get the outbound dashboard accounts intent.
                        it.startActivity(mfaProvider.getMfaOutbound().createDashboardAccountsIntent())
                    }
                    // Finishing after the start call leaves the accounts screen in place of this
                    // activity.
                    activity?.finish()
                }
                is MfaNavigation.PasswordUpdate -> {
                    activity?.applicationContext?.let {
                        val mfaProvider = MfaDependencyProvider(it)
                        // The result returns through the launcher carried by the event, and the
                        // deep link's correlation id goes into the change-password intent.
                        navigation.launcher.launch(mfaProvider.getMfaOutbound().createChangePasswordIntent(mfaDeepLinkContent.correlationId))
                    }
                }
                is MfaNavigation.Link -> {
                    // A null url, or a missing host activity, opens nothing.
                    navigation.url?.let { url -> activity?.let { a -> a.openLink(url) } }
                }
            }
        }
    }
}
