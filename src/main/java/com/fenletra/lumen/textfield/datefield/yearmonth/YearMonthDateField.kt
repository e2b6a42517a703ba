/*
 * Renders a year-and-month date input: a month picker built on a dropdown menu and a four-digit
 * numeric year text field, with optional label, support text and error text. The public composable
 * owns the shared state (a YearMonthValue holding month number and year text, the current error,
 * and the menu's open flag) and passes it down through YearMonthDateFieldContent to MonthColumn
 * and YearColumn, which write edits back into that state and report them through
 * updateYearMonthDate. Validation runs in an effect only when the caller's validator flag changes,
 * and a shown error pulls focus to the error text. The layout switches between stacked and
 * side-by-side fields depending on font scale and screen width.
 */
package com.fenletra.lumen.textfield.datefield.yearmonth

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.textfield.Label
import com.fenletra.lumen.textfield.datefield.DateLabel
import com.fenletra.lumen.textfield.datefield.DateTextField
import com.fenletra.lumen.textfield.datefield.ErrorText
import com.fenletra.lumen.textfield.datefield.SupportText
import com.fenletra.lumen.textfield.datefield.TraversalIndex
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.BetaLumenApi
import java.time.YearMonth
import timber.log.Timber

/**
 * Each edit to either field is reported through onDateChanged as the value from
 * YearMonthValue.toYearMonth. Errors are computed only when validator.shouldValidate changes, so
 * typing after a validation run leaves the shown error in place until that flag flips again.
 */
@BetaLumenApi
@Composable
fun YearMonthDateField(
    modifier: Modifier = Modifier,
    month: YearMonth? = null,
    validator: YearMonthFieldValidator? = null,
    emptyDateError: String = stringResource(R.string.datefield_empty_date_error),
    invalidYearError: String = stringResource(R.string.datefield_empty_date_error),
    onDateChanged: (YearMonth?) -> Unit = {},
    label: String? = null,
    supportText: String? = null,
    enabled: Boolean = true,
    onErrorStateChanged: ((Boolean) -> Unit)? = null,
    behaviouralTrackingId: String? = null,
) {
    // This is only read inside the initializer below, so a later change to the month argument does
    // not reset what the user has entered.
    val currentMonth by rememberUpdatedState(month)
    // The sentinel month -1 and the empty year mark an unset field; validateDateFields and
    // MonthColumn both test for exactly these values.
    val dateValueState = remember {
        mutableStateOf<YearMonthValue?>(
            currentMonth?.let { YearMonthValue(month = it.monthValue, year = it.year.toString()) }
                ?: YearMonthValue(month = -1, year = "")
        )
    }
    // Plain remember, so the error is recomputed by the validation effect rather than restored
    // after recreation.
    var dateFieldError by remember { mutableStateOf<YearMonthFieldError?>(null) }
    // Unlike the field values, the menu's open state is kept in saved instance state and survives
    // configuration changes.
    val monthMenuExpanded = rememberSaveable { mutableStateOf(false) }

    // The month requester's next focus target is the year requester, and the error requester lets
    // the error effect move focus to the error text.
    val (monthDateFieldFocusRequester, yearDateFieldFocusRequester, errorFocusRequester) =
        remember { FocusRequester.createRefs() }
    val fontScale = LocalConfiguration.current.fontScale
    // A Dp's value is its number of dp, so this is the screen width in dp as an Int, for example
    // 411 on a 411 dp wide screen.
    val screenWidth = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp
    }.value.toInt()
    // Stack the fields vertically for large font scales or narrow screens
    val useVerticalLayout = remember {
        // With fontScale 1.0 and width 411 the fields sit side by side; fontScale 1.3 or width 320
        // stacks them. With no keys, the choice is made once and kept for the lifetime of this
        // composition.
        !(fontScale < FONT_SCALE_THRESHOLD && screenWidth >= SCREEN_WIDTH_THRESHOLD)
    }

    if (useVerticalLayout) {
        Timber.i("Vertical Layout")
        // In the stacked layout the label, support text and error text all come before the fields;
        // the traversal indices keep the screen reader order the same across both layouts.
        Column(modifier = modifier.semantics { isTraversalGroup = true }) {
            label?.let {
                Label(it, Modifier.semantics { traversalIndex = TraversalIndex.HEADER.index })
                Unit
            }
            supportText?.let {
                SupportText(it, Modifier.semantics { traversalIndex = TraversalIndex.SUPPORT_TEXT.index })
                Unit
            }
            // The error text is made focusable and tied to errorFocusRequester so that the focus
            // effect at the end of this function has a target.
            dateFieldError?.errorMessage?.let {
                ErrorText(
                    it,
                    Modifier
                        .semantics { traversalIndex = TraversalIndex.ERROR_TEXT.index }
                        .focusable()
                        .focusRequester(errorFocusRequester)
                )
                Unit
            }
            // Stacked: each field takes the full width with top spacing; the year field also
            // carries the behavioural tracker, which is fed the current year text.
            YearMonthDateFieldContent(
                topLabel = label.orEmpty(),
                dateValueState = dateValueState,
                monthMenuExpanded = monthMenuExpanded,
                onDateChanged = onDateChanged,
                dateFieldError = dateFieldError,
                enabled = enabled,
                monthModifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LumenTheme.dimensions.spacing100)
                    .semantics { traversalIndex = TraversalIndex.MONTH_FIELD.index },
                yearModifier = Modifier
                    .behaviouralTrackerTextField(behaviouralTrackingId, dateValueState.value?.year.orEmpty())
                    .fillMaxWidth()
                    .padding(top = LumenTheme.dimensions.spacing100)
                    .semantics { traversalIndex = TraversalIndex.YEAR_FIELD.index },
                monthDateFieldFocusRequester = monthDateFieldFocusRequester,
                yearDateFieldFocusRequester = yearDateFieldFocusRequester
            )
        }
    } else {
        // Side by side: the label comes first, then the row of fields, then the error text and the
        // support text below them.
        Column(modifier = modifier.semantics { isTraversalGroup = true }) {
            label?.let {
                Label(it, Modifier.semantics { traversalIndex = TraversalIndex.HEADER.index })
                Unit
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { traversalIndex = TraversalIndex.DATE_FIELD_CONTAINER.index }
            ) {
                // Both fields get weight 1f, so they split the row equally, with the year field
                // inset from the month field by start padding.
                YearMonthDateFieldContent(
                    topLabel = label.orEmpty(),
                    dateValueState = dateValueState,
                    monthMenuExpanded = monthMenuExpanded,
                    onDateChanged = onDateChanged,
                    dateFieldError = dateFieldError,
                    enabled = enabled,
                    monthModifier = Modifier
                        .weight(1f)
                        .semantics { traversalIndex = TraversalIndex.MONTH_FIELD.index },
                    yearModifier = Modifier
                        .behaviouralTrackerTextField(behaviouralTrackingId, dateValueState.value?.year.orEmpty())
                        .semantics { traversalIndex = TraversalIndex.YEAR_FIELD.index }
                        .weight(1f)
                        .padding(start = LumenTheme.dimensions.spacing150),
                    monthDateFieldFocusRequester = monthDateFieldFocusRequester,
                    yearDateFieldFocusRequester = yearDateFieldFocusRequester
                )
            }
            dateFieldError?.errorMessage?.let {
                ErrorText(
                    it,
                    Modifier
                        .semantics { traversalIndex = TraversalIndex.ERROR_TEXT.index }
                        .focusable()
                        .focusRequester(errorFocusRequester)
                )
                Unit
            }
            supportText?.let {
                SupportText(it, Modifier.semantics { traversalIndex = TraversalIndex.SUPPORT_TEXT.index })
                Unit
            }
        }
    }

    // Keyed on the flag, so this runs on first composition and again each time shouldValidate
    // changes value, reading the field values as they are at that moment.
    LaunchedEffect(validator?.shouldValidate) {
        var error: YearMonthFieldError? = null
        // When there is no validator or the flag is false, error stays null and any previous error
        // is cleared.
        if (validator != null && validator.shouldValidate) {
            error = validateDateFields(validator, dateValueState.value, emptyDateError, invalidYearError)
            Timber.i("error: ${error?.errorMessage}")
        }
        // The callback is also invoked with false when an error is cleared, so the caller's error
        // state follows both transitions.
        dateFieldError = error
        onErrorStateChanged?.invoke(dateFieldError != null)
    }
    if (dateFieldError?.errorMessage != null) {
        // LaunchedEffect(Unit) runs when this block enters composition, so focus moves once each
        // time an error appears, not on every recomposition while it stays shown.
        LaunchedEffect(Unit) {
            errorFocusRequester.requestFocus()
        }
    }
}

/**
 * Places the month column and the year column one after the other; the caller's Row or Column and
 * the modifiers it passes decide how they are arranged.
 */
@Composable
@SuppressLint("ModifierParameter")
private fun YearMonthDateFieldContent(
    topLabel: String,
    dateValueState: MutableState<YearMonthValue?>,
    monthMenuExpanded: MutableState<Boolean>,
    onDateChanged: (YearMonth?) -> Unit,
    dateFieldError: YearMonthFieldError?,
    enabled: Boolean,
    monthModifier: Modifier = Modifier,
    yearModifier: Modifier = Modifier,
    monthDateFieldFocusRequester: FocusRequester,
    yearDateFieldFocusRequester: FocusRequester
) {
    // The year requester is passed here too so the month field can name it as its next focus
    // target.
    MonthColumn(
        header = topLabel,
        dateValueState = dateValueState,
        monthMenuExpanded = monthMenuExpanded,
        onDateChanged = onDateChanged,
        dateFieldError = dateFieldError,
        enabled = enabled,
        modifier = monthModifier,
        context = LocalContext.current,
        monthFocusRequester = monthDateFieldFocusRequester,
        yearFocusRequester = yearDateFieldFocusRequester
    )
    YearColumn(
        header = topLabel,
        dateValueState = dateValueState,
        onDateChanged = onDateChanged,
        dateFieldError = dateFieldError,
        enabled = enabled,
        modifier = yearModifier,
        yearFocusRequester = yearDateFieldFocusRequester
    )
}

/**
 * The year text field writes digit-only input into the shared state and reports the combined value
 * after each change.
 */
@Composable
private fun YearColumn(
    header: String,
    dateValueState: MutableState<YearMonthValue?>,
    onDateChanged: (YearMonth?) -> Unit,
    dateFieldError: YearMonthFieldError?,
    enabled: Boolean,
    modifier: Modifier,
    yearFocusRequester: FocusRequester
) {
    Column(modifier = modifier.semantics { isTraversalGroup = true }) {
        val yearLabel = stringResource(id = R.string.datefield_year)
        DateLabel(label = yearLabel, modifier = Modifier.semantics { heading() })
        // The year text comes straight from shared state, so the field shows whatever the state
        // holds, including the empty string for an unset year.
        val year = dateValueState.value?.year.orEmpty()
        val placeholder = stringResource(id = R.string.datefield_year_placeholder)
        // Input is reduced to digits and cut to four: typing "20a245" keeps "2024". The report
        // uses the current month or -1 so the conversion always receives the sentinel when no
        // month is chosen.
        DateTextField(
            text = year,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("DateYearField")
                .focusRequester(yearFocusRequester),
            label = "$header $yearLabel",
            placeholder = placeholder,
            enabled = enabled,
            isError = (dateFieldError?.showYearError == true) || false,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            onValueChange = { it ->
                val filteredInput = it.filter { char -> char.isDigit() }.take(4)
                dateValueState.value = dateValueState.value?.copy(year = filteredInput)
                updateYearMonthDate(
                    yearMonthValue = YearMonthValue(dateValueState.value?.month ?: -1, filteredInput),
                    onValueChanged = onDateChanged
                )
            }
        )
    }
}

/**
 * The month field is read-only and only changes through the dropdown; choosing an item stores its
 * one-based position as the month number.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MonthColumn(
    header: String,
    dateValueState: MutableState<YearMonthValue?>,
    monthMenuExpanded: MutableState<Boolean>,
    onDateChanged: (YearMonth?) -> Unit,
    dateFieldError: YearMonthFieldError?,
    enabled: Boolean,
    modifier: Modifier,
    context: Context,
    monthFocusRequester: FocusRequester,
    yearFocusRequester: FocusRequester
) {
    Column(modifier = modifier.semantics { isTraversalGroup = true }) {
        val monthLabel = stringResource(id = R.string.datefield_month)
        DateLabel(label = monthLabel, modifier = Modifier.semantics { heading() })
        // The string array is read once per composition, keyed on nothing, so a locale change
        // needs a new composition to refresh the names.
        val monthsList = remember { getMonthsList(context) }
        ExposedDropdownMenuBox(
            expanded = monthMenuExpanded.value,
            onExpandedChange = { monthMenuExpanded.value = it },
        ) {
            // The displayed text is derived from the month number on each recomposition; a null
            // state or the -1 sentinel gives an empty string.
            val monthStr = dateValueState.value?.let { monthDate ->
                val monthNum = monthDate.month
                if (monthNum in 1..12) {
                    // Month n shows entry n-1 of the array, cut at the first "- "; substringBefore
                    // returns the whole entry when it has no "- ".
                    monthsList[(monthNum - 1)].substringBefore("- ")
                } else {
                    null
                }
            }.orEmpty()
            // Read-only with an empty onValueChange, so the keyboard cannot edit it; a click or
            // the menu anchor opens the menu, and focusProperties sends forward focus on to the
            // year field.
            DateTextField(
                text = monthStr,
                modifier = Modifier
                    .testTag("DateMonthField")
                    .fillMaxWidth()
                    .clickable(enabled = enabled) {
                        // Clicking only opens the menu; closing happens through dismissal or item
                        // selection.
                        monthMenuExpanded.value = true
                    }
                    .focusable()
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled)
                    .focusRequester(monthFocusRequester)
                    .focusProperties { next = yearFocusRequester },
                label = "$header $monthLabel",
                placeholder = stringResource(id = R.string.datefield_select),
                isError = (dateFieldError?.showMonthError == true) || false,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                leadingContent = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = monthMenuExpanded.value)
                },
                enabled = enabled,
                readOnly = true,
                onValueChange = {},
            )
            // Dismissing from outside only closes the menu and leaves the month unchanged.
            DropdownMenu(
                expanded = monthMenuExpanded.value,
                onDismissRequest = {
                    monthMenuExpanded.value = false
                },
                modifier = Modifier
                    .sizeIn(minWidth = 200.dp, minHeight = Dp.Unspecified)
                    .focusRequester(monthFocusRequester),
                border = BorderStroke(1.dp, LumenTheme.colors.borderVariantSofter)
            ) {
                // The item at index 0 becomes month 1, index 11 month 12, so the order of the
                // string array decides which month each item stands for.
                monthsList.forEachIndexed { index, month ->
                    DropdownMenuItem(
                        text = { Label(month) },
                        onClick = {
                            val monthValue = index + 1
                            dateValueState.value = dateValueState.value?.copy(month = monthValue)
                            updateYearMonthDate(
                                yearMonthValue = YearMonthValue(monthValue, dateValueState.value?.year.orEmpty()),
                                onValueChanged = onDateChanged
                            )
                            monthMenuExpanded.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows the field with all defaults: no initial month, no validator, no label or support text.
 */
@Previews
@Composable
fun YearMonthDateFieldPreview() {
    FenletraTheme {
        YearMonthDateField()
    }
}

/**
 * The array entries serve both as the menu item text and, after cutting at "- ", as the field
 * text.
 */
private fun getMonthsList(context: Context): List<String> {
    val months = context.resources.getStringArray(R.array.months_list)
    return months.toList()
}

/**
 * Converts the raw field values and forwards the result unchanged, so the caller receives whatever
 * toYearMonth produces for partial input.
 */
internal fun updateYearMonthDate(
    yearMonthValue: YearMonthValue,
    onValueChanged: (YearMonth?) -> Unit
) {
    onValueChanged(yearMonthValue.toYearMonth())
}

/**
 * Decides the error from which fields are empty, and only when both are filled does it check year
 * length and then ask the validator.
 */
private fun validateDateFields(
    fieldValidator: YearMonthFieldValidator,
    yearMonthValue: YearMonthValue?,
    emptyDateError: String,
    invalidYearError: String
): YearMonthFieldError? {
    val validator = fieldValidator.validator
    // A null value gives isEmptyDate false and isEmptyYear true, which falls into the year-empty
    // entry of the table below.
    val isEmptyDate = yearMonthValue?.month == -1
    val isEmptyYear = yearMonthValue?.year.isNullOrEmpty()
    // Keyed by (year empty, month empty): both empty keeps the error's default flags, and a filled
    // month or a filled year turns off the highlight on that field while the empty-date message is
    // still shown.
    val fieldError =
        mapOf(
            Pair(first = true, second = true) to
                YearMonthFieldError(
                    errorMessage = emptyDateError
                ),
            Pair(first = false, second = true) to
                YearMonthFieldError(
                    showYearError = false,
                    errorMessage = emptyDateError
                ),
            Pair(first = true, second = false) to
                YearMonthFieldError(
                    showMonthError = false,
                    errorMessage = emptyDateError
                )
        )
    // With both fields filled there is no table entry: month 5 with year "202" gives the
    // invalid-year error, while month 5 with "2024" uses the validator's result, which may be
    // null.
    return fieldError[isEmptyYear to isEmptyDate]
        ?: if (yearMonthValue != null && yearMonthValue.year.isNullOrEmpty().not() &&
            yearMonthValue.year?.length == 4
        ) {
            // Only reached with a four-character year, which YearColumn limits to digits, so the
            // conversion receives a full year.
            validator.validateDate(yearMonthValue.toYearMonth())
        } else {
            // The month is not highlighted here because only the year is at fault.
            YearMonthFieldError(
                showMonthError = false,
                errorMessage = invalidYearError
            )
        }
}

/**
 * The layout is side by side only when the font scale is below this value.
 */
private const val FONT_SCALE_THRESHOLD = 1.2
/**
 * Width in dp at or above which the layout can be side by side.
 */
private const val SCREEN_WIDTH_THRESHOLD = 350
