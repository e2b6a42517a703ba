/*
 * Draws a horizontally scrolling chart in which each item is a fixed-height column holding a
 * label, a thin divider and a bar hanging below it, sized against the largest absolute amount.
 * VerticalListBarChart works out that maximum and the selected index once per items list, scrolls
 * the selected bar into view, and hands each item to VerticalListBarChartItem. Each item places
 * its pieces by layout IDs that createConstraintSet links top to bottom: label, divider, bar, then
 * the selected amount's text. Touch and accessibility clicks on an item both call onClickAction
 * with that item's data.
 */
package com.fenletra.businesscashflow.ui.utils.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.fenletra.lumen.chips.FilterChip
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.utils.compose.semanticsCollectionInfo
import com.fenletra.utils.compose.semanticsCollectionItemInfo
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.abs
import kotlin.math.max

/**
 * Each ID is shared by a child's layoutId and by createRefFor in createConstraintSet. The two must
 * match, or that child gets no constraints.
 */
private const val CHART_BAR_REF_ID = "chartBar"

private const val LABEL_REF_ID = "label"

private const val VALUE_REF_ID = "value"

private const val PADDING_START_REF_ID = "paddingStart"

private const val PADDING_END_REF_ID = "paddingEnd"

private const val DIVIDER_REF_ID = "divider"

private const val FORTY_PERCENT = 0.4

@Composable
fun VerticalListBarChart(
    items: ImmutableList<VerticalListBarChartItemData>,
    selectedItemColour: Color,
    onClickAction: (VerticalListBarChartItemData) -> Unit,
    modifier: Modifier = Modifier,
    onClickLabel: String? = null
) {
    // Scans the list once for each new items list. Amounts are compared by absolute value, so
    // negative amounts size bars the same way as positive ones: amounts -200, 50 and 100 give
    // maxValue 200. selectedIndex stays -1 when nothing is selected, and if several items are
    // flagged the last one wins.
    val (maxValue, selectedIndex) =
        remember(items) {
            var maxValue = 0.0
            var selectedIndex = -1

            items.forEachIndexed { index, item ->
                maxValue = max(maxValue, abs(item.amount.value))
                if (item.isSelected) {
                    selectedIndex = index
                }
            }

            maxValue to selectedIndex
        }

    val listState = rememberLazyListState()

    // Keyed on the index alone, so the scroll runs again only when the selected position changes,
    // not when the items change while the same position stays selected. The offset is negative to
    // move the item away from the start: a 1000px viewport gives an offset of -400.
    LaunchedEffect(selectedIndex) {
        // Place the selected bar about 40% of the viewport width in from the start
        if (selectedIndex != -1) {
            listState.animateScrollToItem(
                selectedIndex,
                (listState.layoutInfo.viewportSize.width * -FORTY_PERCENT).toInt()
            )
        }
    }

    LazyRow(
        state = listState,
        modifier = modifier.semanticsCollectionInfo(columnCount = items.size),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each item's key lets the row track items across list changes. index drives both the edge
        // padding and the accessibility position of the item.
        itemsIndexed(items, key = { _, it -> it.key }) { index, item ->
            VerticalListBarChartItem(
                data = item,
                index = index,
                maxValue = maxValue,
                isFirst = index == 0,
                isLast = index == items.lastIndex,
                selectedItemColour = selectedItemColour,
                onClickAction = onClickAction,
                onClickLabel = onClickLabel
            )
        }
    }
}

@Composable
private fun VerticalListBarChartItem(
    data: VerticalListBarChartItemData,
    index: Int,
    maxValue: Double,
    isFirst: Boolean,
    isLast: Boolean,
    selectedItemColour: Color,
    onClickAction: (VerticalListBarChartItemData) -> Unit,
    modifier: Modifier = Modifier,
    onClickLabel: String? = null
) {
    // Minimum intrinsic width makes each item only as wide as its content needs, so the divider's
    // fillMaxWidth spans that width rather than the whole row. The fixed 275dp height gives every
    // item the same frame.
    ConstraintLayout(
        modifier =
        modifier
            .width(IntrinsicSize.Min)
            .height(275.dp)
            .clearAndSetSemantics {
                contentDescription = data.contentDescription
                onClick(label = onClickLabel) {
                    onClickAction(data)
                    true
                }
                if (data.isSelected) {
                    selected = true
                }
            }
            .semanticsCollectionItemInfo(columnIndex = index)
            .clickable {
                onClickAction(data)
            },
        constraintSet = createConstraintSet()
    ) {
        // Only the selected item shows its amount text. Otherwise the value constraints in the set
        // have nothing to place.
        if (data.isSelected) {
            ValueLabel(text = data.amount.label)
        }
        Bar(data = data, maxValue = maxValue, selectedItemColour = selectedItemColour)
        PaddingStart(isFirst = isFirst)
        PaddingEnd(isLast = isLast)
        Divider()
        Label(data = data)
    }
}

@Composable
private fun Divider() {
    Box(
        modifier =
        Modifier
            .layoutId(DIVIDER_REF_ID)
            .fillMaxWidth()
            .height(LumenTheme.dimensions.strokeWeightThin)
            .background(LumenTheme.colors.primaryDefault)
    )
}

@Composable
private fun PaddingStart(isFirst: Boolean) {
    // Zero width except on the first item, so only the row's outer start edge gets spacing200 of
    // margin. The bar is linked between this spacer and PaddingEnd, so this width shifts the bar.
    Spacer(
        modifier =
        Modifier
            .layoutId(PADDING_START_REF_ID)
            .width(if (isFirst) LumenTheme.dimensions.spacing200 else 0.dp)
    )
}

@Composable
private fun PaddingEnd(isLast: Boolean) {
    // Mirrors PaddingStart for the end edge of the last item.
    Spacer(
        modifier =
        Modifier
            .layoutId(PADDING_END_REF_ID)
            .width(if (isLast) LumenTheme.dimensions.spacing200 else 0.dp)
    )
}

@Composable
private fun Label(data: VerticalListBarChartItemData) {
    Box(
        modifier =
        Modifier
            .padding(horizontal = LumenTheme.dimensions.spacing100, vertical = LumenTheme.dimensions.spacing125)
            .layoutId(LABEL_REF_ID),
        contentAlignment = Alignment.Center
    ) {
        // A selected item shows a chip whose click does nothing, because the whole item already
        // handles clicks. Other items show plain centred text.
        if (data.isSelected) {
            FilterChip(
                modifier = Modifier,
                labelText = data.label,
                selected = true,
                false,
                onClickAction = {}
            )
        } else {
            TextBody(
                modifier =
                Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingButtonHorizontal)
                    .padding(vertical = LumenTheme.dimensions.spacing075),
                text = data.label,
                color = LumenTheme.colors.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun Bar(
    data: VerticalListBarChartItemData,
    maxValue: Double,
    selectedItemColour: Color
) {
    val barColour = if (data.isSelected) selectedItemColour else LumenTheme.colors.chartTrackPrimary
    // The share of maxValue by absolute amount: 50 against a maximum of 200 gives 0.25, and the
    // largest item gets 1.0.
    val progress = (abs(data.amount.value) / maxValue).toFloat()
    // The fixed sizing300 width keeps all bars equally wide. In the inner box, heightIn comes
    // before fillMaxHeight, so the fraction is taken of a height capped at 155dp.
    Column(
        modifier = Modifier.layoutId(CHART_BAR_REF_ID).width(LumenTheme.dimensions.sizing300),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Thin line across the top of the bar column, as wide as the bar.
        Box(
            modifier =
            Modifier
                .height(LumenTheme.dimensions.strokeWeightThin)
                .fillMaxWidth()
                .background(LumenTheme.colors.primaryDefault)
        )
        // The bar fills its share of the tallest possible bar height
        Box(
            modifier =
            Modifier
                .heightIn(max = 155.dp)
                .fillMaxHeight(progress)
                .fillMaxWidth()
                .background(barColour)
        )
    }
}

@Composable
private fun ValueLabel(text: String) {
    TextBody(
        modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing050).layoutId(VALUE_REF_ID),
        color = LumenTheme.colors.onSurfaceVariant,
        text = text
    )
}

/**
 * Builds the links that every item uses. The label is pinned to the top and centred on the bar,
 * and the divider sits below the label. The bar sits below the divider, stretched between the two
 * padding spacers, and the value text sits below the bar. The spacers span the full height at the
 * parent's start and end.
 */
private fun createConstraintSet(): ConstraintSet =
    ConstraintSet {
        val chartBar = createRefFor(CHART_BAR_REF_ID)
        val value = createRefFor(VALUE_REF_ID)
        val label = createRefFor(LABEL_REF_ID)
        val divider = createRefFor(DIVIDER_REF_ID)
        val paddingStart = createRefFor(PADDING_START_REF_ID)
        val paddingEnd = createRefFor(PADDING_END_REF_ID)

        constrain(value) {
            top.linkTo(chartBar.bottom)
            centerHorizontallyTo(chartBar)
        }

        constrain(chartBar) {
            top.linkTo(divider.bottom)
            start.linkTo(paddingStart.end)
            end.linkTo(paddingEnd.start)
        }

        constrain(paddingStart) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }

        constrain(paddingEnd) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }

        // Has only a top link. With no horizontal link, the divider relies on fillMaxWidth to span
        // the item.
        constrain(divider) {
            top.linkTo(label.bottom)
        }

        constrain(label) {
            top.linkTo(parent.top)
            centerHorizontallyTo(chartBar)
        }
    }
