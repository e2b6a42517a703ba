/*
 * Shows the industry picker inside an IdvScaffold that has back navigation and no vertical scroll.
 * It redraws whenever the view model's state flow emits, and collection follows the lifecycle. In
 * the initial state nothing is drawn. In the success state each industry title becomes a row, and
 * tapping a row asks the root navigation to choose an occupation for that industry's id.
 */
package com.fenletra.netbank.idv.ui.aml.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.aml.model.SelectIndustryContract
import com.fenletra.netbank.idv.ui.aml.viewmodel.SelectIndustryViewModel
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

/**
 * view to render the Select Industry
 */
@Composable
fun SelectIndustryScreen(
    navController: NavController,
    viewModel: SelectIndustryViewModel,
    rootNavigation: (IdvNavigation) -> Unit
) = IdvScaffold(navController, showBackNavigation = true, enableVerticalScroll = false) { modifier ->
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    when (val state = viewState) {
        // Nothing is rendered until the view model publishes industry data.
        SelectIndustryContract.SelectIndustryViewState.InitialState -> Unit
        is SelectIndustryContract.SelectIndustryViewState.SuccessState -> {
            // Titles keep the order of state.data, so a tapped row index (for example 2) maps back
            // to state.data[2].id.
            val templateList = state.data.map { it.title }
            AMLListTemplateComposable(
                modifier = modifier,
                title = stringResource(R.string.select_industry_header),
                items = templateList
            ) { index ->
                rootNavigation(IdvNavigation.NavToSelectOccupation(state.data[index].id))
            }
        }
    }
}

@Composable
private fun SelectIndustryPreview() = FenletraTheme {
    //TODO Add on compose preview
}
