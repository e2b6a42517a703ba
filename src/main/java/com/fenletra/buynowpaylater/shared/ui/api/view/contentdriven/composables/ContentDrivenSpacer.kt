/*
 * Turns a Spacing value into an empty square gap, measured in dp, for use between content-driven
 * elements.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.Spacing

@Composable
@Suppress("ModifierNotUsedAtRoot")
fun ContentDrivenSpacer(spacing: Spacing) {
    // size sets both width and height. For example, 16 gives a 16 by 16 dp gap in either a row or
    // a column.
    Spacer(
        modifier = Modifier.size(
            size = spacing.honeycombDimensions.dp
        )
    )
}
