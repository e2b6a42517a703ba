package com.fenletra.honeycombposables.honeycomb.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle24
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Primary Honeycomb TextField.
 *
 * @param modifier Modifier to be applied to the layout corresponding to the text field.
 * @param value The input text to be shown in the text field.
 * @param onClearValue Optional callback that allows for a clear button to be shown in the text
 *   field while it is focused, not read-only and not empty.
 * @param enabled Whether the text field can be interacted with. When false, the text field is
 *   visually disabled.
 * @param readOnly When true, the text field cannot be modified, however a user can focus it and
 *   copy text from it.
 * @param placeholder Optional placeholder text.
 * @param supportingText An optional text below the input for supporting the user.
 * @param isError Whether to show the text field as having an error. This uses
 *   HoneycombTheme.colors.strokeCritical.
 * @param isLightStatic Whether the light static text colours are used.
 * @param keyboardOptions The keyboard configuration for the text field.
 * @param keyboardActions The keyboard actions triggered.
 * @param onValueChange The callback that is triggered when the input service updates the text. An
 *   updated text comes as a parameter of the callback.
 */
@Composable
fun BaseTextFieldEditText(
    modifier: Modifier = Modifier,
    value: String,
    onClearValue: (() -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    isLightStatic: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit,
) {
    // The light static variant changes only the text colour passed to textStyle24.
    val textStyle: TextStyle =
        if (isLightStatic) {
            textStyle24(HoneycombTheme.colors.textLightStatic)
        } else {
            textStyle24()
        }

    // The same source is passed to the TextField below. If the field built its own, isFocused
    // would stay false and the clear icon would never show.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    BoxWithConstraints(
        modifier = Modifier.clipToBounds(),
    ) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .defaultMinSize(HoneycombTheme.dimensions.spacing2x, HoneycombTheme.dimensions.spacing2x),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            placeholder = { Placeholder(placeholder, textStyle, isLightStatic) },
            trailingIcon = {
                if ((onClearValue != null) && (value.isNotEmpty()) && isFocused && !readOnly) {
                    val clearIcon = painterResource(R.drawable.icon_control_clear24)
                    Image(
                        painter = clearIcon,
                        contentDescription = "Clear",
                        modifier = Modifier
                            .offset(HoneycombTheme.dimensions.spacing1_5x)
                            .clickable { onClearValue() },
                    )
                }
            },
            supportingText = supportingText,
            isError = isError,
            visualTransformation = VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            colors = getTextFieldColors(enabled, readOnly, isError),
        )
    }
}

@Preview
@Composable
fun BaseTextFieldEditTextPreview() {
    // Preview state starts empty, so the placeholder shows. No onClearValue is given, so the clear
    // icon never appears in this preview.
    HoneycombTheme {
        var name by remember { mutableStateOf("") }

        BaseTextFieldEditText(
            modifier = Modifier,
            value = name,
            onValueChange = { name = it },
            enabled = true,
            readOnly = false,
            supportingText = { },
            isError = false,
            isLightStatic = false,
            placeholder = "Placeholder",
        )
    }
}

@Composable
internal fun Placeholder(
    placeholder: String?,
    textStyle: TextStyle,
    isLightStatic: Boolean,
) {
    placeholder?.let {
        // Only the colour changes. Font and size stay the same as the input text style, so the
        // placeholder and the typed text line up.
        val placeholderTextStyle =
            if (isLightStatic) {
                // Uses the light static secondary colour to match the light static text colour
                // chosen for the input.
                textStyle.copy(color = HoneycombTheme.colors.textSecondaryLightStatic)
            } else {
                textStyle.copy(color = HoneycombTheme.colors.textSecondary)
            }

        Text(
            text = placeholder,
            style = placeholderTextStyle,
        )
    }
}

@Composable
private fun getTextFieldColors(
    enabled: Boolean,
    readOnly: Boolean,
    isError: Boolean,
): TextFieldColors {
    // Despite the name, this value fills the container colours, not the indicator. An enabled,
    // editable field gets a transparent container. A disabled or read-only field gets
    // backgroundDisabled, or strokeCritical when it is disabled and in error.
    val optionalIndicatorColor =
        if (!enabled || readOnly) {
            // Only reached when disabled or read-only. A read-only field never gets the critical
            // colour here, so only a disabled field in error shows strokeCritical.
            if (isError && !readOnly) {
                HoneycombTheme.colors.strokeCritical
            } else {
                HoneycombTheme.colors.backgroundDisabled
            }
        } else {
            HoneycombTheme.colors.transparent
        }

    // The same container colour is passed for focused, unfocused and error states, so focus and
    // error never change the fill. Those states show only through the indicator and cursor
    // colours.
    return TextFieldDefaults.colors(
        focusedTextColor = HoneycombTheme.colors.text,
        disabledTextColor = HoneycombTheme.colors.text,
        focusedContainerColor = optionalIndicatorColor,
        unfocusedContainerColor = optionalIndicatorColor,
        errorContainerColor = optionalIndicatorColor,
        disabledContainerColor = optionalIndicatorColor,
        cursorColor = HoneycombTheme.colors.stroke,
        errorCursorColor = HoneycombTheme.colors.stroke,
        focusedIndicatorColor = HoneycombTheme.colors.strokeFocused,
        unfocusedIndicatorColor = HoneycombTheme.colors.stroke,
        errorIndicatorColor = HoneycombTheme.colors.strokeCritical,
    )
}
