/*
 * Adds the visa-check-failure destination under IdvRoutes.VisaCheckFail with no declared
 * arguments. It renders VisaCheckFailureScreen with the NavController, a view model and
 * rootNavigation.
 */
package com.fenletra.netbank.idv.ui.nav.common

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.common.visacheckfailure.view.VisaCheckFailureScreen
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

internal fun NavGraphBuilder.visaCheckFailureScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    // No arguments list is passed here, unlike the other two destinations, so this route declares
    // no navigation arguments.
    cbaComposable(
        contextRoute,
        IdvRoutes.VisaCheckFail,
    ) {
        // Wrapped in FenletraTheme so the screen gets the same theme as the other flow
        // destinations.
        FenletraTheme {
            // navController and rootNavigation are passed unchanged to the screen, and the view
            // model comes from viewModel().
            VisaCheckFailureScreen(
                navController, viewModel(), rootNavigation
            )
        }
    }
}
