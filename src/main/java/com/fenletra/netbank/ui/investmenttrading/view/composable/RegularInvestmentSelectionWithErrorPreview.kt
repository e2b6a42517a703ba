/*
 * Shows the regular investment switch and its fields, with the start field left empty and flagged
 * as an error with supporting text below it.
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
fun RegularInvestmentSelectionWithErrorPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // The switch is off and its click action is empty.
        SwitchWithLabelTile(
            checked = false,
            onSwitchClickedAction = {},
            label = "Set as a regular investment"
        )
        // Frequency shows Monthly with an accordion icon. Start has no value and isError set to
        // true, and its supportingTextComposable draws ErrorSupportingText asking the user to
        // select a start date.
        RegularInvestmentSelection(
            frequency = InputTextFieldData(
                label = "Frequency",
                value = "Monthly",
                trailingIcon = R.drawable.icon_control_accordion_open24,
                onClick = {}
            ),
            start = InputTextFieldData(
                label = "Start",
                trailingIcon = R.drawable.icon_control_calendar24,
                isError = true,
                onClick = {},
                supportingTextComposable = {
                    ErrorSupportingText(value = "Select a start date")
                }
            )
        )
    }
}
