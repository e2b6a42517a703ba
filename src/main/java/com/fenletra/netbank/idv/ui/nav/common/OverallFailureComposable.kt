/*
 * Adds the overall-failure destination under IdvRoutes.OverallFailure, declaring one optional
 * string argument, CreditBureaus. Its content renders OverallFailureScreen inside FenletraTheme
 * with the NavController, a view model and rootNavigation.
 */
package com.fenletra.netbank.idv.ui.nav.common

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.common.overallfailure.view.OverallFailureScreen
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

internal fun NavGraphBuilder.overallFailureScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    cbaComposable(
        contextRoute,
        IdvRoutes.OverallFailure,
        arguments = listOf(
            navArgument("CreditBureaus") {
                type = NavType.StringType
                nullable = true
            }
        ),
    ) {
        FenletraTheme {
            OverallFailureScreen(
                navController, viewModel(), rootNavigation
            )
        }
    }
}
