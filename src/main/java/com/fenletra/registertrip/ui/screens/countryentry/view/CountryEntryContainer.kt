/*
 * Shows the country entry screen by collecting the view model's state and drawing one of four
 * branches: nothing, an error dialog, the country selector dialog or the filled country list. Each
 * user action is sent to the view model as a UI event, and the view model's next state drives what
 * is drawn. Back and next also call the caller's navigation callbacks, always after the matching
 * event has been sent.
 */
package com.fenletra.registertrip.ui.screens.countryentry.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.registertrip.ui.R
import com.fenletra.registertrip.ui.screens.common.view.GenericErrorDialog
import com.fenletra.registertrip.ui.screens.common.view.RegisterTripContentTemplate
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenState
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.ClearSearch
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.DialogBackClicked
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.DialogLoaded
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.DialogSaveClicked
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.OpenDialog
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.RemoveCountryRequested
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.SearchContent
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.SetCountryChecked
import com.fenletra.registertrip.ui.screens.countryentry.viewmodel.CountryEntryViewModel

/**
 * The modifier goes to whichever dialog or list view is drawn, not to the surrounding content
 * template.
 */
@Composable
fun CountryEntryContainer(
    viewModel: CountryEntryViewModel,
    onBackClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onFinishActivity: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collects only while the lifecycle is at least started, and recomposes on each new state.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Shared by the nav icon and the system back gesture, so both send NavigateBack before the
    // caller navigates away.
    val onBack = {
        viewModel.onUiEvent(CountryEntryScreenUiEvent.NavigateBack)
        onBackClicked()
    }

    // Copying the delegated state into a local value lets each branch smart-cast it to its own
    // state type.
    when (val currentState = state) {
        is CountryEntryScreenState.Empty -> {
            // Nothing is shown while the state is empty.
        }

        is CountryEntryScreenState.Error -> GenericErrorDialog(
            onClose = onFinishActivity,
            modifier = modifier
        )

        is CountryEntryScreenState.DialogOpen -> CountrySelectorDialog(
            uiState = currentState,
            onBackClicked = { viewModel.onUiEvent(DialogBackClicked) },
            onDoneClicked = { viewModel.onUiEvent(DialogSaveClicked) },
            onClearSearch = { viewModel.onUiEvent(ClearSearch) },
            onViewCreated = { viewModel.onUiEvent(DialogLoaded) },
            onUpdateSearch = { viewModel.onUiEvent(SearchContent(it)) },
            onCountryChecked = { viewModel.onUiEvent(SetCountryChecked(it)) },
            modifier = modifier
        )

        is CountryEntryScreenState.FilledCountries -> {
            // The template supplies the title, the back nav icon and the pictogram, and the list
            // view is its content.
            RegisterTripContentTemplate(
                title = stringResource(id = R.string.country_entry_title),
                onNavIconClicked = onBack,
                imageResource = painterResource(id = com.fenletra.honeycomb.R.drawable.pictogram_international48)
            ) {
                // Remove and add send only events, so the list redraws once the view model emits a
                // new state.
                CountryEntryView(
                    uiState = currentState,
                    onNextClicked = {
                        viewModel.onUiEvent(CountryEntryScreenUiEvent.NavigateForwards)
                        onNextClicked()
                    },
                    onRemoveCountry = { viewModel.onUiEvent(RemoveCountryRequested(it)) },
                    onAddDestinationsClicked = { viewModel.onUiEvent(OpenDialog) },
                    modifier = modifier
                )
            }
        }
    }

    // Registered after the when, so it is enabled in every state, including while the selector
    // dialog is open.
    BackHandler { onBack() }
}
