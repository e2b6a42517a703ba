package com.fenletra.lumen.textfield.datefield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textfield.TextField

/**
 * One part (day, month or year) of a date field: a single-line lumen [TextField] without its own
 * label, as the part's [DateLabel] stands above it.
 *
 * @param text The part's current text.
 * @param label What assistive technology reads for the part, e.g. "Date of birth Day".
 * @param placeholder Hint shown while the part is empty.
 * @param onValueChange Called with the new text as the user types.
 * @param isError Draws the part in the error state; the message is shown by the date field.
 */
@Suppress("LongParameterList")
@Composable
internal fun DateTextField(
    text: String,
    label: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    TextField(
        value = text,
        modifier = modifier,
        contentDescription = label,
        placeholder = placeholder,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        keyboardOptions = keyboardOptions,
        onValueChanged = onValueChange,
    )
}
