/*
 * Draws a loading skeleton for the investing manage account screen: a scaffold whose top bar only
 * has back navigation, and a column of four bars of decreasing width inside a PlaceholderProvider.
 * ShimmerText draws one bar as an empty heading-styled Text of a given width above a thin strip,
 * with both marked by placeholder(). The preview shows a single bar at its default width, not the
 * whole screen.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.composable

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBar

@Composable
fun InvestingCommSecManageAccountShimmer(
    onBackClicked: () -> Unit
) {
    // The provider's enabled flag is fixed to true, so this composable has no state in which its
    // content shows without it.
    PlaceholderProvider(
        enabled = true,
    ) {
        // The top bar gets an empty title and content description, so it stays blank but still
        // passes back presses to onBackClicked.
        Scaffold(
            topBar = {
                DefaultTopAppBar(
                    title = "",
                    navigationIconContentDescription = "",
                    onBackClicked = onBackClicked,
                    showDivider = false,
                )
            },
            containerColor = LumenTheme.colors.surfaceDefault,
        ) {
            Column(
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.spacing100,
                    end = LumenTheme.dimensions.spacing100,
                    top = LumenTheme.dimensions.spacing500,
                ),
                verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300),
            ) {
                // Widths step down from spacing2000 to spacing1400, so the four bars form a ragged
                // block that looks like lines of text.
                ShimmerText(width = LumenTheme.dimensions.spacing2000)
                ShimmerText(width = LumenTheme.dimensions.spacing1800)
                ShimmerText(width = LumenTheme.dimensions.spacing1600)
                ShimmerText(width = LumenTheme.dimensions.spacing1400)
            }
        }
    }
}
/**
 * The width argument sizes only the Text; the Column wraps its children, so its clipped rounded
 * background follows their bounds.
 */
@Composable
fun ShimmerText(modifier: Modifier = Modifier, width: Dp = LumenTheme.dimensions.spacing100,) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(LumenTheme.dimensions.spacing100))
            .background(LumenTheme.colors.surfaceContainerBase),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty string still takes one line of height from headingSecondaryStyle, so the bar is
        // one heading line tall and width wide.
        Text(
            text = "",
            style = headingSecondaryStyle,
            modifier = Modifier
                .width(width)
                .placeholder()
        )
        // A thin rounded strip, spacing050 in size, sits spacing100 below the text, as set by the
        // column's spacedBy.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(LumenTheme.dimensions.spacing050)
                .clip(RoundedCornerShape(LumenTheme.dimensions.spacing050))
                .placeholder(),
        )
    }
}
/**
 * Renders one ShimmerText at its default width of spacing100 under FenletraTheme.
 */
@Previews
@Composable
fun InvestingCommSecManageAccountShimmerPreview() {
    FenletraTheme {
        ShimmerText()
    }
}
