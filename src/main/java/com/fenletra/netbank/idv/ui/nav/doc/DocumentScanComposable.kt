/*
 * Registers the document scan destination, which requires both a document type and a backside
 * flag. It renders the scan root screen inside the app theme, with a Hilt view model, the shared
 * controller and the root navigation callback.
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
import com.fenletra.netbank.idv.ui.documentscan.scan.view.DocumentScanRootScreen
import com.fenletra.netbank.idv.ui.documentscan.scan.viewmodel.DocumentScanViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

fun NavGraphBuilder.documentScanScreen(navController: NavController, contextRoute: ContextRoute, rootNavigation: (IdvNavigation) -> Unit) {
    cbaComposable(
        contextRoute = contextRoute,
        route = IdvRoutes.DocumentScan,
        arguments = listOf(
            navArgument("DOCUMENT_TYPE") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("IS_BACKSIDE") {
                type = NavType.BoolType
                nullable = false
            }
        ),
    ) {
        FenletraTheme {
            // The view model is scoped to this destination's back stack entry, so each entry of
            // this route on the stack gets its own instance.
            val viewModel: DocumentScanViewModel = hiltViewModel()

            DocumentScanRootScreen(
                navController = navController,
                viewModel = viewModel,
                rootNavigate = rootNavigation
            )
        }
    }
}
