/*
 * Registers the industry-selection destination for AmlRoutes.SelectIndustry. It draws
 * SelectIndustryScreen inside FenletraTheme with the NavController, a view model and the caller's
 * rootNavigation passed through unchanged.
 */
package com.fenletra.netbank.idv.ui.nav.aml

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.aml.view.SelectIndustryScreen
import com.fenletra.netbank.idv.ui.aml.viewmodel.SelectIndustryViewModel
import com.fenletra.netbank.idv.ui.nav.AmlRoutes
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

fun NavGraphBuilder.selectIndustryComposable(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    cbaComposable(contextRoute, AmlRoutes.SelectIndustry) { _ ->
        FenletraTheme {
            // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
            // recompositions reuse one SelectIndustryViewModel instead of creating a new one.
            SelectIndustryScreen(navController, viewModel<SelectIndustryViewModel>(), rootNavigation)
        }
    }
}
