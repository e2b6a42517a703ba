/*
 * Shows the occupation picker for one industry in the same scaffold setup as the industry screen.
 * Once the success state arrives, rows come from its occupation labels. Tapping a row looks up
 * that occupation in the industry and navigates to the employment status review.
 */
package com.fenletra.netbank.idv.ui.aml.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.aml.model.SelectOccupationContract
import com.fenletra.netbank.idv.ui.aml.viewmodel.SelectOccupationViewModel
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

/**
 * view to render the Select Occupation/Role
 */
@Composable
fun SelectOccupationScreen(
    navController: NavController,
    viewModel: SelectOccupationViewModel,
    rootNavigation: (IdvNavigation) -> Unit
) = IdvScaffold(navController, showBackNavigation = true, enableVerticalScroll = false) { modifier ->
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    when (val state = viewState) {
        // Nothing is rendered until the view model publishes the industry and its occupations.
        SelectOccupationContract.SelectOccupationViewState.InitialState -> Unit
        is SelectOccupationContract.SelectOccupationViewState.SuccessState -> {
            val industry = state.industry
            AMLListTemplateComposable(
                modifier = modifier,
                title = stringResource(R.string.select_role_header),
                items = state.occupations
            ) { index ->
                val occupation = industry.occupations[index]
                // The review screen receives the industry title plus the chosen occupation's id
                // and title, in that order.
                rootNavigation(
                    IdvNavigation.NavToEmploymentStatusReview(
                        industry.title,
                        occupation.id,
                        occupation.title)
                )
            }
        }
    }
}

@Composable
private fun SelectOccupationPreview() = FenletraTheme {
    //TODO Add on compose preview
}
