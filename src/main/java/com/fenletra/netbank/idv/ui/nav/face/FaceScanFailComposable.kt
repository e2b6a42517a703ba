/*
 * Adds the face scan failure destination to a navigation graph under the supplied context route.
 * Composing it wraps the failure screen in the Fenletra theme and supplies a Hilt view model tied
 * to the current store owner.
 */
package com.fenletra.netbank.idv.ui.nav.face

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.facescan.failure.view.FaceScanFailScreen
import com.fenletra.netbank.idv.ui.facescan.failure.viewmodel.FaceScanFailViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

fun NavGraphBuilder.faceScanFailScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = IdvRoutes.FaceScanFail
    ) {
        FenletraTheme {
            val faceScanFailViewModel: FaceScanFailViewModel = hiltViewModel(
                checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
            )
            // The rootNavigation lambda given to this builder reaches the failure screen
            // unchanged, so the screen can report IdvNavigation events to the caller alongside the
            // local navController.
            FaceScanFailScreen(navController, faceScanFailViewModel, rootNavigation)
        }
    }
}
