/*
 * Draws a design-system divider whose indents come from the model's optional padding.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Divider
import com.fenletra.honeycombposables.honeycomb.divider.Divider as HoneycombDivider

@Composable
fun ContentDrivenDivider(divider: Divider) {
    // Despite the name, this value indents both ends equally. For example, a dimension of 16 gives
    // 16.dp at start and end, and null gives no indent on either end.
    val startPadding = divider.padding
    if (startPadding != null) {
        HoneycombDivider(
            startIndent = startPadding.honeycombDimensions.dp,
            endIndent = startPadding.honeycombDimensions.dp
        )
    } else {
        HoneycombDivider(startIndent = 0.dp, endIndent = 0.dp)
    }
}
