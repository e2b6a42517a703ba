/*
 * Declares the tap-and-pay destinations as a sealed hierarchy. Each one binds a route string
 * constant to the shared TapAndPayRouteGroup through ComponentRoute. Only ChooseCvm takes a
 * parameter, and it has a navigate helper for passing it.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.navgraph

import androidx.navigation.NavController

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.withParams

public sealed class TapAndPayRoutes(route: String) : ComponentRoute(
    routeGroup = TapAndPayRouteGroup,
    route = route
) {

    public data object Welcome : TapAndPayRoutes(ROUTE_WELCOME)
    public data object EligibleAccounts : TapAndPayRoutes(ROUTE_ELIGIBLE_ACCOUNT)

    public data object Proxy : TapAndPayRoutes(ROUTE_PROXY)

    public data object ChooseCvm : TapAndPayRoutes(ROUTE_CHOOSE_CVM) {
        public fun navigate(navController: NavController, contextRoute: ContextRoute, cardNumber: String) {
            // The card number is keyed by PARAM_CARD_NUMBER, the placeholder name inside
            // ROUTE_CHOOSE_CVM, so the two must stay in step.
            navController.navigate(withParams(contextRoute, PARAM_CARD_NUMBER to cardNumber))
        }
    }
    public data object ProvisioningResult : TapAndPayRoutes(ROUTE_PROVISIONING_RESULT)
}
