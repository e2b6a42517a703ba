/*
 * Registers a one-screen navigation graph for the MeltaTec privacy consent flow. The start
 * destination and the only composable are both PrivacyConsent, which belongs to the shared
 * MeltaTecRouteGroup. The screen's callbacks report the user's choice by setting a result on the
 * hosting activity and then finishing it.
 */
package com.fenletra.netbank.ui.meltatec.view.navgraph

import android.app.Activity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.meltatec.view.screen.MeltaTecPrivacyConsentScreen
import com.fenletra.netbank.ui.meltatec.viewmodel.MeltaTecPrivacyConsentViewModel

private const val ROUTE_MELTATEC = "meltatec"

private const val ROUTE_PRIVACY_CONSENT = "privacyconsent"

class MeltaTecNavigation : ComponentNavigation {

    /**
     * Must match a route registered in nestedNavigation, or the graph has no valid start.
     */
    override fun startDestination(): ComponentRoute = MeltatecRoutes.PrivacyConsent

    sealed class MeltatecRoutes(route: String) : ComponentRoute(MeltaTecRouteGroup, route) {
        object PrivacyConsent : MeltatecRoutes(ROUTE_PRIVACY_CONSENT)
    }

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        // The safe cast gives null when the context is another activity type, and every callback
        // below then silently does nothing.
        val activity = navController.context as? ComposeNavigationHostActivity
        
        cbaComposable(contextRoute, MeltatecRoutes.PrivacyConsent) {
            // Scoped by Hilt to this destination's back stack entry.
            val viewModel: MeltaTecPrivacyConsentViewModel = hiltViewModel()
            // Setting the result before finish lets the launching caller read granted as RESULT_OK
            // and denied as RESULT_CANCELED.
            MeltaTecPrivacyConsentScreen(
                viewModel = viewModel,
                onGranted = { 
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                },
                onDenied = { 
                    activity?.setResult(Activity.RESULT_CANCELED)
                    activity?.finish()
                },
                onLinkClick = { url -> activity?.openLink(url) }
            )
        }
    }

    companion object {
        /**
         * Shared group that ties every MeltatecRoutes entry to the "meltatec" route group.
         */
        val MeltaTecRouteGroup = RouteGroup(ROUTE_MELTATEC)
    }
}
