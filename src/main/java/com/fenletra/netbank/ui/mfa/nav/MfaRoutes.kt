/*
 * Routes of the MFA flow, all in the MfaMain group; UserLocationDetails is the only one.
 */
package com.fenletra.netbank.ui.mfa.nav

import com.fenletra.core.navigation.ComponentRoute

sealed class MfaRoutes(route: String) : ComponentRoute(
    routeGroup = MfaTypeRouteGroup,
    route = route,
) {
    object UserLocationDetails : MfaRoutes("UserLocationDetails")
}
