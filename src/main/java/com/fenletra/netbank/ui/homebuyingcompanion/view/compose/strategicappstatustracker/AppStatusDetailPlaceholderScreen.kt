/*
 * Draws a vertically scrolling skeleton layout of circles and rounded bars, all painted with one
 * animated gradient brush. The screen calls getShimmerBrush once and passes the same Brush to
 * every shape, so all shapes shimmer in step. The layout is a header block (a large circle over
 * two bars), a divider, five identical rows, and a blank spacer at the bottom. Each row pairs a
 * small circle with a column of two bars and an inset divider. Every size and color comes from
 * HoneycombTheme, so the screen must be composed inside that theme, as the preview does.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Length in milliseconds of one sweep of the gradient's end edge from TRANSLATE_INITIAL_VALUE to
 * TRANSLATE_TARGET_VALUE.
 */
private const val ANIMATION_DURATION = 1500
private const val GRADIENT_START_X = 0.0f
private const val TRANSLATE_INITIAL_VALUE = 0.0f
/**
 * End position in pixels of the gradient at the end of each cycle; across 1500 ms with linear
 * easing the edge moves 4 px per millisecond.
 */
private const val TRANSLATE_TARGET_VALUE = 6000.0f

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun AppStatusDetailPlaceholderPreview() {
    HoneycombTheme {
        AppStatusDetailPlaceholderScreen()
    }
}

@Composable
fun AppStatusDetailPlaceholderScreen() {

    // The animated value is read during composition inside getShimmerBrush, so each animation
    // frame recomposes this function and hands a new Brush to every shape below.
    val brush = getShimmerBrush()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(HoneycombTheme.colors.background)
    ) {
        ShimmerCircularSectionItem(
            Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(top = HoneycombTheme.dimensions.spacing3x),
            brush,
            HoneycombTheme.dimensions.spacing10x
        )

        ShimmerSectionItem(
            Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(
                    top = HoneycombTheme.dimensions.spacing1_5x,
                    start = HoneycombTheme.dimensions.spacing14x,
                    end = HoneycombTheme.dimensions.spacing14x
                ),
            brush,
            HoneycombTheme.dimensions.spacing2_5x
        )

        ShimmerSectionItem(
            Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(
                    top = HoneycombTheme.dimensions.spacing1_5x,
                    start = HoneycombTheme.dimensions.spacing8x,
                    end = HoneycombTheme.dimensions.spacing8x
                ),
            brush,
            HoneycombTheme.dimensions.spacing1_5x
        )

        Divider(
            Modifier
                .fillMaxWidth()
                .padding(top = HoneycombTheme.dimensions.spacing4x)
        )


        ShowNextRows(brush)


        // This spacer has no background, so it only reserves empty space of height spacing14x
        // after the last row.
        Spacer(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing1x,
                    top = HoneycombTheme.dimensions.spacing4x,
                    end = HoneycombTheme.dimensions.spacing14x
                )
                .height(HoneycombTheme.dimensions.spacing14x)
                .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
                .fillMaxWidth()
                .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
        )
    }
}

@Composable
private fun ShimmerCircularSectionItem(modifier: Modifier, brush: Brush, size: Dp) {

    // The caller's modifier comes first, so its padding lies outside the circle; clip precedes
    // background, so the brush fills only a circle whose diameter is size.
    Spacer(
        modifier = modifier
            .clip(CircleShape)
            .size(size)
            .background(brush)
    )
}

@Composable
private fun ShimmerSectionItem(modifier: Modifier, brush: Brush, height: Dp) {
    // The horizontal padding is applied after fillMaxWidth but before background, so the painted
    // bar is inset by spacing2x on each side within the measured width.
    Spacer(
        modifier = modifier
            .height(height)
            .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
            .background(brush)
    )
}

@Composable
private fun ShowColumnData(brush: Brush) {
    // Fills the space to the right of a row's circle with a taller bar, a thinner bar that ends
    // further from the edge, and an inset divider.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(HoneycombTheme.colors.background)
    ) {

        ShimmerSectionItem(
            Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing2x,
                    start = HoneycombTheme.dimensions.spacing1x,
                    end = HoneycombTheme.dimensions.spacing10x
                ),
            brush,
            HoneycombTheme.dimensions.spacing2_5x
        )
        ShimmerSectionItem(
            Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing1x,
                    start = HoneycombTheme.dimensions.spacing1x,
                    end = HoneycombTheme.dimensions.spacing14x,
                ),
            brush,
            HoneycombTheme.dimensions.spacing1x
        )



        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = HoneycombTheme.dimensions.spacing4x,
                    start = HoneycombTheme.dimensions.spacing2_5x,
                    end = HoneycombTheme.dimensions.spacing8x
                )
        )


    }
}

@Composable
private fun ShowNextRows(brush: Brush) {
    // Five identical placeholder rows; the number of calls sets the row count.
    ShowSubsequentRow(brush)
    ShowSubsequentRow(brush)
    ShowSubsequentRow(brush)
    ShowSubsequentRow(brush)
    ShowSubsequentRow(brush)
}

@Composable
private fun ShowSubsequentRow(brush: Brush) {
    // height(IntrinsicSize.Max) sizes the row to its tallest child's intrinsic height.
    Row(
        modifier = Modifier
            .padding(start = HoneycombTheme.dimensions.spacing2x)
            .wrapContentHeight()
            .fillMaxHeight()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        ShimmerCircularSectionItem(
            Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
            brush,
            HoneycombTheme.dimensions.spacing3x
        )
        ShowColumnData(brush)
    }
}

@Composable
private fun getShimmerBrush(): Brush {
    // The pattern background, highlight, background puts the bright band midway between the
    // gradient's start and end.
    val shimmerColors = listOf(
        HoneycombTheme.colors.placeholderBackground,
        HoneycombTheme.colors.placeholderHighlight,
        HoneycombTheme.colors.placeholderBackground
    )

    val transition = rememberInfiniteTransition()
    // The value runs linearly from 0 to 6000 over 1500 ms, then Restart jumps it straight back to
    // 0 with no reverse pass. For example, at 750 ms the value is 3000.
    val translateAnim = transition.animateFloat(
        initialValue = TRANSLATE_INITIAL_VALUE,
        targetValue = TRANSLATE_TARGET_VALUE,
        animationSpec = infiniteRepeatable(
            animation = tween(ANIMATION_DURATION, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )


    // startX stays at 0 and only endX moves, so the gradient stretches rather than slides. At 750
    // ms the gradient spans 0 to 3000 px and the highlight sits at 1500 px. Past endX, the default
    // clamp tiling repeats the last color, placeholderBackground.
    return Brush.horizontalGradient(
        colors = shimmerColors,
        startX = GRADIENT_START_X,
        endX = translateAnim.value
    )
}
