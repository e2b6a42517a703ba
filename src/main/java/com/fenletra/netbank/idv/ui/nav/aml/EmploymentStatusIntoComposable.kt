/*
 * Registers the employment-status intro destination in a navigation graph. When
 * AmlRoutes.EmploymentStatusIntro is shown, it draws EmploymentStatusIntroScreen inside
 * FenletraTheme. The screen gets a view model, a localized subtitle and two callbacks, and each
 * callback sends one fixed IdvNavigation event to the caller's rootNavigation.
 */
package com.fenletra.netbank.idv.ui.nav.aml

import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.aml.view.EmploymentStatusIntroScreen
import com.fenletra.netbank.idv.ui.aml.viewmodel.EmploymentStatusIntroViewModel
import com.fenletra.netbank.idv.ui.nav.AmlRoutes
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

fun NavGraphBuilder.employmentStatusIntroComposable(
    navController: NavController,
    contextRoute: ContextRoute,
    rootNavigation: (IdvNavigation) -> Unit
) {
    cbaComposable(contextRoute, AmlRoutes.EmploymentStatusIntro) { _ ->
        FenletraTheme {
            val viewModel = viewModel<EmploymentStatusIntroViewModel>()
            // The arguments are positional, so the two trailing lambdas must stay in this order:
            // the first sends NavToSelectIndustry and the second sends NavToZpoInit.
            EmploymentStatusIntroScreen(
                navController,
                viewModel,
                stringResource(R.string.aml_intro_subtitle),
                { rootNavigation(IdvNavigation.NavToSelectIndustry) },
                { rootNavigation(IdvNavigation.NavToZpoInit) }
            )
        }
    }
}
