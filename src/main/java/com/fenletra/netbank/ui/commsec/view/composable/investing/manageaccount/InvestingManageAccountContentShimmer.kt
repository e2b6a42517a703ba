/*
 * Draws a loading placeholder for the manage account page: a full-size column inset by the padding
 * the caller passes in, holding one shimmering block and then a line of shimmer text. The caller
 * supplies the scaffold's inner padding so the placeholder keeps to the scaffold's content area.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.netbank.ui.investments.view.composable.shimmer.ShimmerText

// Shimmer content shown inside the scaffold while the manage account page is loading
@Composable
internal fun InvestingManageAccountContentShimmer(padding: PaddingValues) {
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(padding)) {
        // A fixed 220dp block inset by spacing3x on each side; it has no children, so the shimmer
        // modifier alone gives it its look.
        Box(
            modifier = Modifier
                .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
                .fillMaxWidth()
                .height(220.dp)
                .shimmer(hideContentWithShimmer = true)
        )
        // This spacer uses padding instead of height, so spacing1x on every side of an empty box
        // gives a gap twice spacing1x tall.
        Spacer(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing1x))
        // The text placeholder uses the same spacing3x horizontal inset as the block above, so
        // their left and right edges line up.
        ShimmerText(modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x))
    }
}
