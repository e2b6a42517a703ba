/*
 * Draws a clickable dashboard tile that shows one month's money in and money out as two horizontal
 * bars, with a colored legend and formatted amounts beneath them. CashFlowBarChartTile turns the
 * two amounts into width fractions and passes each fraction to HorizontalBar. HorizontalBar grows
 * from zero to that fraction when it first appears and draws outlines on its left and right edges
 * through drawLeftAndRightOutlines. MoneyInfo reuses each bar's color for its Circle, so the
 * legend matches the bars, and ClickableTile supplies the background and the tap handling.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardUiItem
import com.fenletra.core.currency.CurrencyFormat
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import kotlin.math.abs
import kotlin.math.max

/**
 * Duration in milliseconds of the tween that each bar uses to grow in.
 */
private const val BAR_EASE_ANIMATION_MS = 600

/**
 * Tapping anywhere on the tile calls onClick, and item supplies the month and both amounts.
 */
@Composable
fun CashFlowBarChartTile(
    item: CashFlowHubDashboardUiItem.CashFlowHubBarChartUiItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val brand = HoneycombTheme.colors.brand
    val backgroundHighlight = HoneycombTheme.colors.backgroundHighlight
    val month = item.month
    val moneyIn = item.moneyIn
    val moneyOut = item.moneyOut
    // Scale both bars relative to the larger amount so the bigger one spans the full width
    val (moneyInWidthPercentage, moneyOutWidthPercentage) = remember(moneyIn, moneyOut) {
        // Taking abs keeps both fractions in 0..1 even for negative amounts. For example, moneyIn
        // 500 and moneyOut -1000 give a maximum of 1000, so the fractions are 0.5 and 1.0.
        val maximumInAndOut = max(abs(moneyIn), abs(moneyOut))
        // When both amounts are zero, this guard avoids a 0/0 division that would give NaN, and
        // both bars shrink to their minimum width.
        if (maximumInAndOut == 0.0) Pair(0.0, 0.0)
        else Pair(abs(moneyIn) / maximumInAndOut, abs(moneyOut) / maximumInAndOut)
    }
    ClickableTile(modifier = modifier, onClick = onClick) {
        Column(
            modifier = Modifier.padding(
                horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = HoneycombTheme.dimensions.spacing4x
            )
        ) {
            // The month is formatted into the cash_flow_bar_title string resource.
            Text20EmphasisLeft(
                value = stringResource(
                    R.string.cash_flow_bar_title,
                    month
                ),
                modifier = Modifier
                    .padding(bottom = HoneycombTheme.dimensions.spacing2_5x)
                    .testTag("bar_chart_title")
            )
            // The money-in bar uses the brand color, and the MoneyInfo row below repeats that
            // color so the legend matches.
            HorizontalBar(
                color = brand,
                widthPercentage = moneyInWidthPercentage,
                modifier = Modifier
                    .padding(bottom = HoneycombTheme.dimensions.spacing1x)
            )
            HorizontalBar(
                color = backgroundHighlight,
                widthPercentage = moneyOutWidthPercentage,
            )
            MoneyInfo(
                color = brand,
                label = stringResource(R.string.cash_flow_bar_money_in),
                amount = moneyIn,
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing2_5x,
                        bottom = HoneycombTheme.dimensions.spacing1_5x
                    )
            )
            MoneyInfo(
                color = backgroundHighlight,
                label = stringResource(R.string.cash_flow_bar_money_out),
                amount = moneyOut
            )
        }
    }
}

@Composable
private fun Circle(color: Color) {
    Box(
        modifier = Modifier
            .padding(end = HoneycombTheme.dimensions.spacing2x)
            .size(HoneycombTheme.dimensions.sizing16)
            .background(
                color = color,
                shape = CircleShape
            )
            .border(
                width = HoneycombTheme.dimensions.sizing1,
                color = HoneycombTheme.colors.stroke,
                shape = CircleShape
            )
    )
}

@Composable
private fun ClickableTile(modifier: Modifier = Modifier, onClick: () -> Unit, content: @Composable () -> Unit) {
    // The caller's modifier comes first, so its size and placement wrap both the background and
    // the click area.
    Box(
        modifier = modifier
            .background(color = HoneycombTheme.colors.background)
            .clickable {
                onClick()
            }
    ) {
        content()
    }
}

@Composable
private fun HorizontalBar(
    color: Color,
    widthPercentage: Double,
    modifier: Modifier = Modifier
) {
    val strokeColour = HoneycombTheme.colors.stroke
    val strokeWidth = 1.25f.dp
    // The Animatable is remembered and starts at 0, so progress survives recomposition instead of
    // restarting each frame.
    val animationProgress = remember { Animatable(0f) }
    // This is read again on every animation frame and scaled by the target fraction. At progress
    // 0.5 with a fraction of 0.8, the bar fills 0.4 of the width.
    val animationValue = animationProgress.value * widthPercentage.toFloat()
    // The Unit key means the animation runs only once, when the bar enters composition. If
    // widthPercentage changes later, progress stays at 1 and the bar jumps straight to the new
    // width.
    LaunchedEffect(Unit) {
        animationProgress.animateTo(1f, animationSpec = tween(BAR_EASE_ANIMATION_MS))
    }
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = HoneycombTheme.dimensions.spacing0_5x)
            .fillMaxWidth(fraction = animationValue)
            .height(height = HoneycombTheme.dimensions.spacing2_5x)
            .background(color)
            .drawWithContent {
                // The outlines are drawn over the background fill of the bar.
                drawLeftAndRightOutlines(strokeColour, strokeWidth)
            }
            .testTag("cash_flow_bar")
    )
}

@Composable
private fun MoneyInfo(
    color: Color,
    label: String,
    amount: Double,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Circle(color)
        Text14Left(
            value = label,
            textColor = HoneycombTheme.colors.textSecondary
        )
        Text14Right(
            value = CurrencyFormat.formatCurrency(null, amount),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("amount_${label.lowercase().replace(' ', '_')}"),
            textColor = HoneycombTheme.colors.textSecondary
        )
    }
}

@Composable
@Preview
private fun Preview(
    item: CashFlowHubDashboardUiItem.CashFlowHubBarChartUiItem
) {
    // The theme wrapper supplies the colors and dimensions that the tile reads, and the click is a
    // no-op.
    HoneycombTheme {
        CashFlowBarChartTile(item = item, onClick = {})
    }
}

// Draws vertical lines along the left and right edges, inset by half the stroke width
private fun ContentDrawScope.drawLeftAndRightOutlines(strokeColour: Color, strokeWidth: Dp) {
    val sw = strokeWidth.toPx()
    // A stroke is centred on its line, so placing the line at half the stroke width keeps the
    // stroke inside the bounds. At 2.5px, the stroke covers 0 to 2.5 on the left edge.
    val halfSw = sw / 2
    val h = size.height
    val w = size.width

    drawLine(
        color = strokeColour,
        start = Offset(halfSw, 0f),
        end = Offset(halfSw, h),
        strokeWidth = sw
    )

    // The right line mirrors the left one, sitting at w minus half the stroke width. With w = 100
    // and a 2.5px stroke, it sits at x = 98.75.
    drawLine(
        color = strokeColour,
        start = Offset(w - halfSw, 0f),
        end = Offset(w - halfSw, h),
        strokeWidth = sw
    )
}
