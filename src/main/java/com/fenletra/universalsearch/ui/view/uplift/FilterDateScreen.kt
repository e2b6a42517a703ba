/*
 * Shows a date-filter picker: the screen collects the view model's state and one-off events, sends
 * intentions to it for loading, selecting and going back, and renders a radio list of date
 * options. User actions never change the list directly; they become intentions, and the view
 * model's new state recomposes the list. Navigating up happens only when the view model emits a
 * PopBackStack event, not when back is pressed.
 */
package com.fenletra.universalsearch.ui.view.uplift

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.buttons.RadioButton
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.viewmodel.FilterDateEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterDateIntention
import com.fenletra.universalsearch.ui.viewmodel.FilterDateOption
import com.fenletra.universalsearch.ui.viewmodel.FilterDateViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterDateViewState
import com.fenletra.universalsearch.ui.viewmodel.getFormattedValue

@Composable
public fun FilterDateScreen(
    model: FilterDateViewModel = viewModel(),
    navigateToCustomDateSelection: () -> Unit = {},
    navigateUp: () -> Unit = {},
) {
    // Collection stops while the lifecycle is below STARTED and resumes afterwards, so state
    // updated in the background appears when the screen is visible again.
    val uiState by model.viewState.collectAsStateWithLifecycle()
    // This runs on every ON_RESUME, including the first one and each return from the custom date
    // screen, so the options are reloaded each time rather than kept from the first composition.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        model.onIntention(FilterDateIntention.RetrieveFilterSettings)
    }

    // The Unit key starts one collector for as long as this composable stays in composition; it is
    // cancelled when the composable leaves.
    LaunchedEffect(Unit) {
        model.events.collect { handleEvent(it, navigateUp) }
    }

    // System back sends an intention instead of navigating, so the view model decides when the
    // PopBackStack event fires.
    BackHandler {
        model.onIntention(FilterDateIntention.PopBackStack)
    }

    Scaffold(
        topBar = {
            NavigationBar(
                title = stringResource(R.string.filter_label_date),
                navigateBack = { model.onIntention(FilterDateIntention.PopBackStack) }
            )
        }
    ) { paddingValues ->
        FilterDateView(
            uiState,
            modifier = Modifier.padding(paddingValues),
            onFilterChange = { model.onIntention(FilterDateIntention.SetFilterDateOption(it)) },
            onCustomDateSelection = { navigateToCustomDateSelection() }
        )
    }
}

@Composable
private fun FilterDateView(
    state: FilterDateViewState,
    modifier: Modifier = Modifier,
    onFilterChange: (FilterDateOption) -> Unit,
    onCustomDateSelection: () -> Unit
) {
    // Until the state is loaded, the scaffold body stays empty.
    when (state) {
        is FilterDateViewState.InitialState -> {
            // No UI for Initial Date settings.
        }

        is FilterDateViewState.LoadedState -> {
            FilterDateContentView(
                state.options,
                modifier,
                onFilterChange,
                onCustomDateSelection,
            )
        }
    }
}

@Composable
private fun FilterDateContentView(
    list: List<FilterDateOption>,
    modifier: Modifier = Modifier,
    onFilterChange: (FilterDateOption) -> Unit,
    onCustomDateSelection: () -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // The code assumes the custom-range option comes first: index 0 gets the range row with an
        // edit button, and every later row gets a divider above it. An empty list shows no rows.
        items(list.size) { index ->
            if (index == 0) {
                val option = list[index]
                FilterCustomDateItem(option, onFilterChange, onCustomDateSelection)
            } else {
                val option = list[index]
                Divider()
                FilterDateItem(option, onFilterChange)
            }
        }
    }
}

@Composable
fun FilterCustomDateItem(
    option: FilterDateOption,
    onFilterChange: (FilterDateOption) -> Unit,
    onCustomDateSelection: () -> Unit,
) {
    // This fills the range template with the formatted from and to values of the option's
    // dateRange.
    val dateRange = stringResource(
        R.string.filter_date_range,
        option.dateRange.from.getFormattedValue(),
        option.dateRange.to.getFormattedValue()
    )

    ListItem(
        modifier = Modifier,
        onClick = {
            onFilterChange(option)
        },
        leadingContent = {
            RadioButton(
                selected = (option.isSelected),
                onClick = null,
                modifier = Modifier.padding(LumenTheme.dimensions.spacing150)
            )
        },
        content = {
            Column {
                TextBody(text = dateRange)
                // Selection is sent before navigating, so the custom option is already chosen when
                // the range editor opens.
                ButtonTertiary(
                    text = stringResource(R.string.universal_search_filter_date_edit),
                    onClick = {
                        onFilterChange(option)
                        onCustomDateSelection()
                    },
                )
            }
        },
    )
}


@Composable
fun FilterDateItem(
    option: FilterDateOption,
    onFilterChange: (FilterDateOption) -> Unit,
) {
    ListItem(
        modifier = Modifier.fillMaxWidth(),
        onClick = {
            onFilterChange(option)
        },
        leadingContent = {
            RadioButton(
                selected = option.isSelected,
                onClick = {
                    onFilterChange(option)
                },
            )
        },
        content = { TextBody(text = stringResource(option.content.stringResContent)) },
    )
}

/**
 * The exhaustive when has only one branch, PopBackStack, which calls the caller's navigateUp.
 */
private fun handleEvent(event: FilterDateEvent, navigateUp: () -> Unit) {
    when (event) {
        is FilterDateEvent.PopBackStack -> navigateUp()
    }
}
