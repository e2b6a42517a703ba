/*
 * Renders one selectable option as either a checkbox tile or a radio-button tile inside a row,
 * chosen by the checkbox flag. Selection state is not held here: the caller passes selected and
 * must update it from onClick, which both tile kinds invoke in the same way.
 */
package com.fenletra.chat.ceba.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.TileCheckBox
import com.fenletra.honeycombposables.honeycomb.tile.TileRadioButton

/**
 * Preview with checkbox and selected both true, so it shows a checked checkbox tile.
 */
@Preview(showBackground = false)
@Composable
fun OptionListExample() {
    HoneycombTheme {
        OptionListItem(
            modifier = Modifier,
            name = "Item",
            selected = true,
            onClick = {}, checkbox = true
        )
    }
}

@Composable
fun OptionListItem(
    modifier: Modifier,
    checkbox: Boolean,
    name: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // checkbox true picks TileCheckBox; false picks TileRadioButton, with the same label and
        // selection state.
        if (checkbox) {
            TileCheckBox(
                label = name,
                isChecked = selected,
                onCheckChangeAction = { onClick() }
            )
        } else {
            TileRadioButton(
                label = name,
                isSelected = selected,
                onClick = onClick
            )
        }
    }
}
