package com.fenletra.netbank.idv.ui.nav.doc

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.documentlist.view.DocumentListRootScreen
import com.fenletra.netbank.idv.ui.documentlist.viewmodel.DocumentListViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

/**
 * Document list screen.
 *
 * @param navController The NavController for the calling Module's view.
 * @param contextRoute The added context route that is added to the [backstackEntry].
 * @param rootNavigation The root navigation action.
 *
 * @see [cbaComposable]
 * @see [NavController]
 */
fun NavGraphBuilder.documentListScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit,
) = cbaComposable(contextRoute, route = IdvRoutes.IdvDocSelection) { _ ->
    FenletraTheme {
        // This route passes no sessionTimeoutAction or navController to cbaComposable, so it uses
        // whatever defaults cbaComposable has. The view model is fetched from the current
        // LocalViewModelStoreOwner, and checkNotNull throws an IllegalStateException if none is
        // provided.
        DocumentListRootScreen(
            navController = navController,
            rootNavigate = rootNavigation,
            viewModel = hiltViewModel<DocumentListViewModel>(
                viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                },
            ),
        )
    }
}
