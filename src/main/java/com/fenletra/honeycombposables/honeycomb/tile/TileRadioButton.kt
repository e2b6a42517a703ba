/*
 * Draws a full-width row with a text label and a trailing radio indicator in the Honeycomb theme,
 * and shows how a group of such rows acts as one radio group. The caller owns selection:
 * `isSelected` only drives what is drawn, and any tap on the row is passed to `onClick`. The
 * example keeps one remembered enum value that every tile reads and writes, so exactly one tile
 * shows as selected.
 */
package com.fenletra.honeycombposables.honeycomb.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.fenletra.honeycombposables.honeycomb.selection.RadioButton
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Because the label is the only weighted child, it may take all width left after the radio
 * indicator, and `fill = false` lets short labels stay narrower.
 */
private const val TILE_RADIO_BUTTON_LABEL_WEIGHT: Float = 0.95f

@Composable
/**
 * Design System Tile consisting of radio button and content string - [HoneycombTheme]
 * @sample TileRadioButtonExample
 * @param modifier - modifier to be added to the Radio Button Tile
 * @param label - label to be shown besides the radio button
 * @param isSelected - whether this radio button is selected or not
 * @param onClick - callback for when the radio button is clicked
 */
public fun TileRadioButton(
    modifier: Modifier = Modifier,
    label: String,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) =
    HoneycombTheme {
        // `onValueChange` drops the new boolean and just calls `onClick`, so tapping an already
        // selected tile still fires the callback. `toggleable` comes before `padding`, so the tap
        // target includes the padded area.
        Row(
            modifier = modifier
                .toggleable(
                    value = isSelected,
                    role = Role.RadioButton,
                    onValueChange = {
                        onClick()
                    },
                )
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing3x,
                    vertical = HoneycombTheme.dimensions.spacing2x
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label comes first in the row, so the radio indicator sits at the trailing end.
            Text16Left(
                value = label,
                modifier = Modifier
                    .padding(end = HoneycombTheme.dimensions.spacing1x)
                    .weight(TILE_RADIO_BUTTON_LABEL_WEIGHT, fill = false)
            )
            // This call passes no click handler. Taps reach `onClick` through the row's
            // `toggleable` instead.
            RadioButton(selected = isSelected, onClick = null)
        }
    }


@Composable
/**
 * Example for Tile Radio Button
 */
public fun TileRadioButtonExample() {
    // Starts on ONE, so the first tile is selected before any tap.
    var ids by remember {
        mutableStateOf(ExampleRadioTileIds.ONE)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TileRadioButton(
            label = "Tile one",
            isSelected = ids == ExampleRadioTileIds.ONE,
            onClick = {
                ids = ExampleRadioTileIds.ONE
            }
        )
        TileRadioButton(
            label = "Tile Two",
            isSelected = ids == ExampleRadioTileIds.TWO,
            onClick = {
                ids = ExampleRadioTileIds.TWO
            }
        )
        TileRadioButton(
            label = "Tile Three",
            isSelected = ids == ExampleRadioTileIds.THREE,
            onClick = {
                ids = ExampleRadioTileIds.THREE
            }
        )
    }
}
