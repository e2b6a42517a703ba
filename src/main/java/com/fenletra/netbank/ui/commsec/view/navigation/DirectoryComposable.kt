/*
 * Registers the asset directory destination, opened by in-app navigation or an argument-free deep
 * link, and turns a selected directory item into navigation to the asset overview destination.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.commsec.view.composable.investing.directory.InvestingDirectoryScreen

internal fun NavGraphBuilder.directoryComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {
    // Safe cast: if the context is not the host activity, back with an empty stack does nothing
    // instead of finishing.
    val activity = navController.context as? ComposeNavigationHostActivity
    val onBackClicked: () -> Unit = {
        if (!navController.popBackStack()) {
            activity?.finish()
        }
    }

    cbaComposable(
        contextRoute = contextRoute,
        route = EverydayInvestingRoute.Directory,
        navController = navController,
        deepLinks = listOf(navDeepLink {
            uriPattern = "cba.fenletra.phone://everydayinvesting/assetdirectory"
        }),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        // Maps the item to AssetOverview arguments: the asset URL becomes contentPath, the page
        // key becomes tickerSymbol, and marketPlace is always the Everyday Investing type name;
        // for example page key XYZ yields tickerSymbol XYZ with that fixed marketPlace. Keyed on
        // controller and route so recompositions reuse it.
        val onAssetClick: (contentPath: String, pageKey: String) -> Unit =
            remember(navController, contextRoute) {
                { assetUrl, pageKey ->
                    navController.navigate(
                        route = EverydayInvestingRoute.AssetOverview.withParams(
                            contextRoute,
                            "contentPath" to assetUrl,
                            "marketPlace" to InvestmentProductType.EverydayInvesting.typeName,
                            "tickerSymbol" to pageKey,
                        )
                    )
                }
            }
        InvestingDirectoryScreen(
            onNavigationClicked = onBackClicked,
            onItemSelected = onAssetClick,
        )
    }
}
