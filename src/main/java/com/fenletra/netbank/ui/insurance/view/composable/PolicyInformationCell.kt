/*
 * Shows one labelled insurance policy field as a full-width column, with the header in the primary
 * text style and the value in the secondary style beneath it. Spacing and padding come from
 * HoneycombTheme dimensions. Each text can take its own accessibility description, and the whole
 * column is merged into one accessibility node.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun PolicyInformationCell(
    header: String,
    headerDescription: String? = null,
    value: String,
    valueDescription: String? = null,
) {
    // Merging descendants with an empty semantics block makes accessibility services focus and
    // read the header and value together as one item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing1_5x
            )
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text14Left(
            value = header,
            contentDescription = headerDescription
        )
        // The half-unit gap keeps the value visually tied to its header.
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
        Text14SecondaryLeft(
            value = value,
            contentDescription = valueDescription
        )
    }
}

/**
 * The preview renders once in light mode and once in dark mode.
 */
@PreviewLightDark
@Composable
fun PolicyInformationCellPreview() {
    HoneycombTheme {
        // The sample descriptions repeat the visible text, so the preview shows the cell with both
        // descriptions set.
        PolicyInformationCell(
            header = "Pan Number",
            headerDescription = "Pan Number",
            value = "1231231242342",
            valueDescription = "1231231242342"
        )
    }
}
