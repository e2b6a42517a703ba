/*
 * Renders the pre-staged deposits that a view model supplies, or a loading placeholder, an error
 * screen or an empty-state view. DepositScreen collects the view model's state, asks it once to
 * fetch the pre-stages, and then picks one of these branches. Taps on an item are passed to the
 * caller's callback.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.R as AppResources
import com.fenletra.qrcardless.ui.contract.deposit.PreStageDepositViewModelEvent
import com.fenletra.qrcardless.ui.contract.deposit.SavedDepositUiState
import com.fenletra.qrcardless.ui.view.common.EmptyContentContainer
import com.fenletra.qrcardless.ui.view.common.GenericErrorScreen
import com.fenletra.qrcardless.ui.viewmodel.deposit.PreStageDepositViewModel

@Composable
fun DepositScreen(viewModel: PreStageDepositViewModel, onItemClicked: (PreStageDeposit) -> Unit) {
    // The state is collected only while the lifecycle is at least started, and each new value
    // recomposes the screen.
    val state: SavedDepositUiState by viewModel.viewState.collectAsStateWithLifecycle()
    // A null list is treated as empty, so it leads to the empty-state view rather than a failure.
    val preStageDepositItem = state.preStageDepositList ?: emptyList()

    // With the constant Unit key, the fetch runs when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onUiEvent(PreStageDepositViewModelEvent.GetPreStages)
    }

    when {
        // The order of checks matters: if isLoading and isError are both true, the placeholder is
        // shown.
        state.isLoading -> DepositContentContainerPlaceholderScreen()
        state.isError -> ErrorScreen()
        else -> ShowPreStagedDeposit(preStageDepositItem, onItemClicked)
    }
}

@Composable
private fun EmptyContentView() {
    EmptyContentContainer(
        icon = R.drawable.pictogram_atm64,
        title = stringResource(AppResources.string.empty_pre_stage_deposit_title),
        description = stringResource(AppResources.string.empty_pre_stage_deposit_description),
        subDescription = stringResource(AppResources.string.deposits_availability_time_48),
    )
}

@Composable
private fun ErrorScreen() {
    GenericErrorScreen(
        heading = stringResource(AppResources.string.deposit_error_title),
        errorDescription = stringResource(AppResources.string.deposit_error_description),
        iconDescription = null,
    )
}

@Composable
private fun ShowPreStagedDeposit(
    preStageDepositItem: List<PreStageDeposit>,
    onItemClicked: (PreStageDeposit) -> Unit,
) {
    val spacings = HoneycombTheme.dimensions

    Column( // Main Container
        modifier = Modifier
            .fillMaxWidth()
            .background(HoneycombTheme.colors.backgroundSecondary)
            .padding(horizontal = spacings.spacing2x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The empty check sits inside the Column, so the empty-state view gets the same background
        // and padding as the list.
        if (preStageDepositItem.isNotEmpty()) {
            DepositContentContainerScreen(preStageDepositItem, onItemClicked)
        } else {
            EmptyContentView()
        }
    }
}
