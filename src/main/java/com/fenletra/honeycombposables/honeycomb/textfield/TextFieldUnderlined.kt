/*
 * Renders a single-line text field where BasicTextField does the editing and Material 3's
 * TextFieldDefaults.DecorationBox draws the label, placeholder, prefix, clear icon, supporting
 * text and colours around it. One MutableInteractionSource is shared by both, so the focus state
 * it reports drives the input helper's transformation, the label's error styling and the clear
 * icon. The caller owns the text: each edit goes to onValueChange, and the field only shows the
 * value passed back in.
 */
package com.fenletra.honeycombposables.honeycomb.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun TextFieldUnderlined(
    modifier: Modifier = Modifier,
    value: String,
    prefix: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    behaviourTrackingId: String? = null,
    inputHelper: TextFieldInputHelper = TextFieldInputHelper.default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onClearValue: (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    val styledTextField = getTextFieldStyle()
    // remember keeps one interaction source across recompositions. A new instance each time would
    // reset the collected focus state and detach the decoration box from the text field's
    // interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val textSelectionColors = getCustomTextSelectionColors()

    // Providing the custom selection colours here makes the selection highlight and handles inside
    // this block use them instead of the inherited ones.
    CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
        val modModifier = modifier.fillMaxWidth()
            .let {
                // The tracking modifier is added only when an id is given, and it receives the
                // current value along with that id; with a null id the width-filling modifier is
                // used unchanged.
                if (behaviourTrackingId != null) {
                    it.behaviouralTrackerTextField(behaviourTrackingId, value)
                } else {
                    it
                }

            }

        // The focus flag is passed in, so the helper can return a different transformation while
        // the field is being edited than when it is at rest. Each focus change recomposes and
        // fetches a new transformation.
        val finalTransformation =
            inputHelper.getTransformation(focused = isFocused)
        val keyboardOptions = inputHelper.getKeyboardOptions()

        // The cursor uses the theme's stroke colour.
        val cursorBrush = SolidColor(HoneycombTheme.colors.stroke)

        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modModifier,
            enabled = enabled,
            singleLine = true,
            readOnly = readOnly,
            textStyle = styledTextField,
            visualTransformation = finalTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            cursorBrush = cursorBrush
        ) { innerTextField ->

            val containerShape =
                TextFieldDefaults.shape

            val colors = getTextFieldColors()

            // The transformation is already applied by BasicTextField above. The decoration box
            // uses this value only to judge the shown text when placing the label and placeholder,
            // so None keeps it working from the raw value.
            val finalVisualTransformation =
                VisualTransformation.None
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = finalVisualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label?.let {
                    {
                        // The label's second argument is true only when the field is both focused
                        // and in error. An unfocused field in error passes false here, even though
                        // isError still reaches the decoration box.
                        TextLabel(
                            it,
                            isFocused && isError
                        )
                    }
                },
                placeholder = placeholder?.let { { PlaceHolder(it) } },
                shape = containerShape,
                colors = colors,
                prefix = prefix?.let { { Prefix(it, styledTextField) } },
                // Clear action sits in the suffix slot, shown only while focused, editable and non-empty
                suffix = {
                    if (onClearValue != null && value.isNotEmpty() && isFocused && !readOnly) {
                        ClearIcon(onClearValue)
                    }
                },
                contentPadding = if (label == null) {
                    // Without a label, the padding omits the space reserved for a floating label.
                    // In both branches the start and end padding are set to the theme's spacing0x.
                    TextFieldDefaults.contentPaddingWithoutLabel(
                        start = HoneycombTheme.dimensions.spacing0x,
                        end = HoneycombTheme.dimensions.spacing0x
                    )
                } else {
                    TextFieldDefaults.contentPaddingWithLabel(
                        start = HoneycombTheme.dimensions.spacing0x,
                        end = HoneycombTheme.dimensions.spacing0x
                    )
                },
                supportingText = supportingText?.let { { SupportingText(it, isError) } },
            )
        }
    }
}
