/*
 * Draws the loading placeholder for the property results screen: a top app bar scaffold with an
 * empty title and a back callback, above a vertically scrolling column of shimmering boxes. The
 * column stacks four sections in a fixed top-to-bottom order: details, estimates, disclaimer, then
 * appointment. Each section is a padded column that sets its own spacing, and most of its lines
 * come from ShimmerTextBoxTemplate, which sizes a box by a fraction of the available width and a
 * height token. The only state is the scroll position, which is held in the root composable.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.homebuyingcompanion.R

/**
 * Fractions passed to fillMaxWidth. They apply to the width left inside the parent column's
 * padding, so 0.5 fills half of the space between the page's horizontal margins.
 */
private const val HALF_WIDTH_FLOAT = .5f
private const val FULL_WIDTH_FLOAT = 1f

/**
 * The caller supplies only the back action. The title is an empty string, so the bar shows just
 * the back control while content loads.
 */
@Composable
fun PropertyResultsShimmer(onBackClicked: () -> Unit) {
    FenletraTheme {
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onBackClicked,
        ) {
            // rememberScrollState keeps the scroll offset across recompositions. verticalScroll
            // lets the column grow taller than the screen instead of clipping the lower sections.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The order of these calls is the order on screen. Reordering them moves the
                // sections.
                PropertyResultsDetailsShimmer()
                PropertyResultsEstimatesShimmer()
                PropertyResultsDisclaimerShimmer()
                PropertyResultsAppointmentShimmer()
            }
        }
    }
}

@Composable
private fun PropertyResultsDetailsShimmer() {
    // Details section: a full-width banner box, then four lines in the widths full, half, full,
    // full.
    Column(
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner height comes from a module dimension resource rather than a theme token. This
        // box calls shimmer() with no argument, while the template calls shimmer(true).
        Box(
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.sizing100)
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.property_insights_bg_height))
                .shimmer()
        )
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing300,
            ),
            FULL_WIDTH_FLOAT
        )
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing100,
            ),
            HALF_WIDTH_FLOAT
        )
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing300,
            ),
            FULL_WIDTH_FLOAT
        )
        // A named first argument followed by a positional one compiles here because it stays in
        // its declared position. Only this last line adds bottom padding, which separates the
        // section from the estimates below.
        ShimmerTextBoxTemplate(
            modifier =
                Modifier.padding(
                    top = LumenTheme.dimensions.spacing050,
                    bottom = LumenTheme.dimensions.spacing300
                ),
            FULL_WIDTH_FLOAT
        )
    }
}

@Composable
private fun PropertyResultsDisclaimerShimmer() {
    // Disclaimer section: one half-width line whose height is spacing500 instead of the default
    // spacing200, so it reads as a taller block.
    Column(
        modifier = Modifier
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.spacing200
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerTextBoxTemplate(Modifier, HALF_WIDTH_FLOAT, LumenTheme.dimensions.spacing500)
    }
}

@Composable
private fun PropertyResultsEstimatesShimmer() {
    // Estimates section: two half-width lines, then three full-width lines set spacing050 apart,
    // then a closing half-width line.
    Column(
        modifier = Modifier
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.spacing300
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerTextBoxTemplate(Modifier, HALF_WIDTH_FLOAT)
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing100,
            ),
            HALF_WIDTH_FLOAT
        )
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing400,
            ),
            FULL_WIDTH_FLOAT
        )
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing050,
            ),
            FULL_WIDTH_FLOAT
        )
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing050,
            ),
            FULL_WIDTH_FLOAT
        )
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing300,
            ),
            HALF_WIDTH_FLOAT
        )
    }
}

@Composable
private fun PropertyResultsAppointmentShimmer() {
    // fillMaxWidth gives the column the full page width, so CenterHorizontally centers every child
    // across the page rather than within the widest child.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.spacing200
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Square box, sizing500 on both sides, placed above the centered lines.
        Box(
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.sizing100)
                .size(LumenTheme.dimensions.sizing500)
                .shimmer()
        )
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing200,
            ),
            HALF_WIDTH_FLOAT
        )
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing100,
            ),
            HALF_WIDTH_FLOAT
        )
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing100,
            ),
            HALF_WIDTH_FLOAT
        )
        // The third argument overrides the default height with sizing250, making the last line
        // taller than the three above it.
        ShimmerTextBoxTemplate(
            Modifier.padding(
                top = LumenTheme.dimensions.spacing300,
            ),
            HALF_WIDTH_FLOAT,
            LumenTheme.dimensions.sizing250,
        )
    }
}

/** Placeholder line: a shimmering box spanning [boxWidth] of the available width. */
@Composable
private fun ShimmerTextBoxTemplate(
    modifier: Modifier,
    boxWidth: Float,
    boxHeight: Dp = LumenTheme.dimensions.spacing200
) {
    // Each placeholder line applies FenletraTheme itself, so it also picks up the theme when
    // composed outside PropertyResultsShimmer.
    FenletraTheme {
        // The caller's modifier comes first, so its padding sits outside the width fraction and
        // the height. For example, a top padding of spacing300 adds that much space above a box
        // that stays spacing200 tall, making the total height spacing300 plus spacing200.
        Box(
            modifier = modifier
                .fillMaxWidth(boxWidth)
                .height(boxHeight)
                .shimmer(true)
        )
    }
}

@Preview
@Composable
private fun PropertyResultsShimmerPreview() {
    // PropertyResultsShimmer already applies FenletraTheme. The back callback is a no-op because
    // the preview has no navigation.
    FenletraTheme {
        PropertyResultsShimmer {}
    }
}
