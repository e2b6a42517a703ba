/*
 * Turns an ordered list of component descriptions into stacked Compose UI, drawing each one with
 * the composable that matches its type. Each component's current value is looked up in inputs by
 * the component's id. User edits and button presses go back through onInputUpdate, and the text
 * and mobile-number fields also call onValidateInput. Nearly every rendered component is followed
 * by a vertical spacer, so the caller does not need to add spacing between items.
 */
package com.fenletra.overseaspayments.ui.common.view

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.overseaspayments.business.util.Button
import com.fenletra.overseaspayments.business.util.ButtonTertiary
import com.fenletra.overseaspayments.business.util.Component
import com.fenletra.overseaspayments.business.util.CustomDropdown
import com.fenletra.overseaspayments.business.util.Divider
import com.fenletra.overseaspayments.business.util.InputField
import com.fenletra.overseaspayments.business.util.LumenDropdown
import com.fenletra.overseaspayments.business.util.MessageContextual
import com.fenletra.overseaspayments.business.util.MobileNumber
import com.fenletra.overseaspayments.business.util.Text
import com.fenletra.overseaspayments.business.util.ToggleButton
import com.fenletra.overseaspayments.ui.common.model.CommonContract.Input
import timber.log.Timber

/**
 * The inputs map is only read here, never changed; new values reach it only through the callbacks,
 * so the caller must store them and recompose for the UI to change.
 */
@Composable
fun MainContent(
    components: ImmutableList<Component>,
    inputs: Map<String, Input>,
    onInputUpdate: (String, Input) -> Unit,
    onValidateInput: (Input) -> Unit,
) {
    // Components are drawn in list order. Any type not matched below draws nothing and is only
    // logged with Timber.e.
    components.forEach { component ->
        when (component) {
            is InputField -> {
                // The safe cast gives a null field when no input is stored under this id or when
                // the stored input is not an Input.InputField.
                InputField(
                    component = component,
                    field = inputs[component.id] as? Input.InputField,
                    onInputUpdate = onInputUpdate,
                    validateInput = onValidateInput
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            }
            is ToggleButton -> {
                // If no Input.ToggleButton is stored under the id, the switch is shown as checked
                // (true), not unchecked.
                SwitchButton(
                    button = component,
                    checked = (inputs[component.id] as? Input.ToggleButton)?.value ?: true,
                    onInputUpdate = onInputUpdate
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            }
            is Text -> {
                // A Text whose id is exactly "Title" is skipped completely, with no text and no
                // spacer.
                if (component.id != "Title") {
                    TextBody(text = component.text)
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                }
            }
            is Button -> {
                // Buttons get extra space above (spacing100) as well as the usual spacing300
                // below.
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
                Button(component = component) {
                    // A press is sent as an Input.Button built from the same id used as the key,
                    // so presses travel through the same callback as field edits.
                    onInputUpdate(component.id, Input.Button(component.id))
                }
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            }
            is ButtonTertiary -> {
                ButtonTertiary(component = component) {
                    onInputUpdate(component.id, Input.Button(component.id))
                }
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            }
            is LumenDropdown -> {
                // The dropdown's selected value is read as an Input.InputField, the same input
                // type the text fields use.
                LumenPickerField(
                    dropdown = component,
                    field = inputs[component.id] as? Input.InputField,
                    onInputUpdate = onInputUpdate
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            }

            is CustomDropdown -> {
                CustomPickerField(
                    dropdown = component,
                    field = inputs[component.id] as? Input.InputField,
                    onInputUpdate = onInputUpdate
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            }

            is Divider -> {
                Divider()
                // Dividers are followed by spacing400, more than the spacing300 used after other
                // components.
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
            }
            is MessageContextual -> {
                MessageContextual(component = component)
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            }

            is com.fenletra.overseaspayments.business.util.MobileNumber -> {
                // The mobile-number field receives both callbacks, like InputField, so it can
                // trigger validation as well as updates.
                MobileNumber(
                    number = component,
                    field = inputs[component.id] as? Input.InputField,
                    onInputUpdate = onInputUpdate,
                    validateInput = onValidateInput
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            }
            else -> Timber.e("Don't expect this to show on UI $component")
        }
    }
}
