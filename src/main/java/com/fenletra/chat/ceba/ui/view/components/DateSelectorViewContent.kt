/*
 * Renders bottom-sheet content for entering dates: a start and end field when selectionType is
 * exactly "Range", otherwise a single date field, followed by a confirm button. All dates, error
 * messages and min/max bounds live in MutableState holders supplied by the caller, so this object
 * only reads and writes shared state and keeps none of its own. Each field's change handler stores
 * the date, runs a validation helper, and in range mode also re-validates the other field and
 * moves its bounds. Confirm passes the dates to sendBothDates or sendSingleDate only when every
 * needed date is present and no error text is set. A LaunchedEffect keyed on
 * modalSheetSelectorState runs ModalSheetEffect against the sheet state.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel.CebaChatViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textfield.TextFieldDate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * The class implements the composable function type (PaddingValues) -> Unit, so an instance can be
 * passed directly as a padded content slot. The caller must own every state holder and focus
 * requester, because the handlers below mutate them in place.
 */
@Suppress("LongParameterList")
internal class DateSelectorViewContent(
    private val modalSheetSelectorState: CebaModalSheetStateSelector,
    private val sheetState: ModalBottomSheetState,
    private val selectionType: String,
    private val fromDateFieldFocusRequester: FocusRequester,
    private val selectedFromDate: MutableState<LocalDate?>,
    private val validationErrorFromDate: MutableState<String?>,
    private val selectedToDate: MutableState<LocalDate?>,
    private val validationErrorToDate: MutableState<String?>,
    private val toDateFieldFocusRequester: FocusRequester,
    private val dateFieldFocusRequester: FocusRequester,
    private val selectedSingleDate: MutableState<LocalDate?>,
    private val validationErrorSingleDate: MutableState<String?>,
    private val viewModel: CebaChatViewModel,
    private val coroutineScope: CoroutineScope,
    private val attachment: Attachment,
    private val minFromDate: MutableState<LocalDate?>,
    private val maxFromDate: MutableState<LocalDate?>,
    private val minDate: MutableState<LocalDate?>,
    private val maxDate: MutableState<LocalDate?>,
    private val minToDate: MutableState<LocalDate?>,
    private val maxToDate: MutableState<LocalDate?>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The caller's paddingValues are applied to the whole column, so the fields and the button
        // sit inside the padding the host passes in.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the exact, case-sensitive string "Range" selects range mode. Any other value,
            // including an empty string, falls through to the single-date layout.
            if (selectionType == "Range") {
                SectionHeader(
                    text = stringResource(R.string.select_date_range),
                    modifier = Modifier,
                )
                Spacer(
                    modifier = Modifier.height(LumenTheme.dimensions.spacing200),
                )
                // The hint shows the current validation message when one is set and the format
                // text otherwise. The error flag is true exactly when a message is present.
                TextFieldDate(
                    value = selectedFromDate.value,
                    modifier =
                        Modifier
                            .padding(
                                horizontal = LumenTheme.dimensions.spacing100,
                                vertical = LumenTheme.dimensions.spacing100,
                            )
                            .testTag("DateSelectorFromDateField")
                            .focusRequester(fromDateFieldFocusRequester)
                            .focusable(),
                    label = stringResource(R.string.select_date_range_start),
                    hint = validationErrorFromDate.value ?: "Date format DD/MM/YYYY",
                    onValueChange = {
                        selectedFromDate.value = it
                        if (it != null) {
                            // A null result from fromDateValidation is treated as valid. Any
                            // non-null string becomes both the hint and the error state.
                            validationErrorFromDate.value =
                                fromDateValidation(it, selectedToDate.value, minDate.value, maxDate.value)
                            // The end date's validity depends on the start date, so the end field
                            // is checked again here. Without this, an end date that was valid
                            // against the old start date could keep a stale result.
                            if (selectedToDate.value != null) {
                                validationErrorToDate.value = toDateValidation(selectedToDate.value!!, it, minDate.value, maxDate.value)
                            }
                            // The end date may not be earlier than the chosen start date
                            if (minDate.value != null) {
                                // A start date on or after minDate becomes the end field's lower
                                // bound. A start date before minDate leaves minToDate unchanged.
                                // Nothing happens when minDate is null.
                                if (!it.isBefore(minDate.value)) {
                                    minToDate.value = it
                                }
                            }
                        } else {
                            // Clearing the field sets the prompt text rather than null. That keeps
                            // the field in error and also blocks the range branch of the confirm
                            // handler.
                            validationErrorFromDate.value = "Select a date to continue"
                            // With no start date, the end field's lower bound returns to minDate
                            if (minDate.value != null) {
                                // Resetting minToDate here undoes the narrowing from the non-null
                                // branch, so the end field again accepts dates down to minDate.
                                minToDate.value = minDate.value
                            }
                        }
                    },
                    error = validationErrorFromDate.value != null,
                    onPredicate = {
                        it <= maxFromDate.value!! && it >= minFromDate.value!!
                    },
                )
                Spacer(
                    modifier = Modifier.width(LumenTheme.dimensions.spacing100),
                )

                // This field mirrors the start field, with the roles swapped: it validates itself,
                // re-checks the start field, and moves the start field's upper bound.
                TextFieldDate(
                    value = selectedToDate.value,
                    modifier =
                        Modifier
                            .padding(
                                horizontal = LumenTheme.dimensions.spacing100,
                                vertical = LumenTheme.dimensions.spacing100,
                            )
                            .testTag("DateSelectorToDateField")
                            .focusRequester(toDateFieldFocusRequester)
                            .focusable(),
                    label = stringResource(R.string.select_date_range_end),
                    hint = validationErrorToDate.value ?: "Date format DD/MM/YYYY",
                    onValueChange = {
                        selectedToDate.value = it
                        if (it != null) {
                            validationErrorToDate.value =
                                toDateValidation(it, selectedFromDate.value, minDate.value, maxDate.value)
                            if (selectedFromDate.value != null) {
                                // The start date is checked again against the new end date, so an
                                // error about their order can clear or appear on the start field
                                // as well.
                                validationErrorFromDate.value = fromDateValidation(selectedFromDate.value!!, it, minDate.value, maxDate.value)
                            }
                            // The start date may not be later than the chosen end date
                            if (maxDate.value != null) {
                                // An end date on or before maxDate becomes the start field's upper
                                // bound (maxFromDate). A later one leaves that bound unchanged.
                                if (!it.isAfter(maxDate.value)) {
                                    maxFromDate.value = it
                                }
                            }
                        } else {
                            validationErrorToDate.value = "Select a date to continue"
                            // With no end date, the start field's upper bound returns to maxDate
                            if (maxDate.value != null) {
                                // With the end date cleared, the start field's upper bound goes
                                // back to maxDate, undoing the narrowing set above.
                                maxFromDate.value = maxDate.value
                            }
                        }
                    },
                    error = validationErrorToDate.value != null,
                    onPredicate = {
                        it <= maxToDate.value!! && it >= minToDate.value!!
                    },
                )
            } else {
                // In single mode the predicate uses minDate and maxDate directly, with the same
                // inclusive check. No other field's bounds change here.
                TextFieldDate(
                    value = selectedSingleDate.value,
                    modifier =
                        Modifier
                            .padding(
                                horizontal = LumenTheme.dimensions.spacing100,
                                vertical = LumenTheme.dimensions.spacing100,
                            )
                            .testTag("DateSelectorSingleDateField")
                            .focusRequester(dateFieldFocusRequester)
                            .focusable(),
                    label = stringResource(R.string.select_the_date_title),
                    hint = validationErrorSingleDate.value ?: "Date format DD/MM/YYYY",
                    onPredicate = { it <= maxDate.value!! && it >= minDate.value!! },
                    onValueChange = {
                        selectedSingleDate.value = it
                        if (it != null) {
                            // validateSingleDate gets only the date and the overall limits. Its
                            // null result counts as valid for the confirm button.
                            validationErrorSingleDate.value = validateSingleDate(it, minDate.value, maxDate.value)
                        } else {
                            validationErrorSingleDate.value = "Select a date to continue"
                        }
                    },
                    error = validationErrorSingleDate.value != null,
                )
            }
            Spacer(
                modifier = Modifier.height(LumenTheme.dimensions.spacing100),
            )
            ButtonPrimary(
                label = stringResource(R.string.confirm_option),
                modifier =
                    Modifier
                        .padding(
                            horizontal = LumenTheme.dimensions.spacing100,
                            vertical = LumenTheme.dimensions.spacing100,
                        )
                        .testTag("DateSelectorConfirmButton"),
                onClick = {
                    if (selectionType == "Range") {
                        // When both range dates are empty, focus goes to the start field and both
                        // fields get the prompt, so the user sees both requirements at once.
                        if (selectedFromDate.value == null && selectedToDate.value == null) {
                            fromDateFieldFocusRequester.requestFocus()
                            validationErrorFromDate.value = "Select a date to continue"
                            validationErrorToDate.value = "Select a date to continue"
                        } else {
                            // Only the first missing date is reported. With the start date set and
                            // the end date empty, only the end field is focused and marked.
                            if (selectedFromDate.value == null) {
                                fromDateFieldFocusRequester.requestFocus()
                                validationErrorFromDate.value = "Select a date to continue"
                            } else if (selectedToDate.value == null) {
                                toDateFieldFocusRequester.requestFocus()
                                validationErrorToDate.value = "Select a date to continue"
                            } else if (validationErrorFromDate.value == null && validationErrorToDate.value == null) {
                                // The !! calls are covered by the null checks above. The view
                                // model, scope, sheet state and attachment are passed through
                                // unchanged for sending.
                                sendBothDates(
                                    selectedFromDate.value!!,
                                    selectedToDate.value!!,
                                    viewModel,
                                    coroutineScope,
                                    sheetState,
                                    attachment = attachment,
                                )
                            }
                        }
                    } else {
                        // In single mode an empty date gets the same focus-and-prompt treatment as
                        // an empty range field.
                        if (selectedSingleDate.value == null) {
                            dateFieldFocusRequester.requestFocus()
                            validationErrorSingleDate.value = "Select a date to continue"
                        } else {
                            // A selected date with an error message is not sent, and the click has
                            // no visible effect.
                            if (validationErrorSingleDate.value == null) {
                                sendSingleDate(
                                    selectedSingleDate.value!!,
                                    viewModel,
                                    coroutineScope,
                                    sheetState,
                                    attachment = attachment,
                                )
                            }
                        }
                    }
                },
            )
        }
        // The effect sits outside the column and restarts only when the modalSheetSelectorState
        // instance changes. Recompositions with the same instance leave the running effect in
        // place.
        LaunchedEffect(
            key1 = modalSheetSelectorState,
            block = {
                ModalSheetEffect(sheetState, modalSheetSelectorState)
            },
        )
    }
}
