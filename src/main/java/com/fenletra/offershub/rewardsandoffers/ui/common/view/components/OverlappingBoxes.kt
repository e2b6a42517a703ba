package com.fenletra.offershub.rewardsandoffers.ui.common.view.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId

internal const val X_AXIS_ADJUSTMENT_VALUE = 14

/**
 * A composable that lays out two overlapping boxes.
 * <p>
 * The large box is placed at the top left, and the small box is placed so that it overlaps
 * the bottom edge of the large box by half of its own height.
 *
 * @param modifier The modifier to apply to the layout
 * @param content The composables for the two boxes, tagged with [LayoutId.LargeBox] and
 * [LayoutId.SmallBox]
 * @param paddingXAxisValue The X axis adjustment value, used as the divisor of the free
 * horizontal space to get the small box's x position
 */
@Composable
internal fun OverlappingBoxes(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    paddingXAxisValue: Int? = X_AXIS_ADJUSTMENT_VALUE
) {
    // Rebuilt only when paddingXAxisValue changes, so the divisor used in placement stays current.
    val measurePolicy = remember(paddingXAxisValue) {
        MeasurePolicy { measurables, constraints ->
            val largeBox = measurables.firstOrNull { it.layoutId == LayoutId.LargeBox }
            val smallBox = measurables.firstOrNull { it.layoutId == LayoutId.SmallBox }

            // Minimums are cleared so each box keeps its own size instead of stretching to the
            // parent's minimum.
            val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)

            val largePlaceable = largeBox?.measure(childConstraints)
            val smallPlaceable = smallBox?.measure(childConstraints)

            val width = constraints.maxWidth
            // Only half the small box counts, since its top half overlaps the large box. Example:
            // 200 and 40 give 220.
            val height = (largePlaceable?.height ?: 0) + (smallPlaceable?.height ?: 0) / 2

            layout(width = width, height = height) {
                // A missing large box counts as height 0, so the small box then starts half above
                // the top.
                largePlaceable?.place(0, 0)

                smallPlaceable?.let {
                    // With maxWidth 360, box width 80 and divisor 14, x is 280 / 14 = 20. A zero
                    // divisor would throw; an unbounded maxWidth gives a huge x.
                    it.place(
                        (constraints.maxWidth - it.width) / (paddingXAxisValue ?: X_AXIS_ADJUSTMENT_VALUE),
                        (largePlaceable?.height ?: 0) - it.height / 2
                    )
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
