/*
 * Draws a two-bar chart that compares money in with money out, scaling each bar against the larger
 * absolute value of the two. VerticalBarChart works out both height fractions and places the
 * children in a ConstraintLayout, matching each child to its constraints by a shared layoutId
 * string. The children are two VerticalBar composables, a divider, two fixed labels and two
 * clickable overlays. Each VerticalBar animates its filled box from zero up to its fraction when
 * it first enters composition. Tapping an overlay passes the matching VerticalBarData to onClick.
 */
package com.fenletra.businesscashflow.ui.utils.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import com.fenletra.businesscashflow.ui.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlin.math.abs
import kotlin.math.max

/**
 * Duration of the tween that grows each bar from zero to its target height.
 */
private const val BAR_EASE_ANIMATION_MS = 600
/**
 * Each ID is used twice: in createRefFor inside setupConstrainRef and in Modifier.layoutId on a
 * child. Both uses must hold the same string for that child to get its constraints.
 */
private const val DIVIDER_REF_ID = "divider"
private const val MONEY_IN_BAR_REF_ID = "moneyInBar"
private const val MONEY_IN_LABEL_REF_ID = "moneyInLabel"
private const val MONEY_IN_OVERLAY_REF_ID = "moneyInOverlay"
private const val MONEY_OUT_BAR_REF_ID = "moneyOutBar"
private const val MONEY_OUT_LABEL_REF_ID = "moneyOutLabel"
private const val MONEY_OUT_OVERLAY_REF_ID = "moneyOutOverlay"

/**
 * Caller supplies both bars' data and gets back whichever one was tapped. Only the value, label
 * and contentDescription of each VerticalBarData are read here.
 */
@Composable
fun VerticalBarChart(
    moneyIn: VerticalBarData,
    moneyOut: VerticalBarData,
    onClick: (VerticalBarData) -> Unit
) {
    // Each bar's height relative to the larger of the two absolute values
    val (moneyInPercentage, moneyOutPercentage) = remember(moneyIn, moneyOut) {
        // Example: moneyIn 300 and moneyOut -150 give a maxValue of 300 and fractions 1.0 and 0.5.
        // Because of abs, a negative value still draws an upward bar.
        val maxValue = max(abs(moneyIn.value), abs(moneyOut.value))
        // When both values are zero this returns two zero fractions instead of dividing 0 by 0,
        // which would give NaN.
        if (maxValue == 0.0) {
            0.0 to 0.0
        } else {
            abs(moneyIn.value) / maxValue to abs(moneyOut.value) / maxValue
        }
    }
    // Fixed width of each clickable overlay, and also the minimum width of each VerticalBar
    // column.
    val sizing = LumenTheme.dimensions.sizing1200

    // Local extension so the constraint code can capture sizing. It runs inside the ConstraintSet
    // builder.
    fun ConstraintSetScope.setupConstrainRef() {
        val moneyInBarRef = createRefFor(MONEY_IN_BAR_REF_ID)
        val moneyOutBarRef = createRefFor(MONEY_OUT_BAR_REF_ID)
        val dividerRef = createRefFor(DIVIDER_REF_ID)
        val moneyInLabelRef = createRefFor(MONEY_IN_LABEL_REF_ID)
        val moneyOutLabelRef = createRefFor(MONEY_OUT_LABEL_REF_ID)
        val moneyInOverlayRef = createRefFor(MONEY_IN_OVERLAY_REF_ID)
        val moneyOutOverlayRef = createRefFor(MONEY_OUT_OVERLAY_REF_ID)
        // Vertical guidelines at 30% from each side; each bar is centred on one of them
        val maxBarHeight30 = createGuidelineFromStart(0.3f)
        // Placed 30% from the end, that is 70% from the start, so the money out bar mirrors the
        // money in bar.
        val maxBarHeight70 = createGuidelineFromEnd(0.3f)

        // Linking both start and end to the same guideline centres the bar on it. Anchoring the
        // bottom to the divider's top makes the bar stand on the divider and grow upward.
        constrain(moneyInBarRef) {
            bottom.linkTo(dividerRef.top)
            start.linkTo(maxBarHeight30)
            end.linkTo(maxBarHeight30)
        }

        constrain(moneyOutBarRef) {
            bottom.linkTo(dividerRef.top)
            start.linkTo(maxBarHeight70)
            end.linkTo(maxBarHeight70)
        }

        // Puts the divider directly above the text labels.
        constrain(dividerRef) {
            bottom.linkTo(moneyInLabelRef.top)
            bottom.linkTo(moneyOutLabelRef.top)
        }

        // Label sits at the bottom of the chart, centred under its own bar.
        constrain(moneyInLabelRef) {
            bottom.linkTo(parent.bottom)
            centerHorizontallyTo(moneyInBarRef)
        }

        constrain(moneyOutLabelRef) {
            bottom.linkTo(parent.bottom)
            centerHorizontallyTo(moneyOutBarRef)
        }

        // Overlay runs the full chart height at a fixed width, centred on its bar. The tap target
        // therefore covers the bar, the empty space above it and its label below.
        constrain(moneyInOverlayRef) {
            width = Dimension.value(sizing)
            centerHorizontallyTo(moneyInBarRef)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        constrain(moneyOutOverlayRef) {
            width = Dimension.value(sizing)
            centerHorizontallyTo(moneyOutBarRef)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

    // Chart height is fixed at 235dp. Each bar column inside is capped at 170dp by VerticalBar.
    ConstraintLayout(
        constraintSet = ConstraintSet { setupConstrainRef() },
        modifier = Modifier
            .fillMaxWidth()
            .height(235.dp)
    ) {
        // This label is the caller's text drawn above the bar. The fixed text below the divider
        // comes from string resources.
        VerticalBar(
            color = LumenTheme.colors.chartAccentPrimary,
            heightPercentage = moneyInPercentage,
            label = moneyIn.label,
            modifier = Modifier.layoutId(MONEY_IN_BAR_REF_ID)
        )

        VerticalBar(
            color = LumenTheme.colors.chartAccentSecondary,
            heightPercentage = moneyOutPercentage,
            label = moneyOut.label,
            modifier = Modifier.layoutId(MONEY_OUT_BAR_REF_ID)
        )

        // Thin full-width line that the two bars stand on.
        Box(
            modifier = Modifier
                .layoutId(DIVIDER_REF_ID)
                .fillMaxWidth()
                .height(LumenTheme.dimensions.strokeWeightThin)
                .background(LumenTheme.colors.primaryDefault)
        )

        // Fixed caption under the money in bar, padded vertically so it clears the divider.
        TextBody(
            stringResource(R.string.business_cash_flow_summary_bar_chart_money_in_label),
            modifier = Modifier
                .layoutId(MONEY_IN_LABEL_REF_ID)
                .padding(vertical = LumenTheme.dimensions.spacing100),
            color = LumenTheme.colors.onSurfaceVariant
        )

        TextBody(
            stringResource(R.string.business_cash_flow_summary_bar_chart_money_out_label),
            modifier = Modifier
                .layoutId(MONEY_OUT_LABEL_REF_ID)
                .padding(vertical = LumenTheme.dimensions.spacing100),
            color = LumenTheme.colors.onSurfaceVariant
        )

        // Full-height clickable overlay over the money in bar
        Box(
            modifier = Modifier
                .layoutId(MONEY_IN_OVERLAY_REF_ID)
                .fillMaxHeight()
                .semantics { this.contentDescription = moneyIn.contentDescription }
                .clickable { onClick(moneyIn) }
        )

        // Full-height clickable overlay over the money out bar
        Box(
            modifier = Modifier
                .layoutId(MONEY_OUT_OVERLAY_REF_ID)
                .fillMaxHeight()
                .semantics { this.contentDescription = moneyOut.contentDescription }
                .clickable { onClick(moneyOut) }
        )
    }
}

/**
 * Stacks, from top to bottom, the label, a short cap line and the coloured bar. The bar's height
 * is the animated share of the height the column offers it.
 */
@Composable
private fun VerticalBar(
    color: Color,
    heightPercentage: Double,
    label: String,
    modifier: Modifier = Modifier
) {
    // Starts false so the first frame targets 0. The LaunchedEffect below then flips it, which
    // starts the animation. The flag is remembered, so later changes to heightPercentage animate
    // from the current height and not from zero.
    val isValueLoaded = remember { mutableStateOf(false) }

    val animationProgress by animateFloatAsState(
        targetValue = if (isValueLoaded.value) heightPercentage.toFloat() else 0f,
        animationSpec = tween(
            durationMillis = BAR_EASE_ANIMATION_MS
        ),
        label = "animationProgress"
    )

    // Keyed on Unit, so this runs once each time the bar enters composition.
    LaunchedEffect(Unit) {
        isValueLoaded.value = true
    }

    // The minimum width matches the overlay width, so a bar column is never narrower than its tap
    // target.
    Column(
        modifier = modifier
            .heightIn(max = 170.dp)
            .widthIn(min = LumenTheme.dimensions.sizing1200),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextBody(
            text = label,
            modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing050),
            color = LumenTheme.colors.onSurfaceVariant
        )
        // Short line across the top of the bar, drawn in the same colour as the divider.
        Box(
            modifier = Modifier
                .width(LumenTheme.dimensions.spacing800)
                .height(LumenTheme.dimensions.strokeWeight012)
                .background(LumenTheme.colors.primaryDefault),
        )
        // Any positive fraction gets at least 1dp, so a very small value stays visible. A zero
        // fraction gets no minimum and no visible height.
        Box(
            modifier = Modifier
                .heightIn(min = (if (heightPercentage > 0.0) 1 else 0).dp)
                .fillMaxHeight(animationProgress)
                .width(LumenTheme.dimensions.sizing800)
                .background(color),
        )
    }
}

/**
 * The preview renders only an empty themed surface, with no chart inside it.
 */
@Preview(showBackground = true)
@Composable
private fun BarChartPreview() {
    FenletraTheme {
        Surface(color = MaterialTheme.colorScheme.background) {}
    }
}
