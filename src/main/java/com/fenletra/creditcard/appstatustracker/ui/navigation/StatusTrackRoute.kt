/*
 * Routes for the status tracker, grouped under the appStatusTracker route group; ApplicationStatus
 * is the one the tracker starts on.
 */
package com.fenletra.creditcard.appstatustracker.ui.navigation

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.RouteGroup

sealed class StatusTrackRoute(route: String) : ComponentRoute(RouteGroup("appStatusTracker"), route) {

    object ApplicationStatus : StatusTrackRoute(ROUTE_APP_STATUS)
}
