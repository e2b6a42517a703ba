/*
 * Draws a Material 3 outlined text field that fills the available width, using the library's text
 * style, colors and selection colors. One remembered interaction source is given to the field and
 * also read as a focus flag. That flag controls the label's second argument, the input helper's
 * visual transformation and whether the clear icon shows. The label, placeholder, prefix and
 * supporting text are each wrapped in a composable only when their string is non-null.
 */
package com.fenletra.honeycombposables.honeycomb.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper

/**
 * Basic honeycomb styled text field of type outlined
 */
@Composable
fun TextFieldOutlined(
    modifier: Modifier = Modifier,
    value: String,
    prefix: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    singleLine: Boolean = true,
    trailingIcon: @Composable (() -> Unit)? = null,
    inputHelper: TextFieldInputHelper = TextFieldInputHelper.default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onClearValue: (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // The same style goes to both the field and the prefix, so typed text and prefix text render
    // alike.
    val textFieldStyle = getTextFieldStyle()
    // Remembered so the field and the focus reader share one source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Turns true when the field gains focus and false when it loses it, and each change recomposes
    // this function.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val customTextSelectionColors = getCustomTextSelectionColors()

    // Overrides the selection colors only for this field's subtree, not for the rest of the
    // screen.
    CompositionLocalProvider(
        LocalTextSelectionColors provides customTextSelectionColors
    ) {
        // The label gets isError && isFocused, so an errored field that is not focused passes
        // false.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textFieldStyle,
            label = label?.let { { TextLabel(it, isError && isFocused) } },
            placeholder = placeholder?.let { { PlaceHolder(it) } },
            trailingIcon = trailingIcon,
            prefix = prefix?.let { { Prefix(it, textFieldStyle) } },
            suffix = {
                // Clear button only while focused, editable and non-empty
                if (onClearValue != null &&
                    value.isNotEmpty() && isFocused &&
                    !readOnly
                ) {
                    // The null check above lets onClearValue be passed here as a non-null
                    // function.
                    ClearIcon(onClick = onClearValue)
                }
            },
            supportingText = supportingText?.let { { SupportingText(it, isError) } },
            isError = isError,
            visualTransformation = inputHelper.getTransformation(isFocused),
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            interactionSource = interactionSource,
            colors = getTextFieldColors()
        )
    }
}
