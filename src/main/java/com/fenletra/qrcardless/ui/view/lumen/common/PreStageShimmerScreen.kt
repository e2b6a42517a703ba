/*
 * Composable loading placeholders for a pre-stage screen: grey bars with a shimmer effect stand in
 * for text until real content is shown. PreStageTopShimmer draws three stacked bars and
 * ShimmerPreStageBottom draws two. Each is wrapped in a full-width section composable that adds
 * the same container padding. Both read their colours and sizes from LumenTheme, so those
 * composables must run inside a theme provider. PreStageShimmerScreen supplies only a top app bar
 * whose back action is passed in by the caller.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

const val TWO_ITEMS = 2

@Composable
internal fun PreStageShimmerScreen(
    onBackClicked: () -> Unit,
) {
    // The title is blank and pageContent draws nothing, so the only behaviour this scaffold adds
    // is forwarding back clicks to onBackClicked.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        pageContent = {
        },
    )
}

@Composable
internal fun PreStageTopShimmer() {
    // Bar heights and the gaps between bars come from the theme's dimension tokens, while the bar
    // widths are fixed dp values.
    val dimensions = LumenTheme.dimensions
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(vertical = dimensions.spacing200),
    ) {
        // The bars are 211, 292 and 157 dp wide, so their lines end unevenly. The surface colour
        // fills each bar at the sizing200 height, and shimmer is applied last, on top of that
        // filled shape.
        Box(modifier = Modifier
            .background(LumenTheme.colors.surfaceContainerBase)
            .width(211.dp)
            .height(dimensions.sizing200)
            .shimmer())
        Spacer(modifier = Modifier.height(dimensions.spacing100))
        Box(modifier = Modifier
            .background(LumenTheme.colors.surfaceContainerBase)
            .width(292.dp)
            .height(dimensions.sizing200)
            .shimmer())
        Spacer(modifier = Modifier.height(dimensions.spacing100))
        Box(modifier = Modifier
            .background(LumenTheme.colors.surfaceContainerBase)
            .width(157.dp)
            .height(dimensions.sizing200)
            .shimmer())
    }
}

@Composable
internal fun ShimmerPreStageBottom() {
    val dimensions = LumenTheme.dimensions
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(vertical = dimensions.spacing200),
    ) {
        // These are the same first two bars as the top placeholder, with the same widths, gap and
        // vertical padding; only the 157 dp third bar is left out.
        Box(modifier = Modifier
            .background(LumenTheme.colors.surfaceContainerBase)
            .width(211.dp)
            .height(dimensions.sizing200)
            .shimmer())
        Spacer(modifier = Modifier.height(dimensions.spacing100))
        Box(modifier = Modifier
            .background(LumenTheme.colors.surfaceContainerBase)
            .width(292.dp)
            .height(dimensions.sizing200)
            .shimmer())
    }
}

@Composable
internal fun PreStageTopShimmerSection() {
    val lumenTheme = LumenTheme
    val spacing300 = lumenTheme.dimensions.spacing300

    // The section fills the available width, with the large container padding on both sides,
    // spacing300 above and a larger spacing500 below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = lumenTheme.dimensions.paddingContainerLargeHorizontal,
                top = spacing300,
                end = lumenTheme.dimensions.paddingContainerLargeHorizontal,
                bottom = lumenTheme.dimensions.spacing500,
            ),
        verticalArrangement = Arrangement.Center,
    ) {
        PreStageTopShimmer()
    }
}

@Composable
internal fun PreStageBottomShimmerSection() {
    val lumenTheme = LumenTheme
    val spacing300 = lumenTheme.dimensions.spacing300

    // The padding matches PreStageTopShimmerSection, so the top and bottom placeholders line up on
    // the same left edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = lumenTheme.dimensions.paddingContainerLargeHorizontal,
                top = spacing300,
                end = lumenTheme.dimensions.paddingContainerLargeHorizontal,
                bottom = lumenTheme.dimensions.spacing500,
            ),
        verticalArrangement = Arrangement.Center,
    ) {
        ShimmerPreStageBottom()
    }
}

@Previews
@Composable
internal fun PreStageWithdrawalShimmerScreenPreview() {
    FenletraTheme {
    }
}
