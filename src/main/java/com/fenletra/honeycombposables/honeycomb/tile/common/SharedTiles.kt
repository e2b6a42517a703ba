/*
 * Small composables shared by tile and card layouts: a leading tile icon, a card image and an
 * error icon, all sized from HoneycombTheme dimensions. The two helpers that take a resource id
 * draw nothing for a negative id.
 */
package com.fenletra.honeycombposables.honeycomb.tile.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

const val TILE_FLOW_TEXT_LAYOUT_WEIGHT = 0.9F

@Composable
fun LeftTileIcon(resId: Int) {
    // A negative id composes nothing at all, so the icon's padding and space are not taken either.
    if (resId >= 0) {
        // Padding comes before size, so the 24 size applies to the image and the padding adds
        // space around it.
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing0_5x,
                    end = HoneycombTheme.dimensions.spacing1_5x,
                )
                .size(
                    HoneycombTheme.dimensions.sizing24,
                    HoneycombTheme.dimensions.sizing24,
                ),
        )
    }
}

@Composable
fun CardImage(resId: Int) {
    // Same negative-id rule as LeftTileIcon: nothing is composed and no space is used.
    if (resId >= 0) {
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.size(HoneycombTheme.dimensions.spacing9x),
        )
    }
}

@Composable
fun ErrorIcon(modifier: Modifier = Modifier) {
    // requiredSize holds the icon at 24 even when the parent's constraints differ, which size
    // alone would let them override; the "Alert" description lets accessibility services announce
    // it, unlike the two decorative images.
    Image(
        painterResource(R.drawable.icon_message_alert32),
        "Alert",
        modifier = modifier
            .size(HoneycombTheme.dimensions.sizing24)
            .requiredSize(HoneycombTheme.dimensions.sizing24),
    )
}
