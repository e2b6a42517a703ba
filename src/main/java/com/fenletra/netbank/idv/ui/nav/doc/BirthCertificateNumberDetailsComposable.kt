package com.fenletra.netbank.idv.ui.nav.doc

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.view.BirthCertificateNumberScreen
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.viewmodel.BirthCertificateNumberViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Birth certificate number screen.
 *
 * @param navController The NavController for the calling Module's view.
 * @param contextRoute The added context route that is added to the [backstackEntry].
 * @param rootNavigation The root navigation action.
 *
 * @see [cbaComposable]
 * @see [NavController]
 */
fun NavGraphBuilder.birthCertificateNumberScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit,
) = cbaComposable(
    contextRoute,
    route = IdvRoutes.BirthCertificateNumber,
    navController = navController,
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
) { _ ->
    FenletraTheme {
        // Same pattern as the details screen: the view model comes from the current
        // LocalViewModelStoreOwner, so one BirthCertificateNumberViewModel survives recomposition.
        // A missing owner fails fast through checkNotNull with an IllegalStateException. Like the
        // details route, this route sets SessionTimeoutAction.DO_NOTHING, so keep the two aligned
        // if either changes.
        BirthCertificateNumberScreen(
            navController = navController,
            rootNavigate = rootNavigation,
            viewModel = hiltViewModel<BirthCertificateNumberViewModel>(
                viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                },
            ),
        )
    }
}
