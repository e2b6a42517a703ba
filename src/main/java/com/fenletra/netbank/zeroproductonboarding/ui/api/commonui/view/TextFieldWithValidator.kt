/*
 * Renders a Lumen TextField whose text, error flag and error message live in a
 * TextFieldsWithValidatorState, so validation run through that state shows up here as error
 * styling and supporting text. Each edit or clear writes the new text into the state and drops the
 * error flag. rememberTextFieldWithValidatorState builds that state and keeps it across recreation
 * through the class's saver.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

import com.fenletra.lumen.textfield.TextField

/**
 * Common Text field that has default Lumen's design and added with [helperText] / [errorText]
 * */
@Composable
fun TextFieldsWithValidator(
    label: String,
    helperText: String? = null,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    state: TextFieldsWithValidatorState = rememberTextFieldWithValidatorState(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val text = state.value
    val isError = state.error
    // While in error, the state's errorText replaces helperText, even when errorText is null.
    val showHelperText = if (state.error) {
        state.errorText
    } else {
        helperText
    }

    // Typing or clearing sets error back to false, so an error shows only until the next edit;
    // errorText itself is left as it was.
    TextField(
        value = text,
        onValueChanged = {
            state.value = it
            state.error = false
        },
        onClearValue = {
            state.value = ""
            state.error = false
        },
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        supportingText = showHelperText,
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
    )
}

/**
 * The arguments act as keys: if value, isError or errorText differ on a later composition, a fresh
 * state is built from them and the user's text is discarded.
 */
@Composable
fun rememberTextFieldWithValidatorState(
    value: String = "",
    isError: Boolean = false,
    errorText: String? = null,
): TextFieldsWithValidatorState = rememberSaveable(value, isError, errorText, saver = TextFieldsWithValidatorState.saver) {
    TextFieldsWithValidatorState(value, isError, errorText)
}
