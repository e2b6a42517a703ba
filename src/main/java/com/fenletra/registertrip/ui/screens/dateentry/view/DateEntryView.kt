/*
 * Renders departure and return date pickers and a Next button. Picked dates go upward as
 * epoch-millisecond Longs. A local validated flag, set when Next is tapped, is combined with the
 * error content in uiState. When the state later reports the dates valid while the flag is set,
 * the flag is cleared and onValidated is launched. A departure error moves focus to the departure
 * field; otherwise a return error focuses the return field. mapToErrorContents turns missing error
 * content into "no errors, not yet valid".
 */
package com.fenletra.registertrip.ui.screens.dateentry.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.potentialhoneycomb.selection.DatePickerField
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.registertrip.ui.R as RegisterTripUiResources
import com.fenletra.registertrip.ui.screens.dateentry.contract.DateEntryContract.DateEntryUiState
import com.fenletra.registertrip.ui.screens.dateentry.contract.DatesErrorScreenContent

/**
 * Default view for the Date entry screen
 *
 * @param uiState               The ui state that drives this view
 * @param onNextClicked         Action once the next button is pressed
 * @param onDepartureDateUpdated Action required once departure date is changed
 * @param onReturnDateUpdated   Action required once return date is changed
 * */
@Composable
internal fun DateEntryView(
    uiState: State<DateEntryUiState>,
    onNextClicked: () -> Unit,
    onDepartureDateUpdated: (Long) -> Unit,
    onReturnDateUpdated: (Long) -> Unit,
    onValidated: () -> Unit
) {
    // This flag is held with remember, so it survives recomposition but is not saved across
    // recreation of the composable.
    val validated = remember { mutableStateOf(false) }
    // Null content maps to all-false flags, so onValidated cannot fire until the view model
    // supplies content with datesAreValid true.
    val errorContents = mapToErrorContents(uiState.value.datesErrorScreenContent)
    // The two requesters are remembered, so the same instances stay attached to the fields'
    // modifiers across recompositions.
    val (departureDateFocusRequester, returnDateFocusRequester) = remember { FocusRequester.createRefs() }
    // For example, tapping Next sets validated to true and calls onNextClicked. The view model
    // then publishes datesAreValid true, and the recomposition enters this branch. Clearing the
    // flag means a later composition with still-valid dates skips this branch until Next is tapped
    // again.
    if (errorContents.datesAreValid && validated.value) {
        validated.value = false
        LaunchedEffect(Unit) { onValidated() }
    }
    // Each effect is keyed on Unit, so focus is requested once when the error appears, not on
    // every recomposition. A departure error takes precedence over a return error.
    if (errorContents.departureError) {
        LaunchedEffect(Unit) { departureDateFocusRequester.requestFocus() }
    } else if (errorContents.returnError) {
        LaunchedEffect(Unit) { returnDateFocusRequester.requestFocus() }
    }

    // initialSelectedDateMillis is read only when the remembered picker state is first created.
    // Later changes to departureDate in uiState do not move the picker.
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = uiState.value.departureDate)
    val departureDateLabel = stringResource(RegisterTripUiResources.string.departure_date_label)
    val departureLabelSupportingText =
        stringResource(RegisterTripUiResources.string.departure_date_supporting_text)
    DatePickerField(
        modifier = Modifier
            .focusRequester(departureDateFocusRequester)
            .focusable(),
        datePickerState = datePickerState,
        label = departureDateLabel,
        supportingText = departureLabelSupportingText,
        onDateChanged = { value ->
            value?.let {
                // A null selection is ignored, so clearing the picker sends no update.
                onDepartureDateUpdated(value)
            }
        },
        isError = errorContents.departureError,
        errorMessage = errorContents.departureErrorMessage ?: ""
    )

    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing3x)))

    // Same as the departure picker, seeded once from returnDate.
    val returnDatePickerState = rememberDatePickerState(initialSelectedDateMillis = uiState.value.returnDate)
    val returnDateLabel = stringResource(RegisterTripUiResources.string.return_date_label)
    val returnDateSupportingText =
        stringResource(RegisterTripUiResources.string.return_date_supporting_text)
    DatePickerField(
        modifier = Modifier
            .focusRequester(returnDateFocusRequester)
            .focusable(),
        datePickerState = returnDatePickerState,
        label = returnDateLabel,
        supportingText = returnDateSupportingText,
        onDateChanged = { value ->
            value?.let {
                onReturnDateUpdated(value)
            }
        },
        isError = errorContents.returnError,
        errorMessage = errorContents.returnErrorMessage ?: ""
    )

    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing8x)))

    // The flag is set before onNextClicked, so it is already true when the view model's resulting
    // state recomposes the view.
    ButtonActionSmallDefaultCenter(
        text = stringResource(BaseResources.string.next),
        onClickAction = {
            validated.value = true
            onNextClicked()
        }
    )
}

/**
 * Convert a nullable representation of [DatesErrorScreenContent]
 * into a non-nullable one for use in the UI
 * */
private fun mapToErrorContents(rawErrorContent: DatesErrorScreenContent?): DatesErrorScreenContent {
    // Every field of a null input takes a default: the flags become false and the messages become
    // empty strings.
    return DatesErrorScreenContent(
        datesAreValid = rawErrorContent?.datesAreValid ?: false,
        departureError = rawErrorContent?.departureError ?: false,
        returnError = rawErrorContent?.returnError ?: false,
        departureErrorMessage = rawErrorContent?.departureErrorMessage ?: "",
        returnErrorMessage = rawErrorContent?.returnErrorMessage ?: ""
    )
}
