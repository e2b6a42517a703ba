package com.fenletra.netbank.ui.commsec.view.navigation

import androidx.compose.runtime.Stable
import com.fenletra.core.navigation.ComponentRoute

/**
 * Route strings live as top-level constants so deep-link patterns and these routes are built from
 * the same text; each object here only binds one of them to the shared route group.
 */
sealed class EverydayInvestingRoute private constructor(route: String) :
    ComponentRoute(
        routeGroup = EverydayInvestingRouteGroup,
        route = route,
    ) {
    /**
     * Asset Directory to view directory of assets
     */
    @Stable
    data object Directory : EverydayInvestingRoute(
        route = ROUTE_DIRECTORY
    )

    /**
     * Asset Overview navigation
     */
    @Stable
    data object AssetOverview : EverydayInvestingRoute(
        route = ROUTE_ASSET_OVERVIEW,
    )

    /**
     * Statements & documents screen
     */
    @Stable
    data object StatementsHistory : EverydayInvestingRoute(
        route = ROUTE_STATEMENTS_HISTORY,
    )

    /**
     * Closed accounts screen
     */
    @Stable
    data object ClosedAccountStatements : EverydayInvestingRoute(
        route = ROUTE_CLOSED_ACCOUNTS
    )

    /**
     * Create eligible linked EverydayInvesting account
     */
    @Stable
    data object LinkedAccount : EverydayInvestingRoute(
        route = ROUTE_MANAGE_LINK_ACCOUNT
    )

    /**
     * Use TFN for registered everyday investing customer
     */
    @Stable
    data object ShareTfn : EverydayInvestingRoute(
        route = ROUTE_SHARE_TFN
    )

    /**
     * Manage your accounts
     */
    @Stable
    data object ManageAccount : EverydayInvestingRoute(
        route = ROUTE_MANAGE_ACCOUNT
    )

    /**
     * Account details screen
     */
    @Stable
    data object AccountDetails : EverydayInvestingRoute(
        route = ROUTE_ACCOUNT_DETAILS
    )
}
