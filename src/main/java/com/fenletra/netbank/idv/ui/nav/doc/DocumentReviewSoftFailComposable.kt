package com.fenletra.netbank.idv.ui.nav.doc

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.documentscan.review.view.DocumentReviewSoftFailScreen
import com.fenletra.netbank.idv.ui.documentscan.review.viewmodel.DocumentScanSoftFailViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

/**
 * Document review soft fail screen.
 *
 * @param navController The NavController for the calling Module's view.
 * @param contextRoute The added context route that is added to the [backstackEntry].
 * @param rootNavigation The root navigation action.
 *
 * @see [cbaComposable]
 * @see [NavController]
 */
fun NavGraphBuilder.documentReviewSoftFailScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit,
) = cbaComposable(
    contextRoute = contextRoute,
    route = IdvRoutes.DocumentScanReviewSoftFail,
) { _ ->
    FenletraTheme {
        // This route names contextRoute explicitly and leaves sessionTimeoutAction at the
        // cbaComposable default. The DocumentScanSoftFailViewModel comes from the current
        // LocalViewModelStoreOwner, so it lives as long as that owner does. Without an owner,
        // checkNotNull throws an IllegalStateException with the message below.
        DocumentReviewSoftFailScreen(
            navController = navController,
            rootNavigate = rootNavigation,
            viewModel = hiltViewModel<DocumentScanSoftFailViewModel>(
                viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                },
            ),
        )
    }
}
