/*
 * Connects DateEntryViewModel to the date entry UI. It collects the view model's state with
 * lifecycle awareness and wraps DateEntryView in the shared template with a title and pictogram.
 * Each view callback becomes a DateEntryScreenUiEvent sent to onUiEvent. The template's nav icon
 * and the system back press share one path: they report BackClicked to the view model, then call
 * onBackClicked. onValidated goes straight to the view, which decides when to fire it.
 */
package com.fenletra.registertrip.ui.screens.dateentry.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycomb.R
import com.fenletra.registertrip.ui.R as RegisterTripUiResources
import com.fenletra.registertrip.ui.screens.common.view.RegisterTripContentTemplate
import com.fenletra.registertrip.ui.screens.dateentry.contract.DateEntryContract.DateEntryScreenUiEvent
import com.fenletra.registertrip.ui.screens.dateentry.viewmodel.DateEntryViewModel

/**
 * Default container for the date entry screen
 * [modifier] is the modifier that drives this composable
 * */
@Composable
internal fun DateEntryContainer(
    viewModel: DateEntryViewModel,
    onBackClicked: () -> Unit,
    onValidated: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The State object itself, not its current value, is handed to DateEntryView, so the reads
    // happen inside the view. Collection stops while the lifecycle is below STARTED.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // The order matters here: the view model receives BackClicked before the caller's
    // onBackClicked runs.
    val onBackClick: () -> Unit = {
        viewModel.onUiEvent(DateEntryScreenUiEvent.BackClicked)
        onBackClicked()
    }
    // The view model's events come from the view through the pageContent lambda.
    RegisterTripContentTemplate(
        title = stringResource(RegisterTripUiResources.string.date_entry_title),
        onNavIconClicked = onBackClick,
        modifier = modifier,
        imageResource = painterResource(R.drawable.pictogram_flight48),
        pageContent = {
            DateEntryView(
                uiState = viewState,
                onNextClicked = { viewModel.onUiEvent(DateEntryScreenUiEvent.NextClicked) },
                onDepartureDateUpdated = { date ->
                    viewModel.onUiEvent(DateEntryScreenUiEvent.UpdateDepartureDate(date))
                },
                onReturnDateUpdated = { date ->
                    viewModel.onUiEvent(DateEntryScreenUiEvent.UpdateReturnDate(date))
                },
                onValidated = onValidated
            )
        }
    )
    // The handler is enabled, so the system back press is intercepted here and runs onBackClick
    // just like the template's back button.
    BackHandler(true, onBack = onBackClick)
}
