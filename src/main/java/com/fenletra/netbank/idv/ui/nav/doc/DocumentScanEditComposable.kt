/*
 * Registers the document scan edit destination on a navigation graph: reaching
 * IdvRoutes.DocumentScanEdit renders DocumentScanEditScreen inside FenletraTheme. The caller's
 * NavController and rootNavigation callback pass straight through, so the screen's moves and
 * IdvNavigation events leave through them.
 */
package com.fenletra.netbank.idv.ui.nav.doc

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.documentscan.edit.view.DocumentScanEditScreen
import com.fenletra.netbank.idv.ui.documentscan.edit.viewmodel.DocScanEditViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvRoutes

fun NavGraphBuilder.documentScanEditScreen(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    cbaComposable(contextRoute, IdvRoutes.DocumentScanEdit) {
        FenletraTheme {
            // hiltViewModel scopes DocScanEditViewModel to this back stack entry, so its state
            // lasts only while that entry stays on the stack.
            DocumentScanEditScreen(
                navController = navController,
                viewModel = hiltViewModel<DocScanEditViewModel>(),
                rootNavigate = rootNavigation
            )
        }
    }
}
