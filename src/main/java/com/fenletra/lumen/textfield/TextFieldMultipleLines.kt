package com.fenletra.lumen.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A text field whose text wraps onto as many lines as it needs, with an optional counter shown
 * below it (in the error colour when [isCounterError]).
 *
 * @param value The input text to be shown in the text field.
 * @param label Optional title of the text field.
 * @param onValueChanged Called with the new text when the input service updates it.
 * @param hintText Optional hint shown while the text is empty.
 * @param contentDescription The description read by assistive technology.
 * @param counter Optional counter text, e.g. "281/300".
 */
@Composable
fun TextFieldMultipleLines(
    value: String,
    label: String?,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    hintText: String? = null,
    contentDescription: String? = null,
    counter: String? = null,
    isCounterError: Boolean = false,
) {
    TextField(
        value = value,
        modifier = modifier,
        contentDescription = contentDescription,
        label = label,
        placeholder = hintText,
        supportingText = counter,
        isError = isCounterError,
        singleLine = false,
        onValueChanged = onValueChanged,
    )
}
