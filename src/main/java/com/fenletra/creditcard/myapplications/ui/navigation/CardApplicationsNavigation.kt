/*
 * Builds the card applications graph with two screens: the applications list as the start
 * destination, and an unsupported-application screen opened with a declined flag and an
 * application id. Both screens get their view models from Hilt and finish the host activity on
 * session timeout. Callbacks are wrapped in remember, so recomposition keeps the same lambda
 * instances unless their keys change. Back on the list finishes the activity, while back on the
 * second screen pops the back stack.
 */
package com.fenletra.creditcard.myapplications.ui.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.creditcard.myapplications.ui.view.ApplicationDetailsContainer
import com.fenletra.creditcard.myapplications.ui.view.UnsupportedApplication
import com.fenletra.creditcard.myapplications.ui.viewmodel.ApplicationsViewModel
import com.fenletra.creditcard.myapplications.ui.viewmodel.UnsupportedApplicationsViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/** Navigation graph of the card applications feature. */
class CardApplicationsNavigation : ComponentNavigation {

    override fun startDestination(): ComponentRoute = CardApplicationsRoute.ApplicationsList

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The safe cast yields null when the controller's context is not a
        // ComposeNavigationHostActivity, and the finish and openLink calls below are then skipped.
        val activity = navController.context as? ComposeNavigationHostActivity
        cbaComposable(
            contextRoute = contextRoute,
            route = CardApplicationsRoute.ApplicationsList,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val viewModel = hiltViewModel<ApplicationsViewModel>()
            // Keyed on activity, so the lambda is rebuilt only if the looked-up activity changes.
            val onBack = remember(activity) {
                {
                    activity?.finish()
                    // activity?.finish() evaluates to Unit?, so the explicit Unit keeps the lambda
                    // typed () -> Unit.
                    Unit
                }
            }
            // A null url is ignored instead of being passed to openLink.
            val onLink = remember(activity) {
                { url: String? ->
                    if (url != null) {
                        activity?.openLink(url)
                    }
                }
            }
            // The declined flag fills the PARAM_NETBANK_LINK slot of the route and the id fills
            // PARAM_APPLICATION_ID.
            val onNavigate = remember(navController, contextRoute) {
                { isDeclined: Boolean, applicationId: String ->
                    CardApplicationsRoute.UnsupportedApplication.navigate(
                        navController,
                        contextRoute,
                        isDeclined,
                        applicationId
                    )
                }
            }
            ApplicationDetailsContainer(
                viewModel = viewModel,
                onBackClicked = onBack,
                onCtaClicked = onLink,
                onNavigate = onNavigate
            )
        }
        cbaComposable(
            contextRoute = contextRoute,
            route = CardApplicationsRoute.UnsupportedApplication,
            navController = navController,
            arguments = listOf(
                navArgument(PARAM_NETBANK_LINK) {
                    type = NavType.BoolType
                    // If the flag is absent from the route, the argument reads as false.
                    defaultValue = false
                },
                navArgument(PARAM_APPLICATION_ID) {
                    // No default is given, so the application id must be present in the route.
                    type = NavType.StringType
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val viewModel = hiltViewModel<UnsupportedApplicationsViewModel>()
            val onBack = remember(navController) {
                {
                    // popBackStack returns a Boolean, and the trailing Unit discards it so the
                    // lambda matches () -> Unit.
                    navController.popBackStack()
                    Unit
                }
            }
            // Unlike the list screen's handler, this one takes a non-null url and forwards it
            // without a check.
            val onLink = remember(activity) {
                { url: String ->
                    activity?.openLink(url)
                    Unit
                }
            }
            UnsupportedApplication(
                viewModel = viewModel,
                onBackClicked = onBack,
                onCtaClicked = onLink
            )
        }
    }
}
