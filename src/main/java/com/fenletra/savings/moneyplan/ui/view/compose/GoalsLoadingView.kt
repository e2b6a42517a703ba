/*
 * Draws a placeholder for goal content while it loads: a half-width shimmering bar above a
 * full-width one, with a small gap between them. GoalsLoadingViewPreview renders it inside
 * HoneycombTheme for the preview tool.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer

@Preview
@Composable
fun GoalsLoadingViewPreview() {
    HoneycombTheme { LoadingShimmerView() }
}

@Composable
fun LoadingShimmerView(modifier: Modifier = Modifier) {
    // Background comes before padding in the chain, so the background fills the full width while
    // the bars stop spacing3x short of the right edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = HoneycombTheme.colors.background)
            .padding(end = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This bar spans half the padded width, like a short title line.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(HoneycombTheme.dimensions.sizing16)
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        // This bar spans the full padded width, like a line of body text under the title.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(HoneycombTheme.dimensions.sizing16)
                .shimmer(true)
        )
    }
}
