/*
 * Renders the Compose controls for choosing a regular investment's frequency and start: read-only
 * text fields that report taps, an error message row, a labelled switch tile and light and dark
 * previews. RegularInvestmentSelection places two TextFieldSelection fields between themed
 * spacers. Each field shows an InputTextFieldData's value, label, optional trailing icon and
 * supporting text, and calls its onClick when released. Typed input never changes a field, so
 * whatever handles onClick must supply new InputTextFieldData to change what is shown.
 * ErrorSupportingText can be passed as supportingTextComposable together with isError = true, as
 * the error preview does.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.selection.Switch
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle24
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Emits its children with no wrapping layout, so the caller's parent decides whether they stack. A
 * Spacer with only vertical padding is twice that padding tall, so the gaps are 2 × spacing2x
 * above, 2 × spacing3x between and 2 × spacing2x below.
 */
@Composable
fun RegularInvestmentSelection(
    frequency: InputTextFieldData,
    start: InputTextFieldData
) {
    Spacer(modifier = Modifier.padding(vertical = HoneycombTheme.dimensions.spacing2x))
    TextFieldSelection(
        inputTextFieldData = frequency,
    )
    Spacer(modifier = Modifier.padding(vertical = HoneycombTheme.dimensions.spacing3x))
    TextFieldSelection(
        inputTextFieldData = start,
    )
    Spacer(modifier = Modifier.padding(vertical = HoneycombTheme.dimensions.spacing2x))
}

@Composable
private fun TextFieldSelection(
    inputTextFieldData: InputTextFieldData
) {
    // A disabled clickable adds no click handling of its own, so taps reach the caller only
    // through the interaction source collected below.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable(
            enabled = false,
            onClick = { },
        )

    val value = inputTextFieldData.value
    val isError = inputTextFieldData.isError
    val supportingText = inputTextFieldData.supportingTextComposable
    // Shares one colour set with any other field that calls getTextFieldColors, so a colour change
    // here affects all of them.
    val textFieldColors = getTextFieldColors()
    // remember keeps the same source across recompositions, so the LaunchedEffect keyed on it is
    // not cancelled and restarted each time the field redraws.
    val interactionSource = remember { MutableInteractionSource() }

    // The field is read-only, so clicks are detected through its interaction source
    LaunchedEffect(interactionSource) {
        // collect suspends for as long as the field stays in the composition. Only a Release
        // counts as a tap, so a press that ends in a Cancel, for example when the finger drags
        // away, does not call onClick.
        interactionSource.interactions.collect {
            if (it is PressInteraction.Release) {
                inputTextFieldData.onClick()
            }
        }
    }

    // Read-only so no keyboard or cursor appears; the value changes only through the
    // caller after onClick, and onValueChange ignores input.
    TextField(
        value = value,
        onValueChange = { },
        modifier = modifier,
        enabled = true,
        readOnly = true,
        textStyle = textStyle24(),
        label = { Text16SecondaryLeft(inputTextFieldData.label) },
        trailingIcon = {
            val trailingIcon = inputTextFieldData.trailingIcon
            if (trailingIcon != null) {
                // The icon is drawn only when trailingIcon is not null, and it is converted with
                // toInt so painterResource gets an Int resource id. When trailingIcon is null the
                // slot lambda still runs but draws nothing, as for the preview's Frequency field.
                Icon(
                    painter = painterResource(trailingIcon.toInt()),
                    contentDescription = inputTextFieldData.trailingIconContentDescription
                )
            }
        },
        supportingText = supportingText,
        isError = isError,
        singleLine = false,
        interactionSource = interactionSource,
        colors = textFieldColors
    )
}

/**
 * Disabled colours for text and trailing icon are set to the normal ones, so disabled
 * fields read as active rather than greyed out.
 */
@Composable
fun getTextFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = HoneycombTheme.colors.text,
    unfocusedTextColor = HoneycombTheme.colors.text,
    disabledTextColor = HoneycombTheme.colors.text,
    errorTextColor = HoneycombTheme.colors.text,

    focusedContainerColor = HoneycombTheme.colors.transparent,
    unfocusedContainerColor = HoneycombTheme.colors.transparent,
    disabledContainerColor = HoneycombTheme.colors.transparent,
    errorContainerColor = HoneycombTheme.colors.transparent,

    cursorColor = HoneycombTheme.colors.stroke,
    errorCursorColor = HoneycombTheme.colors.stroke,

    focusedIndicatorColor = HoneycombTheme.colors.strokeFocused,
    unfocusedIndicatorColor = HoneycombTheme.colors.stroke,
    errorIndicatorColor = HoneycombTheme.colors.strokeCritical,

    focusedTrailingIconColor = HoneycombTheme.colors.icon,
    unfocusedTrailingIconColor = HoneycombTheme.colors.icon,
    disabledTrailingIconColor = HoneycombTheme.colors.icon,
    errorTrailingIconColor = HoneycombTheme.colors.icon,

    focusedLabelColor = HoneycombTheme.colors.textSecondary,
    unfocusedLabelColor = HoneycombTheme.colors.textSecondary,
    errorLabelColor = HoneycombTheme.colors.text,

    focusedSupportingTextColor = HoneycombTheme.colors.textSecondary,
    unfocusedSupportingTextColor = HoneycombTheme.colors.textSecondary,
    errorSupportingTextColor = HoneycombTheme.colors.textCritical,

    selectionColors = null
)

/**
 * Both the info icon and the message are tinted strokeCritical. The icon has no content
 * description, so accessibility services read only the text, and its end padding of spacing0_5x
 * separates it from the message.
 */
@Composable
fun ErrorSupportingText(
    value: String
) {
    val itemAlignmentModifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing0_5x)

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_control_info16),
            contentDescription = null,
            modifier = itemAlignmentModifier,
            tint = HoneycombTheme.colors.strokeCritical
        )
        Text16Left(value, textColor = HoneycombTheme.colors.strokeCritical)
    }
}

/**
 * Holds no state of its own: checked changes only when the caller passes a new value. For example,
 * with checked = false a tap on the row calls onSwitchClickedAction(true), and the Switch reports
 * through the same callback.
 */
@Composable
fun SwitchWithLabelTile(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onSwitchClickedAction: (Boolean) -> Unit,
    label: String
) {
    // selectable comes before padding in the chain, so the padded area also counts as part of the
    // row's touch target. Role.Switch lets accessibility services announce the row as a switch.
    Row(
        modifier = modifier
            .selectable(
                selected = checked,
                onClick = { onSwitchClickedAction(!checked) },
                enabled = true,
                role = Role.Switch
            )
            .fillMaxWidth()
            .padding(vertical = HoneycombTheme.dimensions.spacing2x),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text16Left(label)
        Switch(
            isOn = checked,
            onSwitchClicked = onSwitchClickedAction
        )
    }
}

/**
 * Each annotation adds a preview, so this shows the normal state in both dark and light themes:
 * one field without a trailing icon and one with a chevron.
 */
@PreviewDark
@PreviewLight
@Composable
fun RegularInvestmentSelectionPreview() {
    HoneycombTheme {
        RegularInvestmentSelection(
            frequency = InputTextFieldData(
                label = "Frequency",
                value = "Every two months",
                trailingIcon = null,
                trailingIconContentDescription = null,
                supportingTextComposable = null,
                isError = false
            ),
            start = InputTextFieldData(
                label = "Start",
                value = "12 March 2024",
                trailingIcon = R.drawable.icon_control_chevron_right24,
                trailingIconContentDescription = null,
                supportingTextComposable = null,
                isError = false
            )
        )
    }
}

/**
 * Setting isError on the start field switches its indicator to strokeCritical and its label to
 * text, and shows ErrorSupportingText in red beneath it. The frequency field stays as in the
 * normal preview.
 */
@PreviewDark
@PreviewLight
@Composable
fun RegularInvestmentErrorInputSelectionPreview() {
    HoneycombTheme {
        RegularInvestmentSelection(
            frequency = InputTextFieldData(
                label = "Frequency",
                value = "Every two months",
                trailingIcon = null,
                trailingIconContentDescription = null,
                supportingTextComposable = null,
                isError = false
            ),
            start = InputTextFieldData(
                label = "Start",
                value = "12 March 2024",
                trailingIcon = R.drawable.icon_control_chevron_right24,
                trailingIconContentDescription = null,
                supportingTextComposable = {
                    ErrorSupportingText(value = "Regular investment must start after 28 March.")
                },
                isError = true
            )
        )
    }
}
