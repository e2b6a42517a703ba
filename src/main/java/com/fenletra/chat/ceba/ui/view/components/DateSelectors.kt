/*
 * Stateless date picking composables. The caller owns the selected dates, the bounds and the error
 * texts. Each field reports new dates upward, and the caller recomposes with updated values. The
 * confirm handlers decide using the values from the latest composition, and they use the
 * FocusRequesters attached to the fields to move the user to a field that still needs input.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textfield.TextFieldDate
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R
import java.time.LocalDate

/**
 * Placeholder shown in every empty date field; it is a fixed literal and does not come from string
 * resources.
 */
private const val DATE_FORMAT_HINT = "Date format DD/MM/YYYY"

/**
 * Date range sheet content: a close header, a start and an end date field (each limited to its
 * bounds, with its validation message below it) and a confirm button. Confirm moves focus to the
 * first empty field, and hands both dates on only when both are set and neither shows an error.
 */
@Composable
fun RangeDateSelector(
    selectedFromDate: LocalDate?,
    selectedToDate: LocalDate?,
    minStartDate: LocalDate?,
    maxStartDate: LocalDate?,
    minEndDate: LocalDate?,
    maxEndDate: LocalDate?,
    validationErrorStartDate: String?,
    validationErrorEndDate: String?,
    onStartDateChanged: (LocalDate) -> Unit,
    onEndDateChanged: (LocalDate) -> Unit,
    onCancelRequest: () -> Unit = {},
    onConfirm: (LocalDate, LocalDate) -> Unit = { _, _ -> },
    focusRequester: FocusRequester = FocusRequester(),
    focusRequesterStart: FocusRequester = focusRequester,
    focusRequesterEnd: FocusRequester = FocusRequester(),
) {
    // With the defaults, focusRequesterStart is the same object as focusRequester, so a caller
    // that passes only focusRequester controls the start field.
    Column(modifier = Modifier.fillMaxWidth()) {
        DateSelectorHeader(stringResource(R.string.select_date_range), onCancelRequest)
        DateSelectorField(
            label = stringResource(R.string.select_date_range_start),
            date = selectedFromDate,
            minDate = minStartDate,
            maxDate = maxStartDate,
            validationError = validationErrorStartDate,
            focusRequester = focusRequesterStart,
            testTag = "DateSelectorFromDateField",
            onDateChanged = onStartDateChanged
        )
        DateSelectorField(
            label = stringResource(R.string.select_date_range_end),
            date = selectedToDate,
            minDate = minEndDate,
            maxDate = maxEndDate,
            validationError = validationErrorEndDate,
            focusRequester = focusRequesterEnd,
            testTag = "DateSelectorToDateField",
            onDateChanged = onEndDateChanged
        )
        DateSelectorConfirmButton {
            when {
                // Branches are tried in order. A missing start date takes focus before a missing
                // end date. When both dates are set, the third branch sees them as non-null. If
                // either error is non-null, no branch matches and the click does nothing. Example:
                // start set, end null gives focus to the end field and does not call onConfirm.
                selectedFromDate == null -> focusRequesterStart.requestFocus()
                selectedToDate == null -> focusRequesterEnd.requestFocus()
                validationErrorStartDate == null && validationErrorEndDate == null ->
                    onConfirm(selectedFromDate, selectedToDate)
            }
        }
    }
}

/**
 * Single date sheet content: a close header, one date field limited to its bounds (with its
 * validation message below it) and a confirm button that hands the date on when no error shows.
 */
@Composable
fun SingleDateSelector(
    selectedDate: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    validationError: String?,
    onDateSelected: (LocalDate) -> Unit,
    onCancelRequest: () -> Unit = {},
    onConfirm: (LocalDate?) -> Unit = {},
    focusRequester: FocusRequester = FocusRequester(),
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DateSelectorHeader(stringResource(R.string.select_the_date_title), onCancelRequest)
        DateSelectorField(
            label = stringResource(R.string.select_the_date_title),
            date = selectedDate,
            minDate = minDate,
            maxDate = maxDate,
            validationError = validationError,
            focusRequester = focusRequester,
            testTag = "DateSelectorSingleDateField",
            onDateChanged = onDateSelected
        )
        DateSelectorConfirmButton {
            // An empty date with no error still reaches onConfirm as null. Unlike the range
            // selector, a missing date does not move the focus.
            if (validationError == null) {
                onConfirm(selectedDate)
            } else {
                focusRequester.requestFocus()
            }
        }
    }
}

@Composable
private fun DateSelectorHeader(title: String, onCancelRequest: () -> Unit) {
    // SpaceBetween spreads three children, the close icon, the title and a trailing spacer. The
    // spacer gives the title a neighbour on its right so that it does not sit against the edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .padding(vertical = LumenTheme.dimensions.spacing100),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = LumenIcon.Close.size24),
            contentDescription = stringResource(id = R.string.close),
            modifier = Modifier
                .testTag("DateSelectorCancelIcon")
                .clickable { onCancelRequest() }
        )
        TextBodyBold(
            text = title,
            modifier = Modifier
                .semantics { heading() }
                .testTag("DateSelectorSheetTitle")
        )
        Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing100))
    }
}

@Composable
private fun DateSelectorField(
    label: String,
    date: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    validationError: String?,
    focusRequester: FocusRequester,
    testTag: String,
    onDateChanged: (LocalDate) -> Unit,
) {
    // Every date field shares this setup; the test tag passed in tells the fields apart in UI
    // tests.
    TextFieldDate(
        date = date,
        modifier = Modifier
            .padding(LumenTheme.dimensions.spacing100)
            .testTag(testTag)
            .focusRequester(focusRequester)
            .focusable(),
        label = label,
        placeholder = DATE_FORMAT_HINT,
        isSelectable = { (minDate == null || !it.isBefore(minDate)) && (maxDate == null || !it.isAfter(maxDate)) },
        onValueChanged = { it?.let(onDateChanged) }
    )
    // The message shows under the field only while the caller passes a non-null error, and it
    // disappears on the next composition after the error is cleared.
    validationError?.let {
        TextBody(
            text = it,
            modifier = Modifier.padding(horizontal = LumenTheme.dimensions.spacing100),
            color = LumenTheme.colors.criticalDark
        )
    }
}

@Composable
private fun DateSelectorConfirmButton(onClick: () -> Unit) {
    // Keeps a fixed gap between the last field or error text and the button.
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
    ButtonPrimary(
        text = stringResource(R.string.confirm_option),
        modifier = Modifier
            .padding(LumenTheme.dimensions.spacing100)
            .testTag("DateSelectorConfirmButton"),
        onClick = onClick
    )
}
