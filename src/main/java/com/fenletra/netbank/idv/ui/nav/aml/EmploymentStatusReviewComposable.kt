/*
 * Registers the employment-status review destination and declares three string arguments for its
 * route. It draws EmploymentStatusReviewScreen inside FenletraTheme with a localized subtitle, a
 * view model and the caller's idvNavigate. Unlike the intro destination, idvNavigate is passed
 * through unchanged rather than wrapped in fixed events.
 */
package com.fenletra.netbank.idv.ui.nav.aml

import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.aml.view.EmploymentStatusReviewScreen
import com.fenletra.netbank.idv.ui.aml.viewmodel.EmploymentStatusReviewViewModel
import com.fenletra.netbank.idv.ui.nav.AmlRoutes
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

fun NavGraphBuilder.employmentStatusReviewComposable(
    navController: NavController,
    contextRoute: ContextRoute,
    idvNavigate: (IdvNavigation) -> Unit
) {
    // Each argument is a non-nullable string with no default, so any navigation to this route must
    // supply all three. Names are matched by exact string, so a renamed argument must be renamed
    // everywhere it is supplied or read.
    cbaComposable(
        contextRoute,
        AmlRoutes.EmploymentStatusReview,
        arguments = listOf(
            navArgument("IndustryTitle") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("OccupationTitle") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("OccupationId") {
                type = NavType.StringType
                nullable = false
            })
    ) { _ ->
        FenletraTheme {
            EmploymentStatusReviewScreen(
                navController,
                stringResource(R.string.aml_review_subtitle),
                viewModel<EmploymentStatusReviewViewModel>(),
                idvNavigate
            )
        }
    }
}
