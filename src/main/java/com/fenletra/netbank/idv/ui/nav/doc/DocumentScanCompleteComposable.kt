/*
 * Registers the scan-complete destination, which requires a ScanInfoType string argument. Its
 * content builds a Hilt view model and looks up an optional next step in the current back stack
 * entry's saved state. It passes these, with the controller and root navigation callback, to the
 * completion root screen inside the app theme.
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
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.ui.documentscan.complete.view.DocumentScanCompleteRootScreen
import com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel.DocumentScanCompleteViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

fun NavGraphBuilder.documentScanCompleteScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = IdvRoutes.DocumentScanComplete,
        arguments = listOf(
            navArgument("ScanInfoType") {
                type = NavType.StringType
                nullable = false
            },
        ),
    ) {
        FenletraTheme {
            val model: DocumentScanCompleteViewModel = hiltViewModel()

            // This value is read during composition rather than observed as state. The safe calls
            // yield null when there is no current entry or no NextStep key, and that null is
            // passed on unchanged as the step.
            val nextStep = navController.currentBackStackEntry?.savedStateHandle?.get<IdvStep>("NextStep")

            DocumentScanCompleteRootScreen(
                navController = navController,
                viewModel = model,
                step = nextStep,
                rootNavigate = rootNavigation
            )
        }
    }
}
