package com.fenletra.netbank.idv.ui.nav.doc

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.view.BirthCertificateDetailsScreen
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.viewmodel.BirthCertificateDetailsViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Birth certificate add details screen.
 *
 * @param navController The NavController for the calling Module's view.
 * @param contextRoute The added context route that is added to the [backstackEntry].
 * @param rootNavigation The root navigation action.
 *
 * @see [cbaComposable]
 * @see [NavController]
 */
fun NavGraphBuilder.birthCertificateDetailsScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit,
) = cbaComposable(
    contextRoute,
    route = IdvRoutes.BirthCertificateDetails,
    navController = navController,
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
) { _ ->
    FenletraTheme {
        // The view model is fetched from the current LocalViewModelStoreOwner, so this screen
        // keeps one instance for as long as that owner lives, rather than making a new one each
        // time it recomposes. If no owner is provided, checkNotNull throws an
        // IllegalStateException with the message below instead of failing later. The route passes
        // SessionTimeoutAction.DO_NOTHING explicitly.
        BirthCertificateDetailsScreen(
            navController = navController,
            rootNavigate = rootNavigation,
            viewModel = hiltViewModel<BirthCertificateDetailsViewModel>(
                viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                },
            ),
        )
    }
}
