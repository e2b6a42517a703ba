package com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.fenletra.lumen.pickerfield.PickerField
import com.fenletra.lumen.pickerfield.PickerType
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.TextValidators
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult

/**
 * State for a [PickerField].
 *
 * @param defaultValue default value of the textField
 * @param errorText default error message to display when invalid
 */
class PickerFieldState(defaultValue: String, errorText: String?) {
    var value: String by mutableStateOf(defaultValue)
    var errorText: String? by mutableStateOf(errorText)

    /**
     * Error copies its message, and a null message clears the error. Success clears the error.
     * NoResult leaves errorText untouched. Only Success returns true.
     */
    fun isValid(validator: TextValidators): Boolean {
        val result = validator.validate(value)
        if (result is ValidatorResult.Error) {
            this.errorText = result.message
        } else if (result is ValidatorResult.Success) {
            this.errorText = null
        }
        return result is ValidatorResult.Success
    }

    fun reset() {
        // errorText becomes an empty string, not null. isError treats it as no error, and
        // PickerField passes "" through instead of fallbackErrorText.
        errorText = ""
        value = ""
    }

    companion object {
        /**
         * State is saved as a two-item list, [value, errorText]. Restore depends on this order and
         * on these types.
         */
        val saver: Saver<PickerFieldState, *> = listSaver(
            save = { listOf(it.value, it.errorText) },
            restore = { PickerFieldState(it[0] as String, it[1] as String?) }
        )
    }
}

/**
 * A Compose function that implements the Lumen `PickerField` with a given [state]
 * It takes in a [state] which is a [PickerFieldState] object that holds current value and error
 * message and is used to update the field accordingly.
 *
 * A [label] for the picker field, a [placeholder] text to show in the field when it's empty and the
 * options to display as a dropdown or showing all options at once
 *
 * @param state state of the picker field.
 * @param modifier modifier for opening up new composables.
 * @param label picker field label.
 * @param placeholder placeholder for picker field - shown when empty.
 * @param fallbackErrorText an error message shown when the error text of the state is empty and has an error.
 * @param options list of options of the selector.
 * @param type type of the picker field to be shown as [PickerType.Dropdown] or [PickerType.Segmented].
 */
@Composable
fun PickerField(
    state: PickerFieldState,
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String,
    fallbackErrorText: String? = null,
    options: List<String> = emptyList(),
    type: PickerType = PickerType.Dropdown
) {
    // This is -1 when value is not among the options, for example the default "".
    val chosenOptionPosition = options.indexOf(state.value)
    // The fallback replaces only a null errorText; an empty string is kept as is.
    val errorMessage = state.errorText ?: fallbackErrorText
    // The error state comes only from a non-blank state.errorText; fallbackErrorText never turns
    // it on.
    val isError = !state.errorText.isNullOrBlank()

    PickerField(
        label = label,
        options = options,
        selection = chosenOptionPosition,
        placeholder = placeholder,
        supportingText = errorMessage,
        isError = isError,
        modifier = modifier,
        pickerType = type,
        onItemSelected = {
            state.value = options[it]
            state.errorText = null
        }
    )
}

/**
 * Creates a [PickerFieldState] which can be used by [PickerField]
 *
 * @param defaultValue default text to display when the field is empty.
 * @param errorText error text to display when the text field is invalid.
 */
@Composable
fun rememberPickerFieldState(
    defaultValue: String = "",
    errorText: String? = null
): PickerFieldState {
    // The arguments are used only when the state is first created. The saver restores the state
    // after recreation, and later changes to defaultValue or errorText are ignored.
    return rememberSaveable(saver = PickerFieldState.saver) {
        PickerFieldState(defaultValue, errorText)
    }
}
