/*
 * Draws a full-width row with a text label and a checkbox that toggle together as one accessible
 * control. The row holds the tap handling and a spoken state built from string resources. The
 * label's own semantics are cleared and the checkbox gets no handler, so taps and screen readers
 * deal only with the row.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.selection.CheckBox
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R

@Composable
fun TileWithCheckBox(
    title: String,
    modifier: Modifier = Modifier,
    description: String = title,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // Wraps description, which defaults to title, in the selected or unselected resource string,
    // picked by checked.
    val checkboxDescription = if (checked) {
        stringResource(R.string.choose_terminal_state_description_selected, description)
    } else {
        stringResource(R.string.choose_terminal_state_description_unselected, description)
    }
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                stateDescription = checkboxDescription
            }
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = { onCheckedChange(it) },
            )
            .padding(HoneycombTheme.dimensions.spacing2x)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text16Left(
            value = title,
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics { },
        )
        // A null handler leaves toggling to the row's toggleable.
        CheckBox(checked = checked, onCheckedChange = null)
    }
}

@Preview
@Composable
private fun PreviewTileWithCheckBox() {
    HoneycombTheme {
        TileWithCheckBox(title = "Label", checked = false, onCheckedChange = {})
    }
}
