/*
 * Draws the loading placeholder for the share TFN page as a fixed stack of ShimmerText lines
 * separated by theme spacers, in a column that fills the screen inside the scaffold padding. Lines
 * come in groups in this order: two, three, one, then two narrow ones, with larger spacers between
 * groups than within them.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.view.composable.shimmer.ShimmerText

// Shimmer content shown inside the scaffold while the share TFN page is loading
@Composable
internal fun InvestingShareTfnContentShimmer(innerPadding: PaddingValues) {
    // Despite its name this holds the whole theme dimension set, not a padding value; every spacer
    // height and horizontal inset below reads from it.
    val padding = HoneycombTheme.dimensions

    Column(modifier = Modifier
        .fillMaxSize()
        .padding(innerPadding)) {
        Spacer(modifier = Modifier.height(padding.spacing3x))
        // Each pass emits a line and then a spacing1x gap, so the last gap of the group sits next
        // to the following spacing2x spacer, giving spacing1x plus spacing2x between groups.
        repeat(2) {
            ShimmerText(
                modifier = Modifier.padding(horizontal = padding.spacing3x)
            )
            Spacer(modifier = Modifier.height(padding.spacing1x))
        }
        Spacer(modifier = Modifier.height(padding.spacing2x))
        // Same pattern as the group above, three lines this time, again ending with a spacing1x
        // gap.
        repeat(3) {
            ShimmerText(
                modifier = Modifier.padding(horizontal = padding.spacing3x)
            )
            Spacer(modifier = Modifier.height(padding.spacing1x))
        }
        Spacer(modifier = Modifier.height(padding.spacing2x))
        ShimmerText(
            modifier = Modifier.padding(horizontal = padding.spacing3x)
        )
        // The widest gap, spacing4x, separates the full-width lines from the two narrow lines at
        // the bottom.
        Spacer(modifier = Modifier.height(padding.spacing4x))
        // Padding is applied before width, so the line itself is 125dp and the spacing3x insets
        // are added outside it.
        ShimmerText(
            modifier = Modifier
                .padding(horizontal = padding.spacing3x)
                .width(125.dp)
        )
        Spacer(modifier = Modifier.height(padding.spacing2x))
        ShimmerText(
            modifier = Modifier
                .padding(horizontal = padding.spacing3x)
                .width(125.dp)
        )
    }
}
