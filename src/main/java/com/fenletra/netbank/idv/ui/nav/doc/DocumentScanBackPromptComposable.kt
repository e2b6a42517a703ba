/*
 * Registers the back-of-document prompt destination on a navigation graph. The route requires a
 * document type string, and its content wraps the prompt's root screen in the app theme. The
 * screen receives a Hilt view model, the shared nav controller and the root navigation callback.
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
import com.fenletra.netbank.idv.ui.documentscan.backprompt.view.DocumentBackPromptRootScreen
import com.fenletra.netbank.idv.ui.documentscan.backprompt.viewmodel.DocumentBackPromptViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

fun NavGraphBuilder.documentScanBackPromptScreen(navController: NavController, contextRoute: ContextRoute, rootNavigation: (IdvNavigation) -> Unit) {
    cbaComposable(
        contextRoute = contextRoute,
        route = IdvRoutes.DocumentScanBackPrompt,
        arguments = listOf(
            navArgument("DOCUMENT_TYPE") {
                type = NavType.StringType
                nullable = false
            },
        ),
    ) {
        FenletraTheme {
            // hiltViewModel scopes this to the destination's back stack entry, so the instance
            // survives recomposition while the entry stays on the stack.
            val viewModel: DocumentBackPromptViewModel = hiltViewModel()

            DocumentBackPromptRootScreen(
                controller = navController,
                model = viewModel,
                rootNavigate = rootNavigation,
            )
        }
    }
}
