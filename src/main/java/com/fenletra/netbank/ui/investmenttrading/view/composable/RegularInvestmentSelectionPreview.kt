/*
 * Previews the regular investment switch tile stacked above the frequency and start fields, with
 * the switch off and both fields filled with sample values.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R

@Preview
@Composable
fun RegularInvestmentSelectionPreview() {
    // The column stacks its children from the top and centres them horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // isSelected is false, yet the fields below are still drawn, because this preview lays
        // them out directly rather than tying them to the switch.
        SwitchWithLabelTile(
            isSelected = false,
            onCheckedChange = {},
            label = "Set as a regular investment"
        )
        // Each InputTextFieldData pairs a heading and its current text with a trailing drawable
        // from the honeycomb resources: the accordion icon for frequency, the calendar icon for
        // start. Both click handlers are empty.
        RegularInvestmentSelection(
            frequencyInputData = InputTextFieldData(
                headingText = "Frequency",
                content = "Monthly",
                trailingIcon = R.drawable.icon_control_accordion_open24,
                onForwardArrowClick = {}
            ),
            dateInputData = InputTextFieldData(
                headingText = "Start",
                content = "10th of the month",
                trailingIcon = R.drawable.icon_control_calendar24,
                onForwardArrowClick = {}
            )
        )
    }
}
