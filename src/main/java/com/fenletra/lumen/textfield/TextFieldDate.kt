/*
 * Provides a date input that keeps only typed digits as its text, shows them through
 * DateVisualTransformation, and tries to parse them with a strict day-month-year formatter after
 * each edit, reporting the parsed LocalDate or null to the caller. A Select button opens a
 * Material 3 date picker dialog that converts between LocalDate and UTC epoch milliseconds. A
 * picked date is written back into the text and the callback. A LaunchedEffect copies outside
 * changes of the date into the text. The previews render one stateful sample inside different
 * themes.
 */
package com.fenletra.lumen.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.fenletra.designsystem.common.ContextWrapperForAndroidDialog
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.BetaLumenApi
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle
import java.util.Locale

/**
 * Preview of the date field in BarbieTheme, reusing the shared sample content.
 */
@Composable
@Previews
private fun BarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * Holds the date in local state and writes each reported value back, so typing or picking in the
 * preview updates the field.
 */
@Composable
private fun PreviewContent() {
    var date by remember {
        mutableStateOf<LocalDate?>(LocalDate.of(2024, 5, 10))
    }
    Surface {
        TextFieldDate(
            date = date,
            modifier = Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal),
            label = "Please enter some date",
            placeholder = "Date is: $date",
            onValueChanged = {
                date = it
            },
        )
    }
}

@Composable
@BetaLumenApi
fun TextFieldDate(
    date: LocalDate?,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    yearRange: IntRange = 1900..2100,
    isSelectable: (LocalDate) -> Boolean = { true },
    enabled: Boolean = true,
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChanged: (LocalDate?) -> Unit,
) {
    // With STRICT resolving, impossible days are rejected instead of adjusted, so "31022024" fails
    // to parse while "10052024" gives 2024-05-10.
    val dateFormat = remember {
        DateTimeFormatter.ofPattern("ddMMuuuu", Locale.ENGLISH)
            .withResolverStyle(ResolverStyle.STRICT)
    }
    // Saved across recreation so partly typed digits survive; it holds at most eight digits and no
    // separators.
    var textValue by rememberSaveable {
        mutableStateOf(date?.format(dateFormat) ?: "")
    }
    var showDialog by rememberSaveable {
        mutableStateOf(false)
    }
    // Keep the typed text in sync when the date is changed from outside
    LaunchedEffect(date) {
        // A null date keeps the current text, so an unfinished entry that reports null to the
        // caller is not wiped when that null comes back in.
        textValue = date?.format(dateFormat) ?: textValue
    }
    if (showDialog) {
        // A picked date replaces the text with its eight formatted digits, and a null pick clears
        // the text.
        DatePickerDialog(
            date = date,
            yearRange = yearRange,
            isSelectable = isSelectable,
            onValueChanged = {
                textValue = it?.format(dateFormat) ?: ""
                onValueChanged(it)
            },
            dismissDialog = {
                showDialog = false
            },
        )
    }

    val onSurfaceVariant = LumenTheme.colors.onSurfaceVariant
    // The transformation is rebuilt whenever the colour changes, for example after a theme change.
    val visualTransformation = remember(onSurfaceVariant) {
        // The field's text colour from the theme is passed in here.
        DateVisualTransformation(onSurfaceVariant)
    }
    // Formatted text without the separator spaces
    val cleanedTextValue by remember {
        // Whitespace is dropped after the transformation, so only the formatted characters
        // themselves reach the field.
        derivedStateOf {
            visualTransformation.filter(AnnotatedString(textValue)).text.text
                .filter { !it.isWhitespace() }
        }
    }

    TextField(
        value = textValue,
        modifier = modifier,
        cleanedTextValue,
        label = label,
        placeholder = "DD / MM / YYYY",
        supportingText = placeholder,
        leadingContent = {},
        trailingContent = {
            ButtonTertiary(
                "Select",
                modifier = Modifier.padding(start = LumenTheme.dimensions.spacingInputHorizontal, end = LumenTheme.dimensions.paddingInputHorizontal),
                contentDescription = "Select date",
                onClick = {
                    showDialog = true
                },
            )
        },
        enabled = enabled,
        readOnly = readOnly,
        interactionSource = interactionSource,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction),
        keyboardActions = keyboardActions,
        onValueChanged = { newTextValue ->
            if (newTextValue.length <= 8) {
                // The length check runs on the raw input before non-digits are removed, so pasting
                // "10/05/24" passes and leaves "100524", which fails to parse and reports null.
                // Longer input leaves the text unchanged, but the callback still fires with the
                // parse of the old text.
                textValue = newTextValue.filter { it.isDigit() }
            }
            onValueChanged(runCatching { LocalDate.parse(textValue, dateFormat) }.getOrNull())
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    date: LocalDate?,
    yearRange: IntRange,
    isSelectable: (LocalDate) -> Boolean,
    onValueChanged: (LocalDate?) -> Unit,
    modifier: Modifier = Modifier,
    dismissDialog: () -> Unit,
) {
    // The date is taken at midnight UTC, so 1970-01-02 becomes 86400 seconds, which is 86,400,000
    // milliseconds, matching the UTC-based milliseconds the picker state uses.
    val initialSelectedDateMillis = date?.let { it.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000L }
    val state = rememberDatePickerState(
        initialSelectedDateMillis = initialSelectedDateMillis,
        yearRange = yearRange,
        selectableDates = object : SelectableDates {
            // The picker passes UTC milliseconds, so converting with UTC hands the caller's
            // predicate the same calendar day whatever the device's time zone.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                val instant = Instant.ofEpochMilli(utcTimeMillis)
                return isSelectable(LocalDate.ofInstant(instant, ZoneOffset.UTC))
            }
        },
    )
    ContextWrapperForAndroidDialog {
        DatePickerDialog(
            onDismissRequest = dismissDialog,
            confirmButton = {
                ButtonPrimary(
                    stringResource(R.string.datepicker_confirm),
                    modifier = Modifier.height(IntrinsicSize.Min),
                    onClick = {
                        dismissDialog()
                        onValueChanged(
                            state.selectedDateMillis?.let {
                                // The dialog is dismissed before the value is reported. A null
                                // selection is passed on as null, which clears the text in
                                // TextFieldDate.
                                LocalDate.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC)
                            },
                        )
                    },
                )
            },
            modifier = modifier,
            dismissButton = {
                ButtonSecondary(
                    stringResource(R.string.datepicker_cancel),
                    modifier = Modifier.height(IntrinsicSize.Min),
                    onClick = {
                        dismissDialog()
                    },
                )
            },
            shape = AlertDialogDefaults.shape,
        ) {
            // The picker reads and writes the shared state that the confirm button reads.
            DatePicker(state = state)
        }
    }
}

/**
 * Preview of the date field in FenletraTheme, using the same sample content.
 */
@Composable
@Previews
fun TextFieldDateFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * Preview of the dialog alone, with empty callbacks and 2024-05-10 preselected.
 */
@Composable
@Previews
fun DatePickerDialogFenletraTheme() {
    FenletraTheme {
        DatePickerDialog(
            date = LocalDate.of(2024, 5, 10),
            yearRange = 1900..2100,
            isSelectable = { true },
            onValueChanged = {},
            dismissDialog = {},
        )
    }
}
