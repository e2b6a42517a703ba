/*
 * Draws a bordered, horizontally scrollable row of vertical bars, each with its display text above
 * and its resolved label below. BarChart owns the scroll state and one shared pixel height. Every
 * BarItem reads that height as its label's minimum and writes its measured label height back into
 * it. Bar turns each entry's value into a height scaled by the config's maximum bar height. Bar
 * text is laid out with the font scale fixed at 1.
 */
package com.fenletra.assistant.ui.view.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import kotlin.math.max

@Composable
fun BarChart(modifier: Modifier = Modifier, bars: List<BarData>, config: BarChartConfig = BarChartConfig()) {
    val scrollState = rememberScrollState()
    // Tallest label height seen so far, in pixels. It starts at 0, so labels have no minimum until
    // the first one is measured. It is shared by every BarItem.
    val minHeightPx = remember { mutableIntStateOf(0) }
    val minHeightInDp = with(LocalDensity.current) { minHeightPx.intValue.toDp() }
    // The border comes before horizontalScroll, so it stays fixed while the bars scroll inside it,
    // and the paddings after it pad the scrolled content. heightIn keeps the chart at least
    // graphViewHeight tall even when the list is empty.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(HoneycombTheme.dimensions.sizing1, HoneycombTheme.colors.iconSecondaryAlt),
                shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing1x),
            )
            .horizontalScroll(scrollState)
            .heightIn(min = toDp(config.graphViewHeight))
            .padding(horizontal = HoneycombTheme.dimensions.spacing1x)
            .padding(vertical = HoneycombTheme.dimensions.spacing2x),
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom,
    ) {
        bars.forEach { data ->
            BarItem(
                data = data,
                config = config,
                minHeightInDp = minHeightInDp,
                minHeightPx = minHeightPx,
            )
        }
    }
}

@Composable
private fun Bar(value: Float, color: Color, maxHeight: Dp) {
    // Height is value times the dp number of maxHeight, so a value of 0.5 with a 120.dp maximum
    // gives a 60.dp bar.
    val height = remember(value) {
        value * maxHeight.value
    }
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(
                color,
                shape = RoundedCornerShape(
                    topStart = HoneycombTheme.dimensions.spacing0_5x,
                    topEnd = HoneycombTheme.dimensions.spacing0_5x,
                ),
            ),
    )
}

@Composable
private fun BarItem(data: BarData, config: BarChartConfig, minHeightInDp: Dp, minHeightPx: MutableIntState) {
    // Every bar column takes this fixed width from the config's dimension resource.
    val width = dimensionResource(id = config.barWidth)
    // Label and value are joined by two spaces. clearAndSetSemantics below makes accessibility
    // read the whole bar as this one description instead of its child texts.
    val contentDescription = stringResource(id = data.barInfo.label) + "  " + data.displayValue
    // Bar texts ignore the system font scale.
    CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, fontScale = 1f)) {
        Row(
            modifier = Modifier
                .clearAndSetSemantics {
                    this.contentDescription = contentDescription
                }
                .width(width)
                .testTag(stringResource(data.barInfo.label)),
        ) {
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text12Center(value = data.displayValue)
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
                Bar(
                    value = data.value,
                    color = data.getBarColor(),
                    maxHeight = toDp(config.maxBarGraphHeight),
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
                // All labels grow to the tallest label's height so the bars stay aligned.
                Text12Center(
                    value = stringResource(id = data.barInfo.label),
                    modifier = Modifier
                        .heightIn(min = minHeightInDp)
                        .onSizeChanged {
                            // Only the largest measured height is kept, so the state only grows:
                            // labels of 40px and 58px leave it at 58, which recomposes the chart
                            // and raises the 40px label to the same minimum.
                            minHeightPx.intValue = max(minHeightPx.intValue, it.height)
                        },
                )
            }
        }
    }
}

@Previews
@Composable
fun BarChartPreview() {
    HoneycombTheme {
    }
}
