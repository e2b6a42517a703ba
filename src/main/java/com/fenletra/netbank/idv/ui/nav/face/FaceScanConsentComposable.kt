/*
 * Registers the face scan consent destination under the given context route. When it is composed,
 * it resolves its Hilt view model and shows the consent screen inside the Fenletra theme,
 * forwarding the nav controller and the root navigation callback.
 */
package com.fenletra.netbank.idv.ui.nav.face

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.facescan.consent.view.FaceScanConsentScreen
import com.fenletra.netbank.idv.ui.facescan.consent.viewmodel.FaceScanConsentViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

fun NavGraphBuilder.faceScanConsentScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = IdvRoutes.FaceScanConsent
    ) {
        FenletraTheme {
            // With no ViewModelStoreOwner in the composition, this stops during composition with
            // an IllegalStateException carrying the message below.
            val faceScanConsentViewModel: FaceScanConsentViewModel = hiltViewModel(
                checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
            )
            // The screen receives both the local navController and the caller's rootNavigation
            // callback, so IdvNavigation events can go back to whoever built this graph.
            FaceScanConsentScreen(navController, faceScanConsentViewModel, rootNavigation)
        }
    }
}
