/*
 * Draws one period's bar for a cashflow category summary. A fixed-height ConstraintLayout holds a
 * thin divider pinned to its bottom, a bar anchored to that divider and the formatted amount label
 * anchored to the bar's outer end. BarGraph lays out these three pieces and takes the bar color
 * from the config and the selection state. BarView turns the height ratio into an animated dp
 * height, and getShape rounds the bar's outer corners. The sign of barHeightRatio decides the
 * direction in each of these steps.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.BarGraphConfig
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodDataUiContent
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.getBarColor
import kotlin.math.abs

@Suppress("LongMethod")
@Composable
fun BarGraph(
    modifier: Modifier = Modifier,
    periodData: PeriodDataUiContent,
    isSelected: Boolean,
    barGraphConfig: BarGraphConfig,
) {
    // The graph's minimum width and its fixed height both come from dimension resources in the
    // config.
    val graphModifier =
        modifier
            .widthIn(min = dimensionResource(barGraphConfig.minBarGraphWidth))
            .height(dimensionResource(barGraphConfig.graphViewHeight))

    ConstraintLayout(modifier = graphModifier) {
        val (bar, amount, divider) = createRefs()

        val dividerModifier =
            Modifier
                .constrainAs(divider) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // Stretches the divider across the full width between the parent's start and
                    // end.
                    width = Dimension.fillToConstraints
                }.height(dimensionResource(R.dimen.sizing1))
                .background(HoneycombTheme.colors.divider)

        // Positive bars grow upwards from the divider, negative ones downwards.
        val barModifier =
            Modifier.constrainAs(bar) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                if (periodData.barHeightRatio >= 0) {
                    bottom.linkTo(divider.top)
                } else {
                    top.linkTo(divider.bottom)
                }
            }

        val amountModifier =
            Modifier
                .constrainAs(amount) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Keeps the label at the bar's far end, above a positive bar and below a
                    // negative one, so it follows the animated height.
                    if (periodData.barHeightRatio >= 0) {
                        bottom.linkTo(bar.top)
                    } else {
                        top.linkTo(bar.bottom)
                    }
                }.padding(dimensionResource(R.dimen.spacing0_5x))

        Box(dividerModifier)
        BarView(
            modifier = barModifier,
            color = barGraphConfig.getBarColor(isSelected),
            barHeightRatio = periodData.barHeightRatio,
            config = barGraphConfig,
        )

        Text16Center(
            value = periodData.formattedAmount,
            modifier = amountModifier,
        )
    }
}

@Composable
private fun BarView(
    modifier: Modifier,
    color: Color,
    barHeightRatio: Double,
    config: BarGraphConfig,
) {
    val maxHeight = dimensionResource(config.barHeight.maximumHeightRes)
    val minHeight = dimensionResource(config.barHeight.minimumHeightRes)

    // Keeps the ratio's sign, so a 100dp maximum with a ratio of -0.4 gives -40f. The value is
    // recomputed only when the ratio changes.
    val calculatedHeight = remember(barHeightRatio) { (maxHeight.value * barHeightRatio).toFloat() }

    // Bars smaller than the minimum height (or empty) are shown at the minimum height.
    val adjustedBarHeight =
        remember(barHeightRatio) {
            // Any value whose magnitude is not above the minimum is replaced by the minimum. With
            // an 8dp minimum, -5 becomes 8 and a ratio of 0 also becomes 8. A value of -40 passes
            // through unchanged and is made positive later by abs.
            calculatedHeight.takeIf { abs(it) > minHeight.value && abs(it) > 0f } ?: minHeight.value
        }

    // Created once and kept across ratio changes, so a new ratio animates from the current height.
    // Only the first composition starts from zero.
    val animatableBarHeight = remember { Animatable(0f) }
    // Quadratic ease-in: at half the duration the bar has covered a quarter of the distance.
    val customEasing = Easing { input -> input * input }

    // Keyed on the ratio, so a new ratio cancels the running animation and starts another.
    LaunchedEffect(barHeightRatio) {
        // Height is always animated as a positive magnitude over 800 ms. Whether the bar grows up
        // or down comes only from the constraints in BarGraph.
        animatableBarHeight.animateTo(abs(adjustedBarHeight), tween(800, easing = customEasing))
    }
    Box(
        modifier =
        modifier
            .width(dimensionResource(R.dimen.spacing4x))
            .background(
                color,
                shape = getShape(barHeightRatio >= 0),
            ).height(animatableBarHeight.value.dp),
    )
}

/**
 * A positive bar grows upward, so its top corners are rounded. A negative bar grows downward and
 * gets rounded bottom corners instead.
 */
@Composable
private fun getShape(isPositive: Boolean): RoundedCornerShape =
    if (isPositive) {
        RoundedCornerShape(
            topStart = dimensionResource(R.dimen.corner_radius_rounded_default),
            topEnd = dimensionResource(R.dimen.corner_radius_rounded_default),
        )
    } else {
        RoundedCornerShape(
            bottomStart = dimensionResource(R.dimen.corner_radius_rounded_default),
            bottomEnd = dimensionResource(R.dimen.corner_radius_rounded_default),
        )
    }
