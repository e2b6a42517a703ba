/*
 * Adds the document scan review destination to a navigation graph, showing
 * DocumentScanReviewRootScreen inside FenletraTheme for IdvRoutes.DocumentScanReview. It follows
 * the same pattern as the edit route, handing the caller's NavController and IdvNavigation
 * callback straight to the screen.
 */
package com.fenletra.netbank.idv.ui.nav.doc

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.documentscan.review.view.DocumentScanReviewRootScreen
import com.fenletra.netbank.idv.ui.documentscan.review.viewmodel.DocumentScanReviewViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

fun NavGraphBuilder.documentScanReviewScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    // No arguments, NavController or session timeout action are passed here, so whatever defaults
    // cbaComposable has apply to this route.
    cbaComposable(contextRoute, IdvRoutes.DocumentScanReview) {
        FenletraTheme {
            DocumentScanReviewRootScreen(
                navController = navController,
                viewModel = hiltViewModel<DocumentScanReviewViewModel>(),
                rootNavigate = rootNavigation
            )
        }
    }
}
