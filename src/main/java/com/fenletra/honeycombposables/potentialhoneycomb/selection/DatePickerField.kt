/*
 * Shows a picked date in a read-only text field and opens a Material 3 date picker dialog when the
 * field is tapped. The dialog's picker shares one DatePickerState with the field. Confirming
 * closes the dialog, formats the selected UTC millis through convertDate into the field text, and
 * reports the raw millis through onDateChanged. Everything is wrapped in a MaterialTheme whose
 * ColorScheme is built from Honeycomb colors, and the field's own colors come from
 * getDateTextFieldColors.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.fenletra.designsystem.common.ContextWrapperForAndroidDialog
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.textfield.SupportingText

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/*
THIS COMPONENT IS A COMBINATION OF TEXT FIELD AND MATERIAL DATE PICKER.
 */

const val TAG_DATEPICKER = "datePicker"
/**
 * Test tags put on the dialog's cancel and confirm buttons, and on the picker, so UI tests can
 * find them.
 */
const val TAG_DATEPICKER_DIALOG_CANCEL = "datePickerDialogCancel"
const val TAG_DATEPICKER_DIALOG_CONFIRM = "datePickerDialogConfirm"

/**
 * The caller may pass its own DatePickerState. A selection already in that state then shows in the
 * field on first composition, and the caller can read or preset the date outside this composable.
 */
@Composable
public fun DatePickerField(
    modifier: Modifier = Modifier,
    datePickerState: DatePickerState = rememberDatePickerState(),
    label: String,
    supportingText: String,
    dateFormat: DateFormat = DateFormat.d_MMM_yyyy,
    onDateChanged: (selectedDateMillis: Long?) -> Unit,
    isError: Boolean = false,
    errorMessage: String = "",
) = MaterialTheme(colorScheme = getColorScheme()) {
    // Holds the text shown in the field. It starts empty, so the field stays blank until the state
    // has a selection or the user confirms one.
    var dateConverted = remember {
        mutableStateOf("")
    }

    // Decides whether the dialog is in the composition at all. A field tap sets it to true, and
    // dismiss, cancel and confirm all set it to false.
    val openDialog = remember { mutableStateOf(false) }

    if (datePickerState.selectedDateMillis != null)
        // A remember with no keys runs this block only the first time it executes, so later
        // changes to selectedDateMillis are not reformatted here. After that, only the confirm
        // handler updates the shown text.
        dateConverted = remember {
            mutableStateOf(datePickerState.selectedDateMillis?.let { convertDate(it, dateFormat) }.toString())
        }

    // When isError is true, errorMessage replaces the normal supporting text. The same flag also
    // switches the field to its error colors.
    DateTextField(
        modifier = modifier,
        value = dateConverted.value,
        label = label,
        supportingText = if (isError) errorMessage else supportingText,
        onClick = { openDialog.value = true },
        isError = isError,
    )

    when {
        openDialog.value -> {
            // derivedStateOf is read again only when selectedDateMillis changes, so the OK button
            // turns enabled as soon as a day is picked. It turns disabled again if the selection
            // is cleared.
            val confirmEnabled =
                remember { derivedStateOf { datePickerState.selectedDateMillis != null } }
            ContextWrapperForAndroidDialog {
                // Confirm runs in order: close the dialog, write the formatted text, then call
                // onDateChanged with the same millis. Cancel and outside dismiss only close the
                // dialog. They leave the shown text alone and fire no callback, but any day tapped
                // stays in the shared DatePickerState.
                DatePickerDialog(
                    onDismissRequest = {
                        openDialog.value = false
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                openDialog.value = false
                                dateConverted.value =
                                    datePickerState.selectedDateMillis?.let { convertDate(it, dateFormat) }
                                        .toString()
                                onDateChanged(datePickerState.selectedDateMillis)
                            },
                            modifier = Modifier.testTag(TAG_DATEPICKER_DIALOG_CONFIRM),
                            enabled = confirmEnabled.value,
                        ) {
                            // Both branches show "OK". The disabled branch uses a separate text
                            // style with the textDisabled color, so the label looks inactive while
                            // nothing is selected.
                            if (confirmEnabled.value)
                                Text14ActionCenter(value = "OK")
                            else
                                Text14Center(value = "OK", textColor = HoneycombTheme.colors.textDisabled)
                        }
                    },
                    dismissButton = {
                        TextButton(
                            onClick = { openDialog.value = false },
                            modifier = Modifier.testTag(TAG_DATEPICKER_DIALOG_CANCEL),
                        ) {
                            Text("")
                        }
                    }
                ) {
                    // The picker writes each tap straight into datePickerState, which is the same
                    // state the confirm handler reads.
                    DatePicker(
                        state = datePickerState,
                        modifier = Modifier.testTag(TAG_DATEPICKER),
                    )
                }
            }
        }
    }
}

/**
 * A read-only field whose onValueChange ignores input, so the shown value changes only when the
 * caller passes a new value.
 */
@Composable
public fun DateTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    supportingText: String,
    onClick: () -> Unit,
    isError: Boolean,
) {
    // Taps reach onClick through this clickable modifier. They also reach it through the press
    // collector below, which catches presses the TextField handles itself.
    val clickableModifier = modifier
        .fillMaxWidth()
        .clickable(onClick = { onClick() })

    val dateTextFieldColors = getDateTextFieldColors()

    // Remembered so that the same source is given to the TextField and watched by the effect. The
    // effect is keyed on it and restarts only if the source changes.
    val interactionSource = remember { MutableInteractionSource() }

    // The field is read-only, so presses on it are forwarded to onClick
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            // Only the start of a press triggers onClick. Release and cancel interactions are
            // ignored.
            if (it is PressInteraction.Press) {
                onClick.invoke()
            }
        }
    }

    // The field is enabled so it can take focus and presses and use the non-disabled colors, while
    // readOnly stops any text editing.
    TextField(
        value = value,
        onValueChange = { },
        modifier = clickableModifier,
        enabled = true,
        readOnly = true,
        label = {
            Text(text = label)
        },
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.DateRange,
                contentDescription = null
            )
        },
        supportingText = {
            SupportingText(isError = isError, message = supportingText)
        },
        isError = isError,
        interactionSource = interactionSource,
        colors = dateTextFieldColors,
    )
}

/**
 * The text color is the same in every state, and all containers are transparent, so only the
 * indicator line marks the field. The error state changes the indicator, label and supporting-text
 * colors.
 */
@Composable
public fun getDateTextFieldColors(): TextFieldColors =
    TextFieldDefaults.colors(

        focusedTextColor = HoneycombTheme.colors.text,
        unfocusedTextColor = HoneycombTheme.colors.text,
        disabledTextColor = HoneycombTheme.colors.text,
        errorTextColor = HoneycombTheme.colors.text,

        // Background colors
        focusedContainerColor = HoneycombTheme.colors.transparent,
        unfocusedContainerColor = HoneycombTheme.colors.transparent,
        disabledContainerColor = HoneycombTheme.colors.transparent,
        errorContainerColor = HoneycombTheme.colors.transparent,

        // Outline
        unfocusedIndicatorColor = HoneycombTheme.colors.stroke,
        focusedIndicatorColor = HoneycombTheme.colors.strokeFocused,
        errorIndicatorColor = HoneycombTheme.colors.strokeCritical,

        // Cursor colors
        cursorColor = HoneycombTheme.colors.stroke,
        errorCursorColor = HoneycombTheme.colors.stroke,

        errorTrailingIconColor = HoneycombTheme.colors.icon,
        focusedTrailingIconColor = HoneycombTheme.colors.icon,
        unfocusedTrailingIconColor = HoneycombTheme.colors.icon,
        disabledTrailingIconColor = HoneycombTheme.colors.icon,

        focusedLabelColor = HoneycombTheme.colors.textSecondary,
        unfocusedLabelColor = HoneycombTheme.colors.textSecondary,
        errorLabelColor = HoneycombTheme.colors.text,

        focusedSupportingTextColor = HoneycombTheme.colors.textSecondary,
        unfocusedSupportingTextColor = HoneycombTheme.colors.textSecondary,
        errorSupportingTextColor = HoneycombTheme.colors.textCritical,
    )

/**
 * The arguments are positional, so each color's role follows the ColorScheme constructor's
 * parameter order. Slots given Color.Unspecified get no Honeycomb color.
 */
@Composable
public fun getColorScheme(): ColorScheme = ColorScheme(
    HoneycombTheme.colors.textAction,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    HoneycombTheme.colors.background,
    HoneycombTheme.colors.text,
    HoneycombTheme.colors.backgroundSecondary,
    HoneycombTheme.colors.text,
    Color.Unspecified,
    HoneycombTheme.colors.backgroundAlt,
    HoneycombTheme.colors.textAlt,
    HoneycombTheme.colors.textCritical,
    HoneycombTheme.colors.textCritical,
    HoneycombTheme.colors.background,
    HoneycombTheme.colors.textCritical,
    HoneycombTheme.colors.stroke,
    HoneycombTheme.colors.strokeSecondary,
    HoneycombTheme.colors.stroke,
    HoneycombTheme.colors.background,
    HoneycombTheme.colors.background,
    HoneycombTheme.colors.background,
    HoneycombTheme.colors.background,
    HoneycombTheme.colors.background,
    HoneycombTheme.colors.background,
    HoneycombTheme.colors.background,
)

/**
 * Turns epoch millis into the calendar date in the device's default zone, then formats it with
 * toDateString. For example, 0 millis gives 1 Jan 1970 in a UTC zone but 31 Dec 1969 in a zone
 * five hours behind UTC.
 */
public fun convertDate(utcMillis: Long, dateFormat: DateFormat): String {
    val time: ZonedDateTime = Instant.ofEpochMilli(utcMillis)
        .atZone(ZoneId.systemDefault())
    return time.toDateString(dateFormat)
}
