/*
 * Renders a design-time preview of PickerField in four configurations, stacked in one padded
 * column inside a Surface within PreviewContainer. Each field gets a fixed selectedIndex and an
 * empty onItemSelect, so picking an item in the preview never changes what is shown.
 */
package com.fenletra.lumen.pickerfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Suppress("LongMethod")
@Preview("PickerField")
@Composable
private fun PreviewPickerField() = PreviewContainer {
    Surface {
        // The fields fill the width, with spacing250 padding on the sides, spacing100 above and
        // below, and a spacing200 gap between neighbouring fields.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LumenTheme.dimensions.spacing250,
                    vertical = LumenTheme.dimensions.spacing100,
                ),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
            horizontalAlignment = Alignment.Start,
        ) {
            // Passes -1, an index outside the four items, with no supporting text.
            PickerField(
                label = "The label",
                items = listOf("Mr", "Mrs", "Miss", "Mst"),
                selectedIndex = -1,
                onItemSelect = { },
                placeholder = "Placeholder",
            )
            // The list has eight items, and index 1 picks "NSW".
            PickerField(
                label = "State",
                items = listOf("ACT", "NSW", "NT", "QLD", "SA", "TAS", "VIC", "WA").toList(),
                selectedIndex = 1,
                supportingText = "Supporting text",
                onItemSelect = { },
                placeholder = "Placeholder",
            )
            // Combines isRequired with the out-of-range -1 index.
            PickerField(
                label = "Title",
                items = listOf("Mr", "Mrs", "Miss", "Mst"),
                selectedIndex = -1,
                onItemSelect = { },
                placeholder = "Select something",
                supportingText = "Nothing selected",
                isRequired = true,
            )
            // Index 2 picks "Miss", alongside isRequired and the error-worded supporting text.
            PickerField(
                label = "Title",
                items = listOf("Mr", "Mrs", "Miss", "Mst"),
                selectedIndex = 2,
                onItemSelect = { },
                placeholder = "Select something",
                supportingText = "This is an error",
                isRequired = true,
            )
        }
    }
}
