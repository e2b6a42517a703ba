/*
 * Draws a fixed loading skeleton: a header row of two text-height bars beside a fixed-width tile,
 * then a wider gap and three more full-width bars. Each bar comes from a placeholder modifier
 * inside an always-enabled PlaceholderProvider, and one shimmer modifier on the outer column
 * covers them all.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
private fun PreviewShimmer() {
    Shimmer()
}

/**
 * The caller's modifier is chained before shimmer and fillMaxSize, and the theme is supplied here,
 * so callers need not wrap it in one.
 */
@Composable
fun Shimmer(modifier: Modifier = Modifier) {
    FenletraTheme {
        PlaceholderProvider(enabled = true) {
            Column(
                modifier =
                    modifier
                        .shimmer()
                        .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
            ) {
                // IntrinsicSize.Min sizes the row by its children's minimum intrinsic height; the
                // empty Box adds nothing, so the height comes from the two text bars plus one
                // spacing100 gap, and fillMaxHeight then stretches the Box to match.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the text bars all the width left after the Box's sizing600
                    // and the spacing100 gap.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
                    ) {
                        repeat(2) {
                            TextPlaceHolder()
                        }
                    }
                    Box(
                        modifier =
                            Modifier
                                .clip(shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                                .width(LumenTheme.dimensions.sizing600)
                                .fillMaxHeight()
                                .placeholder(shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)),
                    )
                }
                // Inside the spacedBy column this Spacer also gets a spacing100 gap on each side,
                // so the row and the first lower bar end up spacing3x plus two spacing100 apart.
                Spacer(Modifier.height(LumenTheme.dimensions.spacing3x))
                repeat(3) {
                    TextPlaceHolder()
                }
            }
        }
    }
}

/**
 * An empty Text still measures one line at 16.sp, so the placeholder bar gets a text-line height
 * while fillMaxWidth spans the parent.
 */
@Composable
internal fun TextPlaceHolder() {
    Text(
        text = "",
        modifier =
            Modifier
                .fillMaxWidth()
                .placeholder(),
        style = TextStyle(fontSize = 16.sp),
    )
}
