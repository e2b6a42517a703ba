/*
 * Registers the scan instructions destination, which takes a string ScanInfoType argument and
 * renders ScanInfoScreen inside FenletraTheme. The caller's NavController and IdvNavigation
 * callback go straight to the screen, and hiltViewModel builds ScanInfoViewModel from this back
 * stack entry, whose arguments include ScanInfoType.
 */
package com.fenletra.netbank.idv.ui.nav.doc

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes
import com.fenletra.netbank.idv.ui.scaninfo.view.ScanInfoScreen
import com.fenletra.netbank.idv.ui.scaninfo.viewmodel.ScanInfoViewModel

fun NavGraphBuilder.scanInfoRoute(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {

    cbaComposable(
        contextRoute = contextRoute,
        route = IdvRoutes.ScanInstructions,
        arguments = listOf(
            navArgument("ScanInfoType") {
                // No default is given and nullable is false, so every navigation to this route
                // must supply a non-null ScanInfoType string.
                type = NavType.StringType
                nullable = false
            }
        )
    ) {
        FenletraTheme {
            ScanInfoScreen(
                navController = navController,
                viewModel = hiltViewModel<ScanInfoViewModel>(),
                rootNavigate = rootNavigation
            )
        }
    }
}
