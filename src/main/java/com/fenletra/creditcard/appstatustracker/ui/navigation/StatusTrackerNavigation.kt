/*
 * Registers the status tracker destination in a ComposeNavigationHostActivity graph. The
 * application id given at construction becomes the default of a nullable navigation argument, and
 * the screen closes itself or opens links through the hosting activity.
 */
package com.fenletra.creditcard.appstatustracker.ui.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.creditcard.appstatustracker.ui.view.ApplicationDetailsContainer
import com.fenletra.creditcard.appstatustracker.ui.viewmodel.StatusTrackerViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

const val PARAM_APPLICATION_ID = "applicationId"
const val ROUTE_APP_STATUS = "applicationDetails"
private const val ROUTE_STATUS_TRACKER = "appStatusTracker"

internal class StatusTrackerNavigation(private val applicationId: String?) : ComponentNavigation {

    override fun startDestination(): ComponentRoute =
        StatusTrackRoute.ApplicationStatus

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The as? cast yields null when the nav controller's context is not a
        // ComposeNavigationHostActivity, and back and CTA clicks then do nothing.
        val activity = navController.context as? ComposeNavigationHostActivity

        cbaComposable(
            contextRoute = contextRoute,
            route = StatusTrackRoute.ApplicationStatus,
            navController = navController,
            arguments = listOf(
                navArgument(PARAM_APPLICATION_ID) {
                    // A null default is only accepted for a nullable argument, and applicationId
                    // is null whenever the launching URI lacked the parameter.
                    defaultValue = applicationId
                    nullable = true
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // hiltViewModel scopes the view model to this destination's back stack entry, whose
            // arguments carry applicationId.
            val viewModel = hiltViewModel<StatusTrackerViewModel>()

            // Back finishes the whole activity instead of popping the graph, and a null CTA url is
            // ignored.
            ApplicationDetailsContainer(
                viewModel = viewModel,
                onBackClicked = { activity?.finish() },
                onCtaClicked = { url -> if (url != null) activity?.openLink(url) }
            )
        }
    }
}
