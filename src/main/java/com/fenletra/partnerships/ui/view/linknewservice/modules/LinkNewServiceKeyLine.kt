/*
 * Plays a Lottie keyline drawing once from a raw resource. Its size comes from dimension
 * resources, and it is pushed down by an animated vertical offset.
 */
package com.fenletra.partnerships.ui.view.linknewservice.modules

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.productcatalogue.commonui.R

@Composable
fun LinkNewServiceKeyLine() {
    // The composition loads asynchronously and is null until ready, and during that time
    // LottieAnimation draws nothing.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.keyline1draw)
    )

    // The value moves vertically, being used as the y offset below; animateDpAsState animates
    // only when the target changes later, so the first frame starts at sizing96.
    val keyline1TopSpacing: Dp by animateDpAsState(targetValue = HoneycombTheme.dimensions.sizing96)

    // With iterations 1 and speed 1.5f the drawing plays once at one and a half times its authored
    // pace; restartOnPlay makes it start from the beginning if playback resumes.
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .offset {
                // The lambda form of offset runs at placement, and roundToPx converts with the
                // current density, so 10.4dp at density 2 gives 21 px.
                IntOffset(
                    x = 0,
                    y = keyline1TopSpacing.roundToPx()
                )
            }
            .height(dimensionResource(id = R.dimen.keyline_1_height))
            .width(dimensionResource(id = R.dimen.keyline_1_width))
            .testTag("linkNewServiceKeyLine"),
        restartOnPlay = true,
        speed = 1.5f,
        iterations = 1
    )
}
