/*
 * Shows the order pad's shimmer placeholder, inset by the caller's padding and then by spacing
 * from the theme.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Preview
@Composable
fun OrderPadPreview(padding: PaddingValues) {
    // Padding is applied in order: first the passed insets, then horizontal spacing3x and vertical
    // spacing2x from the theme, so the theme spacing sits inside the outer insets.
    Shimmer(
        modifier = Modifier
            .padding(padding)
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing2x
            )
    )
}
