/*
 * Provides a Compose date input made of a day text field, a month dropdown and a year text field,
 * all reading and writing one shared MutableState of DateValue. Each edit filters the typed text,
 * stores it, then tries to build a LocalDate from the three parts and passes that date, or null,
 * to onDateChanged. The layout is chosen once from font scale and screen width: the inputs are
 * either stacked in a column or placed side by side in a row. Validation runs only when the
 * validator's shouldValidate flag changes. It stores a DateFieldError that marks fields and shows
 * error text, moves focus to that text and reports the error state through onErrorStateChanged.
 */
package com.fenletra.lumen.textfield.datefield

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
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
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.BetaLumenApi
import java.text.NumberFormat
import java.time.LocalDate

/**
 * Pads a day number to two digits, so 7 becomes "07"; it is a top-level value shared by every
 * DateField.
 */
private val dayFormatter = NumberFormat.getInstance().apply {
    minimumIntegerDigits = 2
    maximumIntegerDigits = 2
}

/**
 * Fixed width of the day and year inputs in the row layout; the month field takes the remaining
 * width.
 */
private val dayAndYearWidth = 100.dp

/**
 * A font scale at or above this value forces the stacked layout.
 */
private const val FONT_SCALE_THRESHOLD = 1.2

/**
 * Screens narrower than this many dp force the stacked layout.
 */
private const val SCREEN_WIDTH_THRESHOLD = 350

/**
 * DateField for accepting dates as input from the user
 *
 * @param modifier [Modifier]
 * @param date Current date from where to display the Date Field
 * @param validator Validator object containing the validation logic and state
 * @param onDateChanged Callback for when the date is updated by the user, with null when the
 * entered values do not form a valid date
 * @param dayLabel Header label above the date inputs
 * @param dayLabel2 Support text shown with the date inputs
 * @param enabled State of the text field looks Enabled or Disabled.
 * Enabled by default so the text field is interactable
 * @param onErrorStateChanged Callback for when date error state changes, receiving true when
 * there is an error
 * @param monthLabel Label passed to behavioural tracking for the Day input field
 * @param yearLabel Label passed to behavioural tracking for the Year input field
 */
@BetaLumenApi
@Composable
@Suppress("CyclomaticComplexMethod", "LongMethod")
public fun DateField(
    modifier: Modifier = Modifier,
    date: LocalDate? = null,
    validator: DateFieldRequestValidator? = null,
    onDateChanged: (LocalDate?) -> Unit = {},
    dayLabel: String? = null,
    dayLabel2: String? = null,
    enabled: Boolean = true,
    onErrorStateChanged: ((Boolean) -> Unit)? = null,
    monthLabel: String? = null,
    yearLabel: String? = null,
) {
    // The updated value is read only inside the key-less remember below, so only the date given at
    // first composition fills the fields; later date arguments do not overwrite what the user
    // typed.
    val selectedDate by rememberUpdatedState(date)

    // Month -1 marks "none selected" and shows as an empty field; a given date such as 2024-03-05
    // starts as day "05", month 3, year "2024".
    val dateValue = remember {
        mutableStateOf<DateValue?>(
            selectedDate?.let {
                DateValue(
                    day = it.dayOfMonth.toString().padStart(2, '0'),
                    month = it.monthValue,
                    year = it.year.toString(),
                )
            } ?: DateValue(day = "", month = -1, year = ""),
        )
    }

    // Result of the last validation run; null means no field is flagged and no error text is
    // shown. It uses plain remember, so unlike expanded it is not restored after state is saved
    // and recreated.
    val dateFieldError = remember { mutableStateOf<DateFieldError?>(null) }

    // Whether the month menu is open; rememberSaveable keeps it across recreation.
    val expanded = rememberSaveable { mutableStateOf(false) }

    // Three requesters chain day, month and year through focusProperties next; the fourth targets
    // the error text so focus can jump to it.
    val (dayFocus, monthFocus, yearFocus, errorRef) = remember { FocusRequester.createRefs() }

    val fontScale = LocalConfiguration.current.fontScale
    // The screen width in dp as an integer, for example 360.
    val screenWidth = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp
    }.value.toInt()

    // Stack the date inputs for large font scales or narrow screens
    val isNarrow = remember {
        // Remembered without keys, so the layout is decided once for this composition. For
        // example, scale 1.0 on a 360 dp screen gives the row, while scale 1.3 or a 320 dp screen
        // gives the stack.
        !(fontScale < FONT_SCALE_THRESHOLD && screenWidth >= SCREEN_WIDTH_THRESHOLD)
    }

    // The stacked layout places support text and error text above the inputs, while the row layout
    // places error text and then support text below them; the traversalIndex values set
    // screen-reader order apart from this visual order.
    if (isNarrow) {
        // isTraversalGroup makes screen readers order the children in this column by their
        // traversalIndex.
        Column(
            modifier = modifier.semantics { isTraversalGroup = true },
        ) {
            if (dayLabel != null) {
                Label(
                    label = dayLabel,
                    modifier = Modifier.semantics { traversalIndex = TraversalIndex.HEADER.index },
                )
            }
            if (dayLabel2 != null) {
                SupportText(
                    text = dayLabel2,
                    modifier = Modifier.semantics { traversalIndex = TraversalIndex.SUPPORT_TEXT.index },
                )
            }
            val errorMessage = dateFieldError.value?.errorMessage
            // Shown only when the last validation produced a message; it is focusable and bound to
            // errorRef so the effect below can move focus to it.
            if (errorMessage != null) {
                ErrorText(
                    errorMessage,
                    Modifier
                        .semantics { traversalIndex = TraversalIndex.ERROR_TEXT.index }
                        .focusable()
                        .focusRequester(errorRef),
                )
            }

            // With no dayLabel the header is empty, so each field's label is just a space followed
            // by its own heading. Day tracking is given monthLabel together with the current day
            // text.
            DateFieldContent(
                header = dayLabel ?: "", // Default value required
                dateValueState = dateValue,
                monthMenuExpanded = expanded,
                onDateChanged = onDateChanged,
                dateFieldError = dateFieldError.value,
                enabled = enabled,
                dayModifier = Modifier
                    .behaviouralTrackerTextField(monthLabel, dateValue.value?.day ?: "")
                    .fillMaxWidth()
                    .padding(top = LumenTheme.dimensions.spacing100)
                    .semantics { traversalIndex = TraversalIndex.DAY_FIELD.index },
                monthModifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LumenTheme.dimensions.spacing100)
                    .semantics { traversalIndex = TraversalIndex.MONTH_FIELD.index },
                yearModifier = Modifier
                    .behaviouralTrackerTextField(yearLabel, dateValue.value?.year ?: "")
                    .fillMaxWidth()
                    .padding(top = LumenTheme.dimensions.spacing100)
                    .semantics { traversalIndex = TraversalIndex.YEAR_FIELD.index },
                dayFocus = dayFocus,
                monthFocus = monthFocus,
                yearFocus = yearFocus,
            )
        }
    } else {
        Column(
            modifier = modifier.semantics { isTraversalGroup = true },
        ) {
            if (dayLabel != null) {
                Label(
                    label = dayLabel,
                    modifier = Modifier.semantics { traversalIndex = TraversalIndex.HEADER.index },
                )
            }
            // The Row receiver lets the month modifier use weight.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { traversalIndex = TraversalIndex.DATE_FIELD_CONTAINER.index },
            ) {
                // Called inside the Row scope so monthModifier can use weight(1f): day and year
                // take 100 dp each, and month fills the rest.
                DateFieldContent(
                    header = dayLabel ?: "", // Default value required
                    dateValueState = dateValue,
                    monthMenuExpanded = expanded,
                    onDateChanged = onDateChanged,
                    dateFieldError = dateFieldError.value,
                    enabled = enabled,
                    dayModifier = Modifier
                        .behaviouralTrackerTextField(monthLabel, dateValue.value?.day ?: "")
                        .semantics { traversalIndex = TraversalIndex.DAY_FIELD.index }
                        .width(dayAndYearWidth)
                        .padding(end = LumenTheme.dimensions.spacing150),
                    monthModifier = Modifier
                        .weight(1f)
                        .semantics { traversalIndex = TraversalIndex.MONTH_FIELD.index },
                    yearModifier = Modifier
                        .behaviouralTrackerTextField(yearLabel, dateValue.value?.year ?: "")
                        .semantics { traversalIndex = TraversalIndex.YEAR_FIELD.index }
                        .width(dayAndYearWidth)
                        .padding(start = LumenTheme.dimensions.spacing150),
                    dayFocus = dayFocus,
                    monthFocus = monthFocus,
                    yearFocus = yearFocus,
                )
            }
            val errorMessage = dateFieldError.value?.errorMessage
            // In the row layout the error text sits below the inputs and before the support text.
            if (errorMessage != null) {
                ErrorText(
                    errorMessage,
                    Modifier
                        .semantics { traversalIndex = TraversalIndex.ERROR_TEXT.index }
                        .focusable()
                        .focusRequester(errorRef),
                )
            }
            if (dayLabel2 != null) {
                SupportText(
                    text = dayLabel2,
                    modifier = Modifier.semantics { traversalIndex = TraversalIndex.SUPPORT_TEXT.index },
                )
            }
        }
    }

    // Runs on first composition and each time shouldValidate changes, including when the validator
    // becomes null. Fields edited while the flag stays true are not checked again, so flags and
    // the message remain until the flag changes.
    LaunchedEffect(validator?.shouldValidate) {
        dateFieldError.value = if (validator != null && validator.shouldValidate) {
            validateDateFields(
                validationRequester = validator,
                dateValueState = dateValue.value,
            )
        } else {
            null
        }
        // Called after every run, including the first, so callers receive false when validation is
        // off.
        onErrorStateChanged?.invoke(dateFieldError.value != null)
    }

    // Keyed on the message, so focus moves to the error text each time a new or different message
    // appears. The ErrorText holding errorRef is composed in the same pass that set the message,
    // so the requester is attached before requestFocus runs.
    LaunchedEffect(key1 = dateFieldError.value?.errorMessage) {
        if (dateFieldError.value?.errorMessage != null) {
            errorRef.requestFocus()
        }
    }
}

/**
 * Emits the day, month and year columns in that order directly into the caller's Column or Row,
 * all sharing one DateValue state and one set of focus requesters; the context is read once here
 * for the month names.
 */
@SuppressLint("ModifierParameter")
@Suppress("LongParameterList", "FunctionNaming", "LongMethod")
@Composable
private fun DateFieldContent(
    header: String,
    dateValueState: MutableState<DateValue?>,
    monthMenuExpanded: MutableState<Boolean>,
    onDateChanged: (LocalDate?) -> Unit,
    dateFieldError: DateFieldError?,
    enabled: Boolean,
    dayModifier: Modifier = Modifier,
    monthModifier: Modifier = Modifier,
    yearModifier: Modifier = Modifier,
    dayFocus: FocusRequester,
    monthFocus: FocusRequester,
    yearFocus: FocusRequester,
) {
    val context = LocalContext.current

    DayColumn(
        modifier = dayModifier,
        header = header,
        dateValueState = dateValueState,
        onDateChanged = onDateChanged,
        dateFieldError = dateFieldError,
        enabled = enabled,
        dayFocus = dayFocus,
        monthFocus = monthFocus,
    )

    MonthColumn(
        modifier = monthModifier,
        context = context,
        header = header,
        dateValueState = dateValueState,
        monthMenuExpanded = monthMenuExpanded,
        onDateChanged = onDateChanged,
        dateFieldError = dateFieldError,
        monthFocus = monthFocus,
        yearFocus = yearFocus,
        enabled = enabled,
    )

    YearColumn(
        modifier = yearModifier,
        header = header,
        dateValueState = dateValueState,
        onDateChanged = onDateChanged,
        dateFieldError = dateFieldError,
        enabled = enabled,
        yearFocus = yearFocus,
    )
}

/**
 * With default arguments, the fields start empty and no month is selected.
 */
@Previews
@Composable
public fun DateFieldPreview() {
    FenletraTheme {
        DateField()
    }
}

@Suppress("LongParameterList")
@Composable
private fun DayColumn(
    header: String,
    dateValueState: MutableState<DateValue?>,
    onDateChanged: (LocalDate?) -> Unit,
    dateFieldError: DateFieldError?,
    enabled: Boolean,
    modifier: Modifier,
    dayFocus: FocusRequester,
    monthFocus: FocusRequester,
) {
    Column(
        modifier = modifier.semantics { isTraversalGroup = true },
    ) {
        // The visible heading is hidden from accessibility because the field label combines the
        // header with this heading, so screen readers announce it once.
        val dayHeader = stringResource(R.string.datefield_day)
        DateLabel(
            label = dayHeader,
            modifier = Modifier.semantics { invisibleToUser() },
        )

        val dayValue = dateValueState.value?.day ?: ""
        val keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
        )
        val hintText = stringResource(id = R.string.datefield_day_placeholder)
        val isError = dateFieldError?.dayError == true

        // Typed text keeps only digits, then the first two, so "1a23" becomes "12", and every
        // change reports a date or null. When the field loses focus the day is re-padded: "7"
        // becomes "07", and empty or non-numeric text becomes "". That write does not call
        // onDateChanged. Next moves focus to the month field.
        DateTextField(
            modifier = Modifier
                .testTag("DateDayField")
                .onFocusChanged { focusState ->
                    // Pad the day to two digits once the field loses focus
                    if (!focusState.isFocused) {
                        // toIntOrNull returns null for empty text, so the formatter is skipped and
                        // "" is stored.
                        val formattedDay = dateValueState.value?.day?.toIntOrNull()?.let {
                            dayFormatter.format(it)
                        } ?: ""
                        dateValueState.value = dateValueState.value?.copy(day = formattedDay)
                    }
                }
                .focusRequester(dayFocus)
                .focusProperties { next = monthFocus },
            text = dayValue,
            label = "$header $dayHeader",
            onValueChange = { newValue ->
                val filteredDay = newValue.filter { it.isDigit() }.take(2)
                dateValueState.value = dateValueState.value?.copy(day = filteredDay)
                updateLocalDate(
                    dayValue = dateValueState.value?.day ?: "",
                    monthValue = dateValueState.value?.month.toString(),
                    yearValue = dateValueState.value?.year ?: "",
                    onValueChanged = onDateChanged,
                )
            },
            placeholder = hintText,
            enabled = enabled,
            isError = isError,
            keyboardOptions = keyboardOptions,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun MonthColumn(
    header: String,
    dateValueState: MutableState<DateValue?>,
    monthMenuExpanded: MutableState<Boolean>,
    onDateChanged: (LocalDate?) -> Unit,
    dateFieldError: DateFieldError?,
    enabled: Boolean,
    modifier: Modifier,
    context: Context,
    monthFocus: FocusRequester,
    yearFocus: FocusRequester,
) {
    Column(
        modifier = modifier.semantics { isTraversalGroup = true },
    ) {
        val monthHeader = stringResource(R.string.datefield_month)
        DateLabel(
            label = monthHeader,
            modifier = Modifier.semantics { invisibleToUser() },
        )

        // Month names come from a string array read once. An entry's position plus one becomes the
        // month number, so the array order decides which number each name maps to.
        val months = remember { getMonthsList(context) }
        ExposedDropdownMenuBox(
            expanded = monthMenuExpanded.value,
            onExpandedChange = { monthMenuExpanded.value = it },
        ) {
            val value = dateValueState.value?.month
            // Only months 1 to 12 are shown; the -1 sentinel leaves the field empty so the
            // placeholder appears. The text before the first "- " is displayed, or the whole entry
            // if it has none.
            val displayValue = if (value != null && value in 1..12) {
                months[value - 1].substringBefore("- ")
            } else {
                ""
            }
            // Read-only field with an ignored onValueChange; a click opens the menu, and the
            // PrimaryNotEditable anchor ties it to the enclosing ExposedDropdownMenuBox. Next
            // moves focus to the year field.
            DateTextField(
                modifier = Modifier
                    .testTag("DateMonthField")
                    .fillMaxWidth()
                    .clickable(enabled = enabled) { monthMenuExpanded.value = true }
                    .focusable()
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled = enabled)
                    .focusRequester(monthFocus)
                    .focusProperties { next = yearFocus },
                text = displayValue,
                label = "$header $monthHeader",
                placeholder = stringResource(R.string.datefield_select),
                trailingContent = {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                    )
                },
                enabled = enabled,
                readOnly = true,
                isError = dateFieldError?.monthError == true,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                onValueChange = {},
            )

            // The menu is at least 200 dp wide and lists every array entry, not only twelve.
            DropdownMenu(
                expanded = monthMenuExpanded.value,
                onDismissRequest = { monthMenuExpanded.value = false },
                modifier = Modifier
                    .sizeIn(minWidth = 200.dp, minHeight = Dp.Unspecified)
                    .focusRequester(monthFocus),
                border = BorderStroke(1.dp, LumenTheme.colors.borderVariantSofter),
            ) {
                // Picking the entry at index 1 stores month 2, closes the menu and reports the
                // resulting date or null.
                months.forEachIndexed { index, option ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = option,
                            )
                        },
                        onClick = {
                            monthMenuExpanded.value = false
                            dateValueState.value = dateValueState.value?.copy(month = index + 1)
                            updateLocalDate(
                                dayValue = dateValueState.value?.day ?: "",
                                monthValue = dateValueState.value?.month.toString(),
                                yearValue = dateValueState.value?.year ?: "",
                                onValueChanged = onDateChanged,
                            )
                        },
                    )
                }
            }
        }
    }
}

@Suppress("LongParameterList")
@Composable
private fun YearColumn(
    header: String,
    dateValueState: MutableState<DateValue?>,
    onDateChanged: (LocalDate?) -> Unit,
    dateFieldError: DateFieldError?,
    enabled: Boolean,
    modifier: Modifier,
    yearFocus: FocusRequester,
) {
    Column(
        modifier = modifier.semantics { isTraversalGroup = true },
    ) {
        // Hidden from accessibility for the same reason as the day heading.
        val yearHeader = stringResource(R.string.datefield_year)
        DateLabel(
            label = yearHeader,
            modifier = Modifier.semantics { invisibleToUser() },
        )

        val yearValue = dateValueState.value?.year ?: ""
        val hintText = stringResource(id = R.string.datefield_year_placeholder)
        val keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        )

        // Typed text keeps only digits, then the first four, so "20x245" becomes "2024". Done with
        // no next focus makes this the last field. Any integer year is accepted, so a partial
        // "202" with a valid day and month already reports a date in year 202.
        DateTextField(
            modifier = Modifier
                .testTag("DateYearField")
                .focusRequester(yearFocus),
            text = yearValue,
            label = "$header $yearHeader",
            onValueChange = { newValue ->
                val filteredYear = newValue.filter { it.isDigit() }.take(4)
                dateValueState.value = dateValueState.value?.copy(year = filteredYear)
                updateLocalDate(
                    dayValue = dateValueState.value?.day ?: "",
                    monthValue = dateValueState.value?.month.toString(),
                    yearValue = dateValueState.value?.year ?: "",
                    onValueChanged = onDateChanged,
                )
            },
            placeholder = hintText,
            enabled = enabled,
            isError = dateFieldError?.yearError == true,
            keyboardOptions = keyboardOptions,
        )
    }
}

/**
 * Null parts become 0, and month 0 or day 0 is rejected by LocalDate.of, giving null. Empty or
 * non-numeric text throws NumberFormatException, which runCatching turns into null. Year 0 itself
 * is accepted.
 */
private fun getLocalDate(dayValue: String?, monthValue: String?, yearValue: String?): LocalDate? {
    return runCatching {
        LocalDate.of(yearValue?.toInt() ?: 0, monthValue?.toInt() ?: 0, dayValue?.toInt() ?: 0)
    }.getOrNull()
}

private fun getMonthsList(context: Context): List<String> {
    return context.resources.getStringArray(R.array.months_list).toList()
}

/**
 * A month of -1 becomes "-1" and is rejected, so the result stays null until all three parts form
 * a real date.
 */
private fun DateValue.toLocalDate(): LocalDate? {
    return getLocalDate(day, month.toString(), year)
}

/**
 * Every edit in the three columns calls this. The month arrives as text: "-1" when none is chosen,
 * or "null" when the state is null, and both fail to parse. For example, "31", "2", "2024" gives
 * null, while "29", "2", "2024" gives 2024-02-29.
 */
internal fun updateLocalDate(
    dayValue: String,
    monthValue: String,
    yearValue: String,
    onValueChanged: (LocalDate?) -> Unit,
) {
    onValueChanged(
        runCatching {
            LocalDate.of(yearValue.toInt(), monthValue.toInt(), dayValue.toInt())
        }.getOrNull(),
    )
}

/**
 * Validates each input for date, day, month and year. If any one of these is invalid,
 * return [DateFieldError] containing relevant error triggers. The [LocalDate] validation
 * result is only used if individual date fields are valid.
 *
 * @param validationRequester [DateFieldRequestValidator] containing variables and functions for
 * validation
 * @param dateValueState Date to be validated
 *
 * @return a null [DateFieldError] if all date fields are valid, otherwise return an instance of
 * [DateFieldError]
 */
private fun validateDateFields(
    validationRequester: DateFieldRequestValidator,
    dateValueState: DateValue?,
): DateFieldError? = with(validationRequester.dateValidator) {
    // All five checks run before their results are combined. A failed empty-date check sets no
    // field flag by itself, but its message takes priority over the day, month and year messages
    // in that order.
    return@with validateEmptyDate(dateValueState?.day ?: "", dateValueState?.month ?: -1, dateValueState?.year ?: "")
        .let { validationResult ->
            val _dayErrorResult = validateDay(dateValueState?.day ?: "")
            val _monthErrorResult = validateMonth(dateValueState?.month ?: -1)
            val _yearErrorResult = validateYear(dateValueState?.year ?: "")
            // validateDate receives null when the fields don't form a date; a null result counts
            // as passing.
            validateDate(dateValueState?.let { it.toLocalDate() }).let {
                if (validationResult.isValid && _dayErrorResult.isValid && _monthErrorResult.isValid &&
                    _yearErrorResult.isValid
                ) {
                    // Every part passes and the whole date passes, so no error is returned.
                    if (it == null || it.isValid) {
                        return@let null
                    }
                    // When each part is valid alone but the combined date fails, all three fields
                    // are flagged with the date's message.
                    DateFieldError(
                        dayError = true,
                        monthError = true,
                        yearError = true,
                        errorMessage = it.errorMessage,
                    )
                } else {
                    // Each flag follows its own field's result; for example, an invalid month
                    // alone flags only the month and uses the empty-date message if there is one,
                    // otherwise the month's.
                    DateFieldError(
                        dayError = !_dayErrorResult.isValid,
                        monthError = !_monthErrorResult.isValid,
                        yearError = !_yearErrorResult.isValid,
                        errorMessage = validationResult.errorMessage ?: _dayErrorResult.errorMessage
                            ?: _monthErrorResult.errorMessage
                            ?: _yearErrorResult.errorMessage,
                    )
                }
            }
        }
}
