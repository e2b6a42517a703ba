package com.fenletra.creditcard.myapplications.ui.navigation

import androidx.navigation.NavController
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams

/**
 * Both routes belong to the "cardApplications" group, written here as a literal matching
 * ROUTE_CARD_APPLICATIONS.
 */
sealed class CardApplicationsRoute(route: String) :
    ComponentRoute(RouteGroup("cardApplications"), route) {

    internal object ApplicationsList : CardApplicationsRoute(ROUTE_APPLICATIONS)

    internal object UnsupportedApplication
        : CardApplicationsRoute(UNSUPPORTED_APPLICATION) {

        /**
         * Performs navigation to [UNSUPPORTED_APPLICATION].
         *
         * @param navController the [NavController] that handles the navigation
         * @param contextRoute the base route of the feature navigation group.
         * @param isDeclined true if the application has been declined
         * @param applicationId id of the application to display
         */
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            isDeclined: Boolean,
            applicationId: String
        ) {
            // The boolean is sent as its string form "true" or "false", which BoolType parses
            // back; applicationId is inserted as given, so a value containing a slash would split
            // the path and fail to match the pattern.
            navController.navigate(
                this.withParams(
                    contextRoute,
                    PARAM_NETBANK_LINK to isDeclined.toString(),
                    PARAM_APPLICATION_ID to applicationId
                )
            )
        }
    }
}
