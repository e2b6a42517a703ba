/*
 * Adds the select-occupation destination to a navigation graph. Its route comes from AmlRoutes and
 * takes one required string argument, IndustryId. Its content renders SelectOccupationScreen
 * inside FenletraTheme, passing along the caller's NavController, a view model and the
 * rootNavigation callback.
 */
package com.fenletra.netbank.idv.ui.nav.aml

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.aml.view.SelectOccupationScreen
import com.fenletra.netbank.idv.ui.nav.AmlRoutes
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

internal fun NavGraphBuilder.selectOccupationComposable(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    cbaComposable(
        contextRoute,
        AmlRoutes.SelectOccupation,
        arguments = listOf(
            navArgument("IndustryId") {
                type = NavType.StringType
                nullable = false
            }
        ),
    ) {
        FenletraTheme {
            SelectOccupationScreen(
                navController,
                viewModel(),
                rootNavigation
            )
        }
    }
}
