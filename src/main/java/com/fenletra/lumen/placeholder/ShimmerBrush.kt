/*
 * Builds an animated diagonal gradient brush that sweeps a band of baseColor across whatever it
 * paints, used as a background in the preview. An infinite transition moves a translation from 0
 * to 3.5 screen widths in pixels over the given duration, restarting each cycle. Each new
 * translation value yields a new linear gradient whose start and end points lie animationWidth
 * apart along the x = y diagonal.
 */
package com.fenletra.lumen.placeholder

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.animateFloat
import com.fenletra.lumen.utils.rememberFixedDurationInfiniteTransition

import kotlinx.collections.immutable.persistentListOf

/**
 * Parameters: duration is the time in milliseconds for one sweep, animationWidth is the length of
 * the gradient band, and baseColor is the color at its center.
 */
@Composable
internal fun getShimmerBrush(
    duration: Int = 1800,
    animationWidth: Dp = 200.dp,
    baseColor: Color = LumenTheme.colors.surfaceDefault.copy(alpha = 0.5f),
): Brush {
    val transition = rememberFixedDurationInfiniteTransition(label = "shimmerTranslation")

    // Transparent at both ends, so the band fades out on each side; the default clamp tiling
    // extends transparent past the band.
    val gradientList = remember {
        persistentListOf(
            Color.Transparent,
            baseColor,
            Color.Transparent,
        )
    }

    // Multiplier on the screen width for how far the band travels.
    val shimmerWidth = 3.5f

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // For a 400 dp screen the band travels 1400 dp, far enough to cross the surface and leave it.
    val animationDp = screenWidth * shimmerWidth
    val animationPx = LocalDensity.current.run { animationDp.toPx() }
    val animationWidthPx = LocalDensity.current.run { animationWidth.toPx() }

    // The first cycle is delayed by a third of the duration (600 ms at the default 1800 ms); later
    // cycles restart from 0 with no delay.
    val shimmerTranslation = transition.animateFloat(
        initialValue = 0f,
        targetValue = animationPx,
        animationSpec = infiniteRepeatable(
            animation = tween(duration, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
            initialStartOffset = StartOffset(offsetMillis = duration / 3),
        ),
        label = "Shimmer",
    )

    // Keyed on the current translation, so a new brush is built whenever the value changes.
    return remember(shimmerTranslation.value) {
        // At density 2, a 200 dp width becomes 400 px; at translation 1000 px the gradient runs
        // from (600, 600) to (1000, 1000).
        Brush.linearGradient(
            colors = gradientList,
            start = Offset(shimmerTranslation.value - animationWidthPx, shimmerTranslation.value - animationWidthPx),
            end = Offset(shimmerTranslation.value, shimmerTranslation.value),
        )
    }
}

@Preview
@Composable
fun ShimmerBrushFenletraTheme() {
    FenletraTheme {
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
        ) {
            Text("Shimmer", style = bodyStyle)

            Row(
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.spacing300)
                    .size(height = 100.dp, width = 125.dp)
                    .background(getShimmerBrush(), RoundedCornerShape(4.dp)),
            ) {}
        }
    }
}
