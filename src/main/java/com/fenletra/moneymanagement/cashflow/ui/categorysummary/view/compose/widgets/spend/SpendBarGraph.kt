/*
 * Draws one animated bar of a spending bar graph. SpendBarGraph reserves a box at least
 * minBarGraphWidth wide and graphViewHeight tall, then bottom-aligns SpendBarView in it so bars
 * grow upward from a shared baseline. SpendBarView scales the configured maximum bar height by
 * periodData.barHeightRatio and raises any result at or below the minimum height to that minimum.
 * It then animates the bar from its current height to that target over 800 ms.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets.spend

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.BarGraphConfig
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodDataUiContent
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.getBarColor
import kotlin.math.abs

@Composable
fun SpendBarGraph(
    modifier: Modifier = Modifier,
    periodData: PeriodDataUiContent,
    isTablet: Boolean,
    barGraphConfig: BarGraphConfig,
) {
    Box(
        modifier = modifier
            .widthIn(min = dimensionResource(barGraphConfig.minBarGraphWidth))
            .height(dimensionResource(barGraphConfig.graphViewHeight))
    ) {
        SpendBarView(
            modifier = Modifier.align(Alignment.BottomCenter),
            barHeightRatio = periodData.barHeightRatio,
            barColor = barGraphConfig.getBarColor(isTablet),
            config = barGraphConfig
        )
    }
}

@Composable
private fun SpendBarView(
    modifier: Modifier,
    barColor: Color,
    barHeightRatio: Double,
    config: BarGraphConfig
) {
    val maxHeight = dimensionResource(config.barHeight.maximumHeightRes)
    val minHeight = dimensionResource(config.barHeight.minimumHeightRes)
    // Dp value times the ratio, so a 100dp maximum with ratio 0.4 gives 40. The cached result is
    // recomputed only when barHeightRatio changes.
    val actualHeight = remember(barHeightRatio) { (maxHeight.value * barHeightRatio).toFloat() }
    // Bars that would be too small to see are drawn at the minimum height
    val adjustedBarHeight = remember(barHeightRatio) {
        when {
            // With a 100dp maximum and an 8dp minimum, ratio 0.05 gives 5, which is not above 8,
            // so 8 is used. Ratio 0 also falls back to 8. A negative ratio keeps its sign here,
            // and the abs at the animation target turns it positive.
            abs(actualHeight) > minHeight.value && abs(actualHeight) > 0f -> {
                actualHeight
            }

            else -> {
                minHeight.value
            }
        }
    }

    // Starts at 0 and survives recomposition, so the first showing grows from zero and later ratio
    // changes animate from the height already reached.
    val animatableBarHeight = remember { Animatable(0f) }
    // Quadratic ease-in maps progress t to t squared, so halfway through the 800 ms the bar has
    // covered a quarter of the distance.
    val customEasing = remember { Easing { it * it } }
    // Keyed on the ratio, so a new ratio cancels any running animation and starts a fresh one
    // toward the new target.
    LaunchedEffect(barHeightRatio) {
        animatableBarHeight.animateTo(
            targetValue = abs(adjustedBarHeight),
            animationSpec = tween(
                durationMillis = 800,
                easing = customEasing,
            )
        )
    }
    // The height is read from the animatable on every frame. The rounded background is applied
    // before the height, so it covers the bar's full animated size.
    Box(
        modifier = modifier
            .width(dimensionResource(R.dimen.spacing4x))
            .background(
                color = barColor,
                shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded_default))
            )
            .height(animatableBarHeight.value.dp)
    )
}
