/*
 * Renders a regular-investment section: a switch tile that, when turned on, reveals a frequency
 * field and a start field, each of which opens a picker dialog. The switch position and the
 * visibility of both dialogs live in rememberSaveable state inside this composable, so they
 * survive recreation but are never read from content. Labels, option lists and selected positions
 * come from content. A confirmed choice goes up as an index through the matching callback, and the
 * shown value changes only when the caller passes new content with an updated selectionPosition.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.DialogPicker
import com.fenletra.honeycombposables.potentialhoneycomb.PrimarySelectorConfirmation
import com.fenletra.netbank.ui.investmenttrading.R

@Composable
fun RegularInvestment(
    content: RecurringInvestmentContent,
    regularInvestmentSwitchToggle: (Boolean) -> Unit,
    startValueSelected: (value: Int) -> Unit,
    frequencyValueSelected: (value: Int) -> Unit
) {
    var showStartPicker by rememberSaveable { mutableStateOf(false) }
    // The switch always starts off, whatever content holds, and the parent learns the position
    // only through regularInvestmentSwitchToggle.
    var isRegularInvestmentSwitchSelected by rememberSaveable { mutableStateOf(false) }
    var showFrequencyPicker by rememberSaveable { mutableStateOf(false) }

    // Confirm, cancel and dismiss each clear the flag, so the dialog closes on every exit path.
    if (showStartPicker) {
        DialogPicker(
            headLine = stringResource(R.string.order_pad_regular_investment_date_picker_field_dialog_title),
            supportingText = stringResource(R.string.order_pad_regular_investment_date_picker_field_dialog_message),
            optionList = content.start.options,
            isScrollable = true,
            selectedIndex = content.start.selectionPosition,
            primaryAction = PrimarySelectorConfirmation("Ok") { index ->
                showStartPicker = false
                // The flag is cleared before the callback runs, so the dialog closes even if the
                // caller does not update content.
                startValueSelected(index)
            },
            secondaryAction = DialogAlertAction(
                "Cancel",
                action = {
                    showStartPicker = false
                }
            ),
            onDismissAction = {
                showStartPicker = false
            }
        )
    }
    // This picker passes no supporting text and no isScrollable argument, unlike the start picker.
    if (showFrequencyPicker) {
        DialogPicker(
            headLine = stringResource(R.string.order_pad_regular_investment_frequency_picker_field_message),
            optionList = content.frequency.options,
            selectedIndex = content.frequency.selectionPosition,
            primaryAction = PrimarySelectorConfirmation(
                stringResource(R.string.regular_investment_dialog_ok)
            ) { index ->
                showFrequencyPicker = false
                frequencyValueSelected(index)
            },
            secondaryAction = DialogAlertAction(
                stringResource(R.string.regular_investment_dialog_cancel),
                action = {
                    showFrequencyPicker = false
                }
            ),
            onDismissAction = {
                showFrequencyPicker = false
            }
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The local state flips first and then the new value is reported, so the callback gets the
        // position after the click.
        SwitchWithLabelTile(
            checked = isRegularInvestmentSwitchSelected,
            onSwitchClickedAction = {
                isRegularInvestmentSwitchSelected = !isRegularInvestmentSwitchSelected
                regularInvestmentSwitchToggle(isRegularInvestmentSwitchSelected)
            },
            label = content.switchTitle
        )
        // Both fields are built only while the switch is on, so neither picker can be opened while
        // it is off.
        if (isRegularInvestmentSwitchSelected) {
            RegularInvestmentSelection(
                frequency = InputTextFieldData(
                    label = content.frequency.label,
                    value = content.frequency.options.getOrNull(content.frequency.selectionPosition)
                        ?: "",
                    trailingIcon = com.fenletra.honeycomb.R.drawable.icon_control_accordion_open24,
                    onClick = {
                        showFrequencyPicker = true
                    }
                ),
                start = InputTextFieldData(
                    label = content.start.label,
                    value = content.start.options.getOrNull(content.start.selectionPosition) ?: "",
                    trailingIcon = com.fenletra.honeycomb.R.drawable.icon_control_calendar24,
                    onClick = {
                        showStartPicker = true
                    }
                )
            )
        }
    }
}

@Preview
@Composable
fun RegularInvestmentScreenPreview() {
    // The preview applies the theme to empty content, so it renders nothing from this file.
    HoneycombTheme {
    }
}
