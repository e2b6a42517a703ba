/*
 * Registers the manual entry destination, showing ManualEntryScreen inside FenletraTheme for
 * IdvRoutes.ManualEntry, with the caller's NavController and IdvNavigation callback handed to the
 * screen. Unlike the edit and review routes, it also gives cbaComposable the NavController and an
 * explicit session timeout action.
 */
package com.fenletra.netbank.idv.ui.nav.doc

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.documentscan.manualentry.view.ManualEntryScreen
import com.fenletra.netbank.idv.ui.documentscan.manualentry.viewmodel.ManualEntryViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes
import com.fenletra.netbank.session.SessionTimeoutAction

fun NavGraphBuilder.manualEntryScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    // DO_NOTHING replaces cbaComposable's default session timeout action for this destination
    // only; the NavController goes in positionally as the third argument.
    cbaComposable(
        contextRoute, IdvRoutes.ManualEntry,
        navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        FenletraTheme {
            ManualEntryScreen(
                navController = navController,
                viewModel = hiltViewModel<ManualEntryViewModel>(),
                rootNavigate = rootNavigation
            )
        }
    }
}
