/*
 * Draws a two-bar chart that compares money in with money out. Each bar's height is scaled against
 * the larger absolute value of the two. VerticalBarChart works out both height fractions, then
 * places two VerticalBar columns, a divider, two description labels and two tap overlays in a
 * ConstraintLayout. Each child is tied to its constraints by a string layout id. Each bar animates
 * up from zero to its fraction on first composition, the chart exposes one combined content
 * description, and tapping the area over a bar passes that bar's VerticalBarData to onClick.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.fenletra.businesscashflowcoach.ui.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlin.math.abs

/**
 * Duration of the tween each bar uses to grow from zero to its height fraction.
 */
private const val BAR_EASE_ANIMATION_MS = 600

/**
 * These ids connect each createRefFor in the ConstraintSet to the child carrying the same
 * Modifier.layoutId, so both sides must use the same constant for the constraints to apply.
 */
private const val MONEY_IN_BAR_REF_ID = "moneyInBar"
private const val MONEY_OUT_BAR_REF_ID = "moneyOutBar"
private const val DIVIDER_REF_ID = "divider"
private const val MONEY_IN_LABEL_REF_ID = "moneyInLabel"
private const val MONEY_OUT_LABEL_REF_ID = "moneyOutLabel"
private const val MONEY_IN_OVERLAY_REF_ID = "moneyInOverlay"
private const val MONEY_OUT_OVERLAY_REF_ID = "moneyOutOverlay"

@Composable
fun VerticalBarChart(
    moneyIn: VerticalBarData,
    moneyOut: VerticalBarData,
    onClick: (VerticalBarData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fixed height of the whole chart, which leaves room under maxBarHeight in VerticalBar for the
    // divider and the labels below it.
    val chartHeight = 235.dp
    // The larger absolute value maps to 1.0 and the other value scales against it, so the sign of
    // a value never affects its bar. For example, in 800 and out -400 give 1.0 and 0.5. The result
    // is remembered per pair of inputs and recomputed only when either one changes.
    val (moneyInHeightPercentage, moneyOutHeightPercentage) =
        remember(moneyIn, moneyOut) {
            val largerValueAbs = maxOf(abs(moneyIn.value), abs(moneyOut.value))
            // When both values are zero the division would give NaN, so both bars get zero height
            // instead.
            if (largerValueAbs == 0.0) {
                Pair(0.0, 0.0)
            } else {
                Pair(abs(moneyIn.value) / largerValueAbs, abs(moneyOut.value) / largerValueAbs)
            }
        }
    // One width shared by both tap overlays.
    val overlayWidth = LumenTheme.dimensions.sizing1200

    val barWashConstraintSets =
        ConstraintSet {
            val moneyInBar = createRefFor(MONEY_IN_BAR_REF_ID)
            val moneyOutBar = createRefFor(MONEY_OUT_BAR_REF_ID)
            val divider = createRefFor(DIVIDER_REF_ID)
            val moneyInLabel = createRefFor(MONEY_IN_LABEL_REF_ID)
            val moneyOutLabel = createRefFor(MONEY_OUT_LABEL_REF_ID)
            val moneyInOverlay = createRefFor(MONEY_IN_OVERLAY_REF_ID)
            val moneyOutOverlay = createRefFor(MONEY_OUT_OVERLAY_REF_ID)

            // Each guideline sits at 30% of the width, one measured from the start and one from
            // the end. Linking a bar's start and end to the same guideline centres the bar on that
            // line.
            val startGuideline = createGuidelineFromStart(0.3f)
            val endGuideline = createGuidelineFromEnd(0.3f)

            constrain(moneyInBar) {
                bottom.linkTo(divider.top)
                start.linkTo(startGuideline)
                end.linkTo(startGuideline)
            }

            constrain(moneyOutBar) {
                bottom.linkTo(divider.top)
                start.linkTo(endGuideline)
                end.linkTo(endGuideline)
            }

            // The divider's bottom sits on top of the labels, and both bars rest on the divider's
            // top.
            constrain(divider) {
                bottom.linkTo(moneyInLabel.top)
                bottom.linkTo(moneyOutLabel.top)
            }

            constrain(moneyInLabel) {
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(moneyInBar)
            }

            constrain(moneyOutLabel) {
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(moneyOutBar)
            }

            // Each overlay spans the full chart height at a fixed width centred on its bar, so the
            // tap target covers the bar, the space above it and its label.
            constrain(moneyInOverlay) {
                width = Dimension.value(overlayWidth)
                centerHorizontallyTo(moneyInBar)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }

            constrain(moneyOutOverlay) {
                width = Dimension.value(overlayWidth)
                centerHorizontallyTo(moneyOutBar)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }

    val contentDescription =
        stringResource(
            R.string.summary_chart_content_description,
            moneyIn.contentDescription,
            moneyOut.contentDescription,
        )

    // Merging the descendants and then clearing their semantics leaves one node that reads only
    // the combined description, so the individual bar labels are not announced separately.
    ConstraintLayout(
        constraintSet = barWashConstraintSets,
        modifier =
            modifier
                .fillMaxWidth()
                .height(chartHeight)
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics { this.contentDescription = contentDescription },
    ) {
        VerticalBar(
            heightPercentage = moneyInHeightPercentage,
            color = LumenTheme.colors.chartAccentPrimary,
            modifier = Modifier.layoutId(MONEY_IN_BAR_REF_ID),
            label = moneyIn.label,
        )

        VerticalBar(
            heightPercentage = moneyOutHeightPercentage,
            color = LumenTheme.colors.chartAccentSecondary,
            modifier = Modifier.layoutId(MONEY_OUT_BAR_REF_ID),
            label = moneyOut.label,
        )

        Box(
            modifier =
                Modifier
                    .layoutId(DIVIDER_REF_ID)
                    .fillMaxWidth()
                    .height(LumenTheme.dimensions.strokeWeightThin)
                    .background(LumenTheme.colors.primaryDefault),
        )

        TextBodyBold(
            text = moneyIn.description,
            modifier =
                Modifier
                    .layoutId(MONEY_IN_LABEL_REF_ID)
                    .padding(vertical = LumenTheme.dimensions.spacing100),
            color = LumenTheme.colors.onSurfaceVariant,
        )

        TextBodyBold(
            text = moneyOut.description,
            modifier =
                Modifier
                    .layoutId(MONEY_OUT_LABEL_REF_ID)
                    .padding(vertical = LumenTheme.dimensions.spacing100),
            color = LumenTheme.colors.onSurfaceVariant,
        )

        // The overlays come after the bars and labels, so they are drawn on top and receive taps
        // ahead of the content beneath them.
        Box(
            modifier =
                Modifier
                    .layoutId(MONEY_IN_OVERLAY_REF_ID)
                    .fillMaxSize()
                    .clickable { onClick(moneyIn) },
        )

        Box(
            modifier =
                Modifier
                    .layoutId(MONEY_OUT_OVERLAY_REF_ID)
                    .fillMaxSize()
                    .clickable { onClick(moneyOut) },
        )
    }
}

@Preview
@Composable
private fun VerticalBarChartPreview() {
    FenletraTheme {
        // ToDo: If this is to be used somewhere, fill it out
    }
}

@Composable
private fun VerticalBar(
    color: Color,
    heightPercentage: Double,
    label: String,
    modifier: Modifier = Modifier,
) {
    // Upper bound for each bar column, so a fraction of 1.0 fills at most this height, including
    // the label and tick above the bar.
    val maxBarHeight = 170.dp
    // Only used to trigger the animation.
    var isLoaded by remember { mutableStateOf(false) }
    // The target stays 0 until isLoaded flips, so the bar first appears empty and then eases up to
    // heightPercentage. Later changes to heightPercentage animate from the current value.
    val animationProgress by
        animateFloatAsState(
            targetValue = if (!isLoaded) 0f else heightPercentage.toFloat(),
            animationSpec = tween(durationMillis = BAR_EASE_ANIMATION_MS),
            label = "animationProgress",
        )

    // Keyed on Unit, so this runs once when the bar enters composition, and setting isLoaded
    // starts the grow animation.
    LaunchedEffect(Unit) {
        isLoaded = true
    }

    // Arrangement.Bottom packs the label, tick and bar against the bottom edge, so a growing bar
    // pushes the label upward while its base stays on the divider.
    Column(
        modifier =
            modifier
                // Cap the column height, the bar fills a fraction of it.
                .heightIn(max = maxBarHeight)
                .widthIn(min = LumenTheme.dimensions.sizing1200),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextBody(
            text = label,
            modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing050),
            color = LumenTheme.colors.onSurfaceVariant,
        )

        // A short horizontal tick drawn between the label and the top of the bar.
        Box(
            modifier =
                Modifier
                    .width(LumenTheme.dimensions.spacing800)
                    .height(LumenTheme.dimensions.strokeWeight012)
                    .background(LumenTheme.colors.primaryDefault),
        )

        // fillMaxHeight takes the animated fraction of the height available inside the capped
        // column. For example, progress 0.5 gives roughly half of that space, and progress 0 gives
        // no height apart from the 1dp minimum for non-zero values.
        Box(
            modifier =
                Modifier
                    // Keep a non-zero value visible as at least a thin bar.
                    .heightIn(min = (if (heightPercentage > 0) 1 else 0).dp)
                    .fillMaxHeight(animationProgress)
                    .width(LumenTheme.dimensions.sizing800)
                    .background(color),
        )
    }
}
