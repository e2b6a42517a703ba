package com.fenletra.offershub.shoppinghub.ui.activitytab.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabUiEvent
import com.fenletra.offershub.shoppinghub.ui.activitytab.view.nav.Navigation
import com.fenletra.offershub.shoppinghub.ui.activitytab.viewmodel.ActivityTabViewModel

@Composable
fun ActivityTabContent(
    modifier: Modifier = Modifier,
    viewModel: ActivityTabViewModel = viewModel(),
    withScreenTrack: Boolean = false,
) {
    // Keyed on viewModel, so children get the same function reference across recompositions; a
    // different viewModel yields a new reference.
    val onUiEvent = remember(viewModel) { viewModel::onUiEvent }
    val uiState = viewModel.viewState.collectAsStateWithLifecycle().value
    if (withScreenTrack) {
        // Keyed on viewModel, Launched is sent once per view model rather than on each
        // recomposition, and only when withScreenTrack is true.
        LaunchedEffect(viewModel) {
            onUiEvent(ActivityTabUiEvent.Launched)
        }
    }

    ActivityTabContent(
        modifier = modifier,
        activityTabUiState = uiState,
        screenTrackingFlag = withScreenTrack,
        onUiEvent = onUiEvent,
    )

    // Navigation reads navigationEvent from the same viewState flow that drives the content.
    val navigationEvent = viewModel.viewState.collectAsStateWithLifecycle().value.navigationEvent
    Navigation(
        navigationEL = navigationEvent,
        onEvent = viewModel::onUiEvent,
    )
}
