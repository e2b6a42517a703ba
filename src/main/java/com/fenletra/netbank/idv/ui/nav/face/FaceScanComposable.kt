/*
 * Adds the face scan destination to a navigation graph by pairing the given context route with the
 * face scan route. When the destination is shown, it builds a Hilt view model and passes it, with
 * the nav controller and the root navigation callback, to the root face scan screen.
 */
package com.fenletra.netbank.idv.ui.nav.face

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.facescan.scan.view.FaceScanRootScreen
import com.fenletra.netbank.idv.ui.facescan.scan.viewmodel.FaceScanViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

fun NavGraphBuilder.faceScanScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = IdvRoutes.FaceScan
    ) {
        FenletraTheme {
            // The view model is scoped to the current store owner; if none is present,
            // checkNotNull throws IllegalStateException with this message.
            val faceScanViewModel: FaceScanViewModel = hiltViewModel(
                checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
            )
            FaceScanRootScreen(navController, faceScanViewModel, rootNavigation)
        }
    }
}
