/*
 * Lays out shimmering loading placeholders for the purchase property tile. lambda1 draws the card
 * body: a full-width shimmering block above a padded column of four text-line placeholders.
 * lambda2 puts a heading placeholder and a gap above that body and wraps the body in a rounded
 * background Surface. lambda3 simply calls PurchasePropertyShimmer.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import androidx.compose.foundation.shape.RoundedCornerShape

private val lambda1: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Full-width block of fixed height sizing128 with shimmer forced on, standing in for the
        // tile's image area.
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(HoneycombTheme.dimensions.sizing128)
                .shimmer(enabled = true)
        )
        Column(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first two lines use widthMultiplier 0.8 and the last two use 0.6, so the
            // placeholder text tapers. The third line's top padding of spacing2x splits the four
            // lines into two pairs.
            ShimmerTextBoxTemplate(
                modifier = Modifier,
                widthMultiplier = 0.8f
            )
            ShimmerTextBoxTemplate(
                modifier = Modifier,
                widthMultiplier = 0.8f
            )
            ShimmerTextBoxTemplate(
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
                widthMultiplier = 0.6f
            )
            ShimmerTextBoxTemplate(
                modifier = Modifier,
                widthMultiplier = 0.6f
            )
        }
    }
}

private val lambda2: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerTextBoxTemplate(
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
            widthMultiplier = 1f,
            heightMultiplier = HoneycombTheme.dimensions.spacing2_5x
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
        // Zero elevation keeps the card flat, so only its background colour and spacing0_5x corner
        // rounding set it apart from the heading above.
        Surface(
            shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
            color = HoneycombTheme.colors.background,
            elevation = HoneycombTheme.dimensions.spacing0x,
        ) {
            // Reuses lambda1 as the card body, so edits to lambda1 change this layout too.
            lambda1()
        }
    }
}

private val lambda3: @Composable () -> Unit = {
    PurchasePropertyShimmer()
}
