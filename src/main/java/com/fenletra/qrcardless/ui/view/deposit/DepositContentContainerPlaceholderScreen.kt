/*
 * Draws a loading placeholder for deposit content: a full-size column holding one header bar and a
 * lazy list of SHIMMER_COUNT card outlines, each card holding three bars. One brush is built from
 * two theme colors at the top and handed down to every bar, so all bars are painted from the same
 * brush value. Every bar comes from ShimmerSectionItem, which sets its thickness, rounded clip,
 * width and fill, so callers shape each bar only through the padding they pass in.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.qrcardless.ui.AppResources
import com.fenletra.qrcardless.ui.view.common.shimmerBrush

// Number of placeholder cards shown while the deposit content loads
private const val SHIMMER_COUNT = 3

@Composable
fun DepositContentContainerPlaceholderScreen() {
    // The two theme colors are turned into one brush here, and that single brush is passed to the
    // header bar and to every card below instead of being built per bar.
    val shimmerColors = listOf(
        HoneycombTheme.colors.infographicBackground,
        HoneycombTheme.colors.placeholderBackgroundSecondary,
    )
    val brush = shimmerBrush(shimmerColors)

    Column(
        modifier =
            Modifier
                .background(HoneycombTheme.colors.backgroundSecondary)
                .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier =
                Modifier.height(
                    height = HoneycombTheme.dimensions.spacing3x,
                ),
        )

        // The header bar is inset by spacing2x on both sides, the same inset the cards use, so its
        // edges line up with the cards' edges.
        ShimmerSectionItem(
            modifier =
                Modifier
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2x,
                        end = HoneycombTheme.dimensions.spacing2x,
                    ),
            brush = brush,
            width = HoneycombTheme.dimensions.spacing2x,
        )

        Spacer(
            modifier =
                Modifier.height(
                    height = HoneycombTheme.dimensions.spacing2x,
                ),
        )

        DepositContentContainerPlaceholder(brush)
    }
}

@Composable
internal fun DepositContentContainerPlaceholder(brush: Brush) {
    LazyColumn {
        // Emits three card items. The spacing1x spacer sits inside each item, so a gap also
        // follows the last card.
        items(count = SHIMMER_COUNT) {
            ShimmerDepositContentCardView(brush)
            Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing1x))
        }
    }
}

@Composable
private fun ShimmerDepositContentCardView(brush: Brush) {
    // Padding comes before fillMaxWidth, so the card fills only the width left after the spacing2x
    // insets on each side.
    Surface(
        modifier =
            Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x,
                ).fillMaxWidth(),
        shape = RoundedCornerShape(size = HoneycombTheme.dimensions.spacing0_5x),
        color = HoneycombTheme.colors.background,
    ) {
        Column(
            modifier =
                Modifier.padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing2x,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShowSubsequentRow(brush = brush)
        }
    }
}

@Composable
private fun ShowSubsequentRow(brush: Brush) {
    // The three bars stack in the card's Column. Their different end paddings leave them different
    // lengths, and the second and third bars each sit spacing1x below the bar above.
    ShimmerSectionItem(
        modifier =
            Modifier.padding(
                end = dimensionResource(AppResources.dimen.spacing15_5x),
            ),
        brush = brush,
        width = HoneycombTheme.dimensions.spacing2x,
    )
    ShimmerSectionItem(
        modifier =
            Modifier.padding(
                top = HoneycombTheme.dimensions.spacing1x,
                end = HoneycombTheme.dimensions.spacing10x,
            ),
        brush = brush,
        width = HoneycombTheme.dimensions.spacing2x,
    )
    ShimmerSectionItem(
        modifier =
            Modifier.padding(
                top = HoneycombTheme.dimensions.spacing1x,
                end = dimensionResource(AppResources.dimen.spacing20x),
            ),
        brush = brush,
        width = HoneycombTheme.dimensions.spacing2x,
    )
}

@Composable
private fun ShimmerSectionItem(
    modifier: Modifier,
    brush: Brush,
    width: Dp,
) {
    // The caller's modifier is applied first, so its padding lies outside the bar. Clipping comes
    // before background, so the brush fill gets the sizing2 rounded corners. The width argument
    // sets the bar's height. Every bar carries the same test tag, so a test lookup by that tag
    // matches several nodes.
    Spacer(
        modifier =
            modifier
                .height(height = width)
                .clip(RoundedCornerShape(size = HoneycombTheme.dimensions.sizing2))
                .fillMaxWidth().background(brush = brush)
                .testTag(tag = "qrDepositShimmerSectionItem"),
    )
}
