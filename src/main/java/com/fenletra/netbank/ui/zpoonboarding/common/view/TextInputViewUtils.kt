/*
 * Renders a Lumen text field from a TextFieldState and recomputes that state's error flag with an
 * input helper's validator. The caller keeps the state and passes it to InputTextField. It gets
 * raw text back through onValueChanged, stores it in the state, and runs validateInput to get an
 * updated copy. While isError is true, the field shows errorText in place of supportingText.
 */
package com.fenletra.netbank.ui.zpoonboarding.common.view

import android.content.Context

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun InputTextField(
    textFieldState: TextFieldState,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChanged: (String) -> Unit
) {
    // Clearing the field reports an empty string through the same onValueChanged callback, so the
    // caller handles a clear like any other edit.
    TextField(
        value = textFieldState.text,
        label = textFieldState.label,
        onValueChanged = { onValueChanged(it) },
        onClearValue = { onValueChanged("") },
        modifier = modifier.padding(top = LumenTheme.dimensions.spacing300),
        placeholder = "",
        supportingText = if (textFieldState.isError) textFieldState.errorText else textFieldState.supportingText,
        isError = textFieldState.isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

internal fun validateInput(
    inputHelper: TextFieldInputHelper,
    textFieldState: TextFieldState,
    context: Context
): TextFieldState {
    // Any validation result other than ValueValidation.Error counts as valid.
    return when (val result = inputHelper.getValueValidator().validate(textFieldState.text)) {
        is ValueValidation.Error -> {
            // result.reason is resolved as a string resource id through the given context.
            textFieldState.copy(
                isError = true,
                errorText = context.getString(result.reason)
            )
        }
        else -> {
            // errorText is kept on success, but it stays hidden because InputTextField shows it
            // only while isError is true.
            textFieldState.copy(
                isError = false,
                supportingText = textFieldState.supportingText
            )
        }
    }
}
