/*
 * Renders form components described by model objects as Lumen design-system widgets. Each
 * composable takes its label, text and disabled flag from its component model, and its current
 * value and error from an optional input field supplied by the caller. User changes are not stored
 * here: they go up through onInputUpdate, keyed by the component id, and only show once the caller
 * passes updated state back in. Text inputs also call validateInput when they lose focus while
 * holding a non-blank value.
 */
package com.fenletra.overseaspayments.ui.common.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag

import com.fenletra.lumen.buttons.Switch
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.overseaspayments.business.util.Button
import com.fenletra.overseaspayments.business.util.ButtonTertiary
import com.fenletra.overseaspayments.business.util.CustomDropdown
import com.fenletra.overseaspayments.business.util.InputField
import com.fenletra.overseaspayments.business.util.LumenDropdown
import com.fenletra.overseaspayments.business.util.MessageContextual
import com.fenletra.overseaspayments.business.util.MobileNumber
import com.fenletra.overseaspayments.business.util.ToggleButton
import com.fenletra.overseaspayments.ui.common.model.CommonContract

const val ID_COUNTRY = "Country"

/**
 * Maps the model's isDisabled flag onto the primary button's enabled state and passes the click
 * handler through unchanged.
 */
@Composable
internal fun Button(component: Button, onclick: () -> Unit) {
    com.fenletra.lumen.buttons.ButtonPrimary(
        text = component.text,
        enabled = !component.isDisabled,
        onClick = onclick
    )
}

@Composable
internal fun ButtonTertiary(component: ButtonTertiary, onclick: () -> Unit) {
    com.fenletra.lumen.buttons.ButtonTertiary(
        text = component.text,
        enabled = !component.isDisabled,
        onClick = onclick
    )
}

@Composable
internal fun CustomPickerField(
    dropdown: CustomDropdown,
    field: CommonContract.Input.InputField?,
    onInputUpdate: (String, CommonContract.Input) -> Unit
) {

    // A null label, value or placeholder shows as an empty string, and any non-null error turns on
    // the error state. A click changes no value; it only sends a PickerField input carrying the
    // dropdown id, so the handler of onInputUpdate decides what a selection means.
    PickerField(
        label = dropdown.label ?: "",
        text = field?.value ?: "",
        placeholder = dropdown.placeHolder ?: "",
        isError = field?.error != null,
        supportingText = field?.error,
        onClicked = {
            onInputUpdate(
                dropdown.id,
                CommonContract.Input.PickerField(dropdown.id)
            )
        },
    )
}

@Composable
internal fun InputField(
    component: InputField,
    field: CommonContract.Input.InputField?,
    onInputUpdate: (String, CommonContract.Input) -> Unit,
    validateInput: (CommonContract.Input) -> Unit
) {
    // Each keystroke sends a fresh InputField whose error is null, so an earlier error clears as
    // soon as the user edits. Clearing sends an empty string. A disabled component is both not
    // enabled and read-only.
    TextField(
        value = field?.value ?: "",
        label = component.label,
        onValueChanged = {
            onInputUpdate(component.id, CommonContract.Input.InputField(component.id, it, null))
        },
        onClearValue = {
            onInputUpdate(component.id, CommonContract.Input.InputField(component.id, "", null))
        },
        modifier = Modifier
            // Validate a non-blank value once the field loses focus
            .onFocusChanged { state ->
                if (!state.isFocused && field != null && !field.value.isNullOrBlank()) validateInput(field)
            }
            .testTag(component.id),
        enabled = !component.isDisabled,
        readOnly = component.isDisabled,
        isError = field?.error != null,
        errorText = field?.error
    )
}

@Composable
internal fun LumenPickerField(
    dropdown: LumenDropdown,
    field: CommonContract.Input.InputField?,
    onInputUpdate: (String, CommonContract.Input) -> Unit
) {
    // -1 means no selection. The index is kept across recreation but is never read back from
    // field.value, so a value changed elsewhere does not move the highlighted option.
    val selectedIndex = rememberSaveable {
        mutableStateOf(-1)
    }
    // Options are the names in fieldDetails.values order, and the chosen index is looked up in
    // that same list. Choosing index 2 therefore reports fieldDetails.values[2].id, the option's
    // id rather than its display name.
    com.fenletra.lumen.pickerfield.PickerField(
        label = dropdown.label ?: "",
        options = dropdown.fieldDetails.values.map { it.name },
        selection = selectedIndex.value,
        placeholder = dropdown.placeHolder ?: "",
        isError = field?.error != null,
        supportingText = field?.error,
        onItemSelected = {
            selectedIndex.value = it
            onInputUpdate(
                dropdown.id,
                CommonContract.Input.InputField(
                    id = dropdown.id,
                    value = dropdown.fieldDetails.values[it].id
                )
            )
        },
    )
}

@Composable
internal fun MessageContextual(component: MessageContextual) {
    // Always uses the Info message style; only the text comes from the model.
    com.fenletra.lumen.listitem.MessageContextual(
        ContextualMessage.Info(true),
        text = component.text
    )
}

@Composable
internal fun MobileNumber(
    number: MobileNumber,
    field: CommonContract.Input.InputField?,
    onInputUpdate: (String, CommonContract.Input) -> Unit,
    validateInput: (CommonContract.Input) -> Unit
) {
    // Works like InputField but sets no enabled or read-only flags, so this field stays editable.
    TextField(
        value = field?.value ?: "",
        label = number.label,
        onValueChanged = {
            onInputUpdate(number.id, CommonContract.Input.InputField(number.id, it, null))
        },
        onClearValue = {
            onInputUpdate(number.id, CommonContract.Input.InputField(number.id, "", null))
        },
        modifier = Modifier
            // Validate a non-blank value once the field loses focus
            .onFocusChanged { state ->
                if (!state.isFocused && field != null && !field.value.isNullOrBlank()) validateInput(field)
            }
            .testTag(number.id),
        isError = field?.error != null,
        errorText = field?.error
    )
    // The spacer and supporting text are drawn even when supportingText is null, which leaves an
    // empty text line below the field.
    Spacer(modifier = Modifier
        .height(LumenTheme.dimensions.spacing100))

    TextBody(
        text = number.supportingText?.text ?: "",
        color = LumenTheme.colors.onSurfaceVariant
    )
}

@Composable
internal fun SwitchButton(
    button: ToggleButton,
    checked: Boolean,
    onInputUpdate: (String, CommonContract.Input) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = LumenTheme.dimensions.paddingContainerLargeVertical)
    ) {
        // Weight 1 lets the label fill the remaining width, which pushes the switch to the row's
        // end.
        TextBody(modifier = Modifier.weight(1f), text = button.text)
        // The switch shows only the checked value passed in. A toggle reports the new state as a
        // ToggleButton input and shows it only after the caller recomposes with that value.
        Switch(
            checked = checked,
            onCheckedChange = { onInputUpdate(button.id, CommonContract.Input.ToggleButton(button.id, it)) }
        )
    }
}
