/*
 * Draws a loading placeholder for the account details screen, built from shimmering blocks sized
 * by HoneycombTheme dimensions. AccountDetailsShimmer stacks a hero block, a divider and a two-tab
 * bar above a panel with the secondary background, which holds a service tile and a footer bar.
 * Each piece is its own composable, called in that top-to-bottom order. None of them holds state
 * or takes data, so they draw the same layout on every call. The only input is TabShimmer's
 * selected flag, which decides whether the tab draws an underline.
 */
package com.fenletra.partnerships.ui.view.accountdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun AccountDetailsShimmer() {
    Column(
        modifier = Modifier.Companion.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start
    ) {
        // The order hero, divider, tabs, then panel is the visual order, because the outer Column
        // places its children from the top down.
        HeroModuleShimmer()
        Divider()
        TabsShimmer()

        // Column hands each child the height left over after the earlier ones, so fillMaxSize
        // makes this panel take the rest of the screen. Its bottom padding is zero, so
        // backgroundSecondary runs to the bottom edge.
        Column(
            modifier = Modifier.Companion
                .fillMaxSize()
                .background(colorResource(id = R.color.backgroundSecondary))
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    top = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            ServiceTileShimmer()
            Spacer(
                modifier = Modifier.Companion
                    .height(HoneycombTheme.dimensions.spacing2x)
            )
            // The footer sits inside the padded panel, so its full width is the panel width minus
            // spacing2x on each side.
            FooterShimmer()
        }
    }
}

@Composable
fun FooterShimmer() {
    // The footer is a single full-width bar, sizing16 tall, the same height as the text-line bars
    // used elsewhere.
    Box(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .height(HoneycombTheme.dimensions.sizing16)
            .shimmer(true)
    )
}

@Composable
fun HeroModuleShimmer() {
    // The spacing3x padding applies on all four sides, so every fractional width below is measured
    // against the width left after the padding.
    Column(
        modifier = Modifier.Companion.padding(HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start
    ) {

        // In a modifier chain, clip affects only the modifiers that come after it. Placing it
        // before shimmer keeps the effect inside the circle.
        Box(
            modifier = Modifier.Companion
                .size(HoneycombTheme.dimensions.sizing32)
                .clip(CircleShape)
                .shimmer(true)
        )

        Spacer(
            modifier = Modifier.Companion
                .height(HoneycombTheme.dimensions.spacing2x)
        )

        // The short bar takes 35% of the available width. For example, if 300dp is left after
        // padding, the bar is 105dp wide.
        Box(
            modifier = Modifier.Companion
                .fillMaxWidth(0.35f)
                .height(HoneycombTheme.dimensions.sizing16)
                .shimmer(true)
        )

        Spacer(
            modifier = Modifier.Companion
                .height(HoneycombTheme.dimensions.spacing1x)
        )

        Box(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(HoneycombTheme.dimensions.sizing16)
                .shimmer(true)
        )

        Spacer(
            modifier = Modifier.Companion
                .height(HoneycombTheme.dimensions.spacing1x)
        )


        Box(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(HoneycombTheme.dimensions.sizing16)
                .shimmer(true)
        )

        // The gap here is spacing3x rather than spacing1x, which sets the last short bar apart
        // from the two full lines above it.
        Spacer(
            modifier = Modifier.Companion
                .height(HoneycombTheme.dimensions.spacing3x)
        )

        Box(
            modifier = Modifier.Companion
                .fillMaxWidth(0.35f)
                .height(HoneycombTheme.dimensions.sizing16)
                .shimmer(true)
        )
    }
}

@Composable
fun ServiceTileShimmer() {
    // The chain order matters. Clip comes before background, so the colour fills only the rounded
    // shape. Padding comes after background, so the padded area is coloured too.
    Row(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    HoneycombTheme.dimensions.spacing0_5x
                )
            )
            .background(HoneycombTheme.colors.background)
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing3x
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.Top
    ) {
        // The circle is sizing32, the same size as the hero avatar, so the two placeholders line
        // up visually.
        Box(
            modifier = Modifier.Companion
                .size(HoneycombTheme.dimensions.sizing32)
                .clip(CircleShape)
                .shimmer(true),
        )

        // Row measures children without a weight in order, so fillMaxWidth here takes only the
        // width left after the circle. The start padding keeps a spacing2x gap next to the circle.
        Column(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {

            // The three lines are full-width bars of equal height, separated by spacing1x gaps.
            Box(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .height(HoneycombTheme.dimensions.sizing16)
                    .shimmer(true)
            )

            Spacer(
                modifier = Modifier.Companion
                    .height(HoneycombTheme.dimensions.spacing1x)
            )

            Box(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .height(HoneycombTheme.dimensions.sizing16)
                    .shimmer(true)
            )

            Spacer(
                modifier = Modifier.Companion
                    .height(HoneycombTheme.dimensions.spacing1x)
            )


            Box(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .height(HoneycombTheme.dimensions.sizing16)
                    .shimmer(true)
            )
        }
    }
}


@Composable
fun TabsShimmer() {
    Row(
        modifier = Modifier.Companion
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.Top
    ) {

        // weight belongs to RowScope, so TabsShimmer builds the modifier and passes it in. Two
        // weights of 1f split the row equally; on a 360dp screen each tab is 180dp.
        TabShimmer(
            modifier = Modifier.Companion.weight(1f),
            selected = true
        )
        TabShimmer(
            modifier = Modifier.Companion.weight(1f),
            selected = false
        )
    }
}

/**
 * The caller's modifier is applied to the Column, which is how the weight set in TabsShimmer
 * reaches the tab.
 */
@Composable
fun TabShimmer(
    modifier: Modifier,
    selected: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start
    ) {
        Spacer(
            modifier = Modifier.Companion
                .height(HoneycombTheme.dimensions.spacing2x)
        )

        // align overrides the Column's Start alignment for this bar alone. On a 180dp tab, the
        // 0.75 fraction gives a 135dp bar with 22.5dp on each side.
        Box(
            modifier = Modifier.Companion
                .fillMaxWidth(fraction = 0.75f)
                .height(HoneycombTheme.dimensions.sizing16)
                .align(Alignment.Companion.CenterHorizontally)
                .shimmer(true)
        )

        Spacer(
            modifier = Modifier.Companion
                .height(HoneycombTheme.dimensions.spacing2x)
        )

        // The selected tab gets a brand-coloured underline; the other keeps an equal-height gap
        if (selected) {
            Box(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .height(HoneycombTheme.dimensions.spacing0_5x)
                    .background(colorResource(id = R.color.brand))
            )
        } else {
            Spacer(
                modifier = Modifier.Companion
                    .height(HoneycombTheme.dimensions.spacing0_5x)
            )
        }
    }
}
