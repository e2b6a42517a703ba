/*
 * Shows a screen for editing a custom date range. It collects view state from the view model,
 * shows a "from" row and a "to" row once the state is loaded, and opens a date picker dialog for
 * whichever row was tapped. A picked date goes back to the view model as an UpdateCustomDates
 * intention carrying both ends, with the end not being edited copied from the current state. The
 * system back button, the bar's back arrow and a PopBackStack event from the view model all call
 * navigateUp. Whether the picker is open, and which end it edits, is remembered local state in the
 * content composable.
 */
package com.fenletra.universalsearch.ui.view.uplift

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textfield.DatePickerDialog
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.viewmodel.CustomDateRangeInfo
import com.fenletra.universalsearch.ui.viewmodel.DateRange
import com.fenletra.universalsearch.ui.viewmodel.FilterDateCustomEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterDateCustomIntention
import com.fenletra.universalsearch.ui.viewmodel.FilterDateCustomViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterDateCustomViewState
import com.fenletra.universalsearch.ui.viewmodel.getFormattedValue
import com.fenletra.universalsearch.ui.viewmodel.getYearRange
import java.time.LocalDate

@Composable
fun FilterCustomDateRangeScreen(
    viewModel: FilterDateCustomViewModel = viewModel(),
    navigateUp: () -> Unit = {}
) {
    // Collection pauses while the lifecycle is below started, so state updates are not gathered in
    // the background.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // Keyed on Unit, this collector starts once when the screen enters composition and runs until
    // it leaves; recompositions do not restart it.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            handleEvent(event, navigateUp)
        }
    }

    // Intercepts the system back press so it goes through the same navigateUp path as the bar's
    // back arrow.
    BackHandler {
        navigateUp()
    }

    Scaffold(
        topBar = {
            NavigationBar(
                title = stringResource(R.string.filter_date_custom_header),
                navigateBack = {
                    navigateUp()
                }
            )
        }
    ) { paddingValues ->
        CustomDateRangeView(
            state = uiState,
            modifier = Modifier.padding(paddingValues),
            updateCustomDates = { from: LocalDate, to: LocalDate ->
                viewModel.onIntention(
                    FilterDateCustomIntention.UpdateCustomDates(
                        from,
                        to
                    )
                )
            }
        )
    }
}

@Composable
private fun CustomDateRangeView(
    state: FilterDateCustomViewState,
    modifier: Modifier = Modifier,
    updateCustomDates: (LocalDate, LocalDate) -> Unit
) {
    // Before loading finishes nothing is drawn below the bar, so both rows and the picker appear
    // only in the loaded state.
    when (state) {
        is FilterDateCustomViewState.InitialState -> Unit
        is FilterDateCustomViewState.LoadedState -> {
            CustomDateRangeContent(state.info, modifier, updateCustomDates)
        }
    }
}

@Composable
fun CustomDateRangeContent(
    info: CustomDateRangeInfo,
    modifier: Modifier = Modifier,
    onDateChange: (LocalDate, LocalDate) -> Unit
) {
    // The picker is only shown after a row tap sets datePickerType, so the FROM default is never
    // used to open it.
    var showDatePicker by remember { mutableStateOf(false) }
    var datePickerType: DatePickerType by remember { mutableStateOf(DatePickerType.FROM) }

    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        LazyColumn {
            item {
                // The type is set before the flag so the dialog opens already bound to the tapped
                // end.
                DateItem(info.fromDate, R.string.filter_date_from) {
                    datePickerType = DatePickerType.FROM
                    showDatePicker = true
                }
            }
            item {
                // The divider is inside the second item, so it sits between the two rows.
                Divider()
                DateItem(info.toDate, R.string.filter_date_to) {
                    datePickerType = DatePickerType.TO
                    showDatePicker = true
                }
            }
        }

        if (showDatePicker) {
            // A missing selection keeps the current date of the edited end
            val onDateSelectedCallback: (DatePickerType, LocalDate?) -> Unit =
                { type: DatePickerType, date: LocalDate? ->
                    showDatePicker = false
                    when (type) {
                        // Only the start changes here; the end is resent unchanged, so the
                        // intention always carries a full pair.
                        DatePickerType.FROM -> {
                            onDateChange.invoke(
                                date ?: info.fromDate,
                                info.toDate
                            )
                        }

                        DatePickerType.TO -> {
                            onDateChange.invoke(
                                info.fromDate, date ?: info.toDate
                            )
                        }
                    }
                }

            // The widget is composed only while the flag is set, so each opening builds it fresh
            // and its remembered state starts from the edited end's current date.
            DatePickerWidget(
                dateRange = DateRange(info.miniAllowedDate, info.maxAllowedDate),
                customTime = when (datePickerType) {
                    DatePickerType.FROM -> info.fromDate
                    DatePickerType.TO -> info.toDate
                },
                type = datePickerType,
                onDateSelected = onDateSelectedCallback,
                onDismiss = { showDatePicker = false }
            )
        }
    }
}

@Composable
private fun DateItem(
    date: LocalDate,
    label: Int,
    onClick: () -> Unit
) {
    ListItem(
        leadingContent = {
            Text(text = date.getFormattedValue())
        },
        content = {
            Text(text = stringResource(label))
        },
        onClick = onClick
    )
}

@Composable
private fun DatePickerWidget(
    dateRange: DateRange,
    customTime: LocalDate?,
    type: DatePickerType,
    onDateSelected: (DatePickerType, LocalDate?) -> Unit,
    onDismiss: () -> Unit
) {
    // Remembered without a key, so changes to customTime while the dialog is open do not reset the
    // shown date.
    val datePickerState = remember { mutableStateOf(customTime) }

    // Each value change reports the edited end together with the new date, and the caller closes
    // the dialog through its callback.
    DatePickerDialog(
        date = datePickerState.value,
        yearRange = dateRange.getYearRange(),
        onValueChanged = {
            onDateSelected(type, it)
        },
        dismissDialog = onDismiss,
        // Only dates inside the allowed range can be picked
        isSelectable = {
            it <= dateRange.to &&
                    it >= dateRange.from
        }
    )
}

/**
 * PopBackStack is the only event handled, and it calls the same navigateUp as the back button.
 */
private fun handleEvent(event: FilterDateCustomEvent, navigateUp: () -> Unit) {
    when (event) {
        is FilterDateCustomEvent.PopBackStack -> navigateUp.invoke()
    }
}
