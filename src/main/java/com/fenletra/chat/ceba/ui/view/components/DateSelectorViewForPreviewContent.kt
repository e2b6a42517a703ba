/*
 * Builds a preview of a date selector sheet as two overloads: one draws the header row, the other
 * returns the sheet body as a composable lambda that a scaffold-style caller invokes with its
 * PaddingValues. The body shows either a start/end range picker or a single date field, driven by
 * MutableState holders that the caller owns. Picking a date writes it into its holder and stores
 * the result of a validation helper as that field's error text. In range mode, each pick also
 * tightens the other field's allowed bounds. Because the lambda reads these holders while
 * composing, changing them recomposes the fields with new values, errors and enabled dates.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textfield.TextFieldDate
import java.time.LocalDate

// Header row of the date selector sheet used by the preview: close icon, title and trailing spacer.
@Composable
internal fun DateSelectorViewForPreviewContent(selectionType: String) {
  // Only vertical padding is set here, so the horizontal layout comes entirely from the
  // SpaceBetween arrangement.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(LumenTheme.colors.surfaceDefault)
      .padding(
        top = LumenTheme.dimensions.spacing100,
        bottom = LumenTheme.dimensions.spacing100,
      ),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The close icon has a localized content description for accessibility and a test tag that UI
    // tests look up.
    Image(
      painter = painterResource(LumenIcon.Close.size24),
      contentDescription = stringResource(R.string.close),
      modifier = Modifier.testTag("DateSelectorCancelIcon"),
    )
    // Only the exact, case-sensitive string "Range" takes this branch, yet both branches render
    // the same title resource with the same test tag.
    if (selectionType == "Range") {
      TextBodyBold(
        stringResource(R.string.select_the_date_title),
        Modifier.testTag("DateSelectorSheetTitle"),
      )
    } else {
      TextBodyBold(
        stringResource(R.string.select_the_date_title),
        Modifier.testTag("DateSelectorSheetTitle"),
      )
    }
    // As the last child of a SpaceBetween row, this fixed-width gap keeps the title between the
    // icon and the row's end rather than pushed against the edge.
    Spacer(Modifier.width(LumenTheme.dimensions.spacing100))
  }
}

// Preview scaffold content: a start/end range picker for "Range", otherwise a single date picker.
@Composable
internal fun DateSelectorViewForPreviewContent(
    selectionType: String,
    validationError: MutableState<String?>,
    selectedDate: MutableState<LocalDate?>,
    minStartDate: MutableState<LocalDate>,
    maxStartDate: MutableState<LocalDate>,
    selectedEndDate: MutableState<LocalDate?>,
    minDate: MutableState<LocalDate>,
    minEndDate: MutableState<LocalDate>,
    validationErrorEndDate: MutableState<String?>,
    maxEndDate: MutableState<LocalDate>,
    maxDate: MutableState<LocalDate>,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    when (selectionType) {
        "Range" -> {
            // The caller's padding is applied here so the content stays clear of anything the
            // scaffold reserves.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SectionHeader(
                    stringResource(R.string.select_date_range),
                    Modifier,
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))

                // The info text and isError both test the same holder for null, so the message and
                // the error styling stay in step. The enabled range is inclusive at both ends, and
                // the end field can lower maxStartDate.
                TextFieldDate(
                    value = selectedDate.value,
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.spacing100, vertical = LumenTheme.dimensions.spacing100)
                        .testTag("DateSelectorFromDateField"),
                    label = stringResource(R.string.select_date_range_start),
                    info = validationError.value
                        ?: "Date format DD/MM/YYYY",
                    enabled = { date: LocalDate ->
                        date <= maxStartDate.value && date >= minStartDate.value
                    },
                    isError = validationError.value != null,
                    onDateSelected = { date: LocalDate? ->
                        selectedDate.value = date
                        date?.let {
                            // A null result clears the error, and any string becomes the shown
                            // message. The helper also receives the current end date, which is
                            // null until an end has been picked.
                            validationError.value = fromDateValidation(
                                date,
                                selectedEndDate.value,
                                minStartDate.value,
                                maxStartDate.value,
                            )
                            // This raises the end field's lower bound to the picked start, so only
                            // end dates on or after it stay enabled. For example, with minDate of
                            // 1 March, picking 10 March sets minEndDate to 10 March, while a start
                            // before minDate leaves minEndDate unchanged.
                            if (!date.isBefore(minDate.value)) {
                                minEndDate.value = date
                            }
                        } ?: run {
                            // A cleared field gets a required-date message instead of running
                            // validation.
                            validationError.value = "Select a date to continue"
                        }
                    },
                )

                Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing100))

                TextFieldDate(
                    value = selectedEndDate.value,
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.spacing100, vertical = LumenTheme.dimensions.spacing100)
                        .testTag("DateSelectorToDateField"),
                    label = stringResource(R.string.select_date_range_end),
                    info = validationErrorEndDate.value
                        ?: "Date format DD/MM/YYYY",
                    enabled = { date: LocalDate ->
                        date <= maxEndDate.value && date >= minEndDate.value
                    },
                    isError = validationErrorEndDate.value != null,
                    onDateSelected = { date: LocalDate? ->
                        selectedEndDate.value = date
                        date?.let {
                            // The end date is checked against the start currently held in
                            // selectedDate, which may still be null.
                            validationErrorEndDate.value = toDateValidation(
                                selectedEndDate = date,
                                selectedStartDate = selectedDate.value,
                                minEndDate = minEndDate.value,
                                maxEndDate = maxEndDate.value,
                            )
                            // This mirrors the start field. With maxDate of 31 March, picking 20
                            // March lowers maxStartDate to 20 March, so later start dates become
                            // disabled. An end after maxDate leaves maxStartDate unchanged.
                            if (!date.isAfter(maxDate.value)) {
                                maxStartDate.value = date
                            }
                        } ?: run {
                            // Clearing the end field sets the required-date message on the end
                            // field's own error holder, leaving the start error untouched.
                            validationErrorEndDate.value = "Select a date to continue"
                        }
                    },
                )

                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))

                // This shares its test tag with the single-date branch, and only one branch
                // composes at a time, so tests find exactly one confirm button.
                ButtonPrimary(
                    label = stringResource(R.string.confirm_option),
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.spacing100, vertical = LumenTheme.dimensions.spacing100)
                        .testTag("DateSelectorConfirmButton"),
                    onClick = {},
                )
            }
        }
        else -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The single field is bounded by minDate and maxDate directly, and range mode only
                // reads those holders, never writing them.
                TextFieldDate(
                    value = selectedDate.value,
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.spacing100, vertical = LumenTheme.dimensions.spacing100)
                        .testTag("DateSelectorSingleDateField"),
                    label = stringResource(R.string.select_the_date_title),
                    info = validationError.value
                        ?: "Date format DD/MM/YYYY",
                    enabled = { date: LocalDate ->
                        date <= maxDate.value && date >= minDate.value
                    },
                    isError = validationError.value != null,
                    onDateSelected = { date: LocalDate? ->

                        selectedDate.value = date
                        date?.let {
                            // The helper's result replaces the previous error. A null result
                            // removes both the error styling and the message, bringing back the
                            // format hint.
                            validationError.value =
                                validateSingleDate(
                                    selectedDate = date,
                                    minDate = minDate.value,
                                    maxDate = maxDate.value,
                                )
                        } ?: run {
                            // An empty selection is reported the same way as in range mode,
                            // without calling validateSingleDate.
                            validationError.value = "Select a date to continue"
                        }
                    },
                )

                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))

                // This sits below the field after a vertical spacer, matching the range layout's
                // confirm button.
                ButtonPrimary(
                    label = stringResource(R.string.confirm_option),
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.spacing100, vertical = LumenTheme.dimensions.spacing100)
                        .testTag("DateSelectorConfirmButton"),
                    onClick = {},
                )
            }
        }
    }
}
