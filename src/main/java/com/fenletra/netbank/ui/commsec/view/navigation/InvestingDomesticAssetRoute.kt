/*
 * Defines the single route of the domestic asset group, whose pattern and group come from the
 * constants in the same package.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import com.fenletra.core.navigation.ComponentRoute

sealed class InvestingDomesticAssetRoute(route: String) : ComponentRoute(
    routeGroup = InvestingDomesticAssetRouteGroup,
    route = route,
) {
    data object domesticAssetOverview :
        InvestingDomesticAssetRoute(
            route = ROUTE_DOMESTIC_ASSET_OVERVIEW,
        )
}
