/*
 * Draws a horizontally scrolling row of per-period spend bars with a dashed average line and an
 * average amount label laid over them. TransactionCategoryAverageView is the entry point: it wraps
 * SummaryChartView in a Box and, only when the average ratio is positive, gets a vertical offset
 * from getAverageLineYAxisOffset and animates the line and label down to it. Tapping a bar scrolls
 * the shared PagerState to that bar's index, while the caller's selectedIndex decides which bar is
 * announced as selected.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets.spend

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Right
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.BarGraphConfig
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodSummaryUiContent
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.getBarAccessibilityActionTemplateRes
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.getBarWithAverageContentDescriptionTemplateRes
import kotlin.math.abs
import kotlinx.coroutines.launch

@Composable
fun AverageLine(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = dimensionResource(R.dimen.money_bar_dashed_indicator_line_height),
    dashLength: Dp = dimensionResource(R.dimen.money_bar_dashed_indicator_line_height),
    gapLength: Dp = dimensionResource(R.dimen.money_bar_dashed_indicator_line_dash_gap),
    color: Color = colorResource(R.color.infographicBackgroundAlt),
) {
    // The line is drawn at y = 0 of the canvas, so its height on screen comes entirely from the
    // offset modifier the caller passes in.
    Canvas(modifier = modifier) {
        // Intervals alternate on and off lengths in pixels, and phase 0 starts the pattern with a
        // dash at x = 0.
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashLength.toPx(), gapLength.toPx()),
            phase = 0f,
        )
        drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = size.width, y = 0f),
            strokeWidth = strokeWidth.toPx(),
            pathEffect = pathEffect,
        )
    }
}

@Composable
fun SummaryChartView(
    modifier: Modifier,
    pagerState: PagerState,
    lazyListState: LazyListState,
    selectedIndex : Int,
    uiContent: PeriodSummaryUiContent,
    barGraphConfig: BarGraphConfig,
    barPadding: Int
) {
    // This scope is tied to the composition, so a scroll animation started by a tap is cancelled
    // if the row leaves composition.
    val coroutineScope = rememberCoroutineScope()
    LazyRow(
        modifier = modifier.fillMaxWidth().testTag("CategorySummaryList"),
        state = lazyListState,
    ) {
        itemsIndexed(
            items = uiContent.periodData,
        ) { index, periodDataItem ->
            val isSelected = index == selectedIndex
            // takeIf yields null for unselected bars and orEmpty turns that into an empty state
            // description, so only the selected bar announces a state.
            val selectedDescription = stringResource(id = com.fenletra.moneymanagement.cashflow.ui.R.string.cash_flow_graph_item_selected_description).takeIf {
                isSelected
            }.orEmpty()

            // Template arguments are the start date, the period amount and then the average
            // amount, in that order.
            val barDescriptionContentDescription: String = stringResource(
                uiContent.categoryType.getBarWithAverageContentDescriptionTemplateRes(),
                periodDataItem.formattedStartDate,
                periodDataItem.formattedAmount,
                uiContent.average.averageAmount,
            )
            val actionDescription: String = stringResource(
                uiContent.categoryType.getBarAccessibilityActionTemplateRes(),
                periodDataItem.formattedStartDate,
            )


            // Only the last bar gets the extra end padding
            val endPadding = if (index == uiContent.periodData.lastIndex) {
                // barPadding is a dimension resource id, not a size, so it is resolved here.
                dimensionResource(barPadding)
            } else {
                0.dp
            }
            SpendPeriodSummaryInfo(
                Modifier
                    .testTag("CategorySummary$index")
                    .clickable(
                        onClickLabel = actionDescription
                    ) {
                        // animateScrollToPage suspends, and the click callback is not a suspend
                        // function, so the scroll runs in a launched coroutine.
                        coroutineScope.launch{
                            pagerState.animateScrollToPage(index)
                        }
                    }
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the bar's child semantics, so a screen reader
                        // hears only this combined description, a button role and the state text.
                        this.contentDescription = barDescriptionContentDescription
                        this.role = Role.Button
                        this.stateDescription = selectedDescription
                    },
                isSelected,
                periodDataItem,
                barGraphConfig,
                endPadding
            )

        }
    }
}


@Composable
fun TransactionCategoryAverageView(
    modifier: Modifier,
    pagerState: PagerState,
    lazyListState: LazyListState,
    selectedIndex: Int,
    uiContent: PeriodSummaryUiContent,
    barGraphConfig: BarGraphConfig,
) {
    val averageHeightRatio = uiContent.average.averageHeightRatio
    Box(modifier = modifier.fillMaxWidth()) {
        // Chooses the last bar's end padding: spacing4x when an average is drawn, spacing0x
        // otherwise. With no key, remember keeps the choice from the first composition.
        val spacing = remember { if (averageHeightRatio > 0.00) R.dimen.spacing4x else R.dimen.spacing0x }
        SummaryChartView(modifier, pagerState, lazyListState, selectedIndex, uiContent, barGraphConfig, spacing)
        // A ratio of zero or below draws neither the line nor the label.
        if (averageHeightRatio > 0.00) {

            // Example: graph height 200, max bar height 160, ratio 0.5 gives 80 - 200 = -120, so
            // the line sits 120dp below the top of the Box.
            val yAxisOffset = getAverageLineYAxisOffset(
                barGraphConfig = barGraphConfig,
                averageHeightRatio = averageHeightRatio,
            )
            val averageYAxisOffset = abs(yAxisOffset).dp
            val bottomPadding = dimensionResource(R.dimen.spacing3x)
            // The label's target is the line's offset minus spacing3x, which places the text that
            // far above the line.
            val difference = averageYAxisOffset - bottomPadding

            // The value is stored as dp in a Float and starts at 0, so on first composition the
            // line slides down from the top.
            val animatedLineHeightDp = remember {
                Animatable(0f)
            }

            val animatedTextHeightDp = remember {
                Animatable(0f)
            }

            val customEasing = remember {
                // A quadratic ease-in: halfway through the 800ms, the line has covered a quarter
                // of the distance.
                Easing { linear ->
                    linear * linear
                }
            }

            // Keyed on the ratio, so a new average restarts the animation from the line's current
            // position.
            LaunchedEffect(averageHeightRatio) {
                animatedLineHeightDp.animateTo(
                    targetValue = abs(yAxisOffset),
                    animationSpec = tween(
                        durationMillis = 800,
                        easing = customEasing,
                    )
                )
            }

            // Keyed on the Dp difference; abs keeps the target positive even when the padding is
            // larger than the line offset.
            LaunchedEffect(difference) {

                animatedTextHeightDp.animateTo(
                    targetValue = abs(difference.value),
                    animationSpec = tween(
                        durationMillis = 800,
                        easing = customEasing,
                    )
                )
            }
            AverageLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset {
                        // The lambda form of offset reads the animated value during placement and
                        // converts dp to pixels on every frame.
                        IntOffset(0, y = animatedLineHeightDp.value.dp.roundToPx())
                    }
                    .padding(end = dimensionResource(R.dimen.spacing1_5x)),
            )
            // Semantics are cleared because each bar's description already includes the average
            // amount.
            Text16Right(
                value = uiContent.average.averageAmount,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = dimensionResource(R.dimen.spacing1_5x))
                    .offset {
                        IntOffset(0, y = animatedTextHeightDp.value.dp.roundToPx())
                    }
                    .testTag("averageAmount")
                    .clearAndSetSemantics { }
            )
        }
    }
}

@Composable
private fun getAverageLineYAxisOffset(
    barGraphConfig: BarGraphConfig,
    averageHeightRatio: Double,
): Float {
    // .value gives dp numbers, not pixels, so the returned offset is in dp.
    val maxBarHeight = dimensionResource(barGraphConfig.barHeight.maximumHeightRes).value
    val graphViewHeight = dimensionResource(barGraphConfig.graphViewHeight).value
    // Cached per ratio. A change in bar height alone does not recompute it.
    val averageHeightFromGraphBottom = remember(averageHeightRatio) { (averageHeightRatio * maxBarHeight).toFloat() }
    // Subtracting the full graph height makes the result negative whenever the average lies below
    // the top of the view. The caller uses its absolute value.
    val offsetFromTop = averageHeightFromGraphBottom - graphViewHeight

    return offsetFromTop
}
