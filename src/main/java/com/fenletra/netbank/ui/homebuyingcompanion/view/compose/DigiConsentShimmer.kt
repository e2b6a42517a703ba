/*
 * Draws a loading skeleton for a consent screen: an optional title placeholder, an elevated
 * surface holding stacked bar placeholders, then a placeholder button. The templates defined here
 * are stateless boxes or buttons. Each is sized by a fixed width or a theme dimension and passed
 * through shimmer with hideContentWithShimmer = true, so only the shimmer block is seen.
 * DigiConsentShimmer composes the smaller templates in a fixed top-to-bottom order, and none of
 * them needs any call order or shared state.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme

@Composable
internal fun DigiConsentShimmer(
    isTitleShown: Boolean
) {
    FenletraTheme {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title template is composed only when isTitleShown is true; the preview passes
            // false, so it renders without a title row.
            if (isTitleShown) ShimmerTitleTextBoxTemplate()
            Surface(
                color = HoneycombTheme.colors.background,
                elevation = dimensionResource(
                    id = R.dimen.shadow2
                )
            ) {
                // spacedBy puts spacing2x between the six direct children (five columns plus the
                // last bar), giving five gaps, with none before the first or after the last.
                Column(
                    Modifier.scrollViewPadding(),
                    verticalArrangement = Arrangement.spacedBy(
                        HoneycombTheme.dimensions.spacing2x
                    )
                ) {
                    Column(
                        Modifier
                    ) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            ShimmerTextBoxTemplate(50.dp)
                            // A real Text, not a shimmer, so the dash stays visible between the
                            // two 50dp bars, as in a "from - to" line.
                            Text(text = " - ")
                            ShimmerTextBoxTemplate(50.dp)
                        }
                        // Bars use a fixed 250dp width, so they do not stretch or shrink with the
                        // screen width.
                        ShimmerTextBoxTemplate(250.dp)
                    }
                    Column(
                        Modifier
                    ) {
                        ShimmerTextBoxTemplate(250.dp)
                    }
                    Column(
                        Modifier
                    ) {
                        ShimmerTextBoxTemplate(250.dp)
                    }
                    Column(
                        Modifier
                    ) {
                        ShimmerTextBoxTemplate(250.dp)
                    }
                    Column(
                        Modifier
                    ) {
                        ShimmerTextBoxTemplate(250.dp)
                    }
                    ShimmerTextBoxTemplate(250.dp)
                }
            }
            // Placed outside the Surface, so the button placeholder gets no shadow2 elevation.
            ShimmerButtonTemplate()
        }
    }
}

@Preview
@Composable
private fun DigiConsentShimmerPreview() {
    FenletraTheme {
        DigiConsentShimmer(isTitleShown = false)
    }
}

@Composable
internal fun ShimmerButtonTemplate() {
    // The label is still laid out, and wrapContentWidth sizes the button to it, so the placeholder
    // takes the button's real width while shimmer is asked to hide the text.
    ButtonActionEmphasisCenter(
        text = "Read & Accept",
        modifier = Modifier
            .wrapContentWidth()
            .shimmer(hideContentWithShimmer = true)
    )
}

@Composable
internal fun ShimmerConsentIconTemplate() {
    // Padding comes before size, so the 16 square keeps its size and the end gap is added outside
    // it: the total width is sizing16 plus spacing1_5x.
    Box(
        modifier = Modifier
            .padding(end = HoneycombTheme.dimensions.spacing1_5x)
            .size(HoneycombTheme.dimensions.sizing16)
            .shimmer(hideContentWithShimmer = true)
    )
}

@Composable
internal fun ShimmerTextBoxTemplate(width: Dp) {
    // Height is sizing16, the same as the icon template, so text bars and icon placeholders line
    // up in height.
    Box(
        modifier = Modifier
            .width(width)
            .height(HoneycombTheme.dimensions.sizing16)
            .shimmer(hideContentWithShimmer = true)
    )
}
