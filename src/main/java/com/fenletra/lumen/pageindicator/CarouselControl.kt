package com.fenletra.lumen.pageindicator

import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.scaleWithFont
import kotlin.math.floor
import kotlinx.coroutines.launch

/**
 * A page indicator which renders a horizontal list of dots, and uses [pagerState] to display current
 * page and move to page selected.
 *
 * Use [Modifier.fillMaxWidth]/None so the control could be placed in the center.
 *
 * Use with [Pager][androidx.compose.foundation.pager.HorizontalPager] keeping the same `pagerState`
 * instance with [CarouselControl].
 *
 * Note: CarouselControl is not scrollable.
 *
 * ### Dot Size
 * The size of the dots scales with the font scale.
 *
 * Clients can align the pageIcon to the start or end vertically by wrapping the pager and the carousel control in
 * a row and configuring the modifier of the carousel control as shown below.
 *
 * ```
 * CarouselControl(
 *     pagerState = pagerState,
 *     // Align the PageIndicator to center/start/end vertically
 *     // after max font scale is applied to something like body font scale;
 *     modifier = Modifier.align(Alignment.CenterVertically)
 *         .height(scaleWithFont(baseHeight = 34.dp, baseStyle = bodyStyle.fontSize)),
 * )
 * ```
 *
 * @param pagerState the state of the pager associated with this CarouselControl
 * @param modifier the [Modifier] to this indicator
 */
@Composable
fun CarouselControl(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    // The scroll animation runs in this composition's scope and is cancelled if the control leaves
    // the composition.
    val scope = rememberCoroutineScope()

    DotsIndicator(
        dotCount = pagerState.pageCount,
        modifier = modifier,
        type = pagerState.currentPage,
        pagerOffsetProvider = pagerState::currentPageOffsetFraction,
        onDotClicked = { index -> scope.launch { pagerState.animateScrollToPage(index) } },
    )
}

@Previews
@Composable
fun CarouselControlFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Previews
@Composable
private fun CarouselControlBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface {
    }
}

@Composable
private fun DotsIndicator(
    dotCount: Int,
    modifier: Modifier = Modifier,
    type: Int,
    pagerOffsetProvider: () -> Float,
    onDotClicked: (Int) -> Unit,
) = DotGraphics(
    globalOffsetProvider = { computeGlobalScrollOffset(type, pagerOffsetProvider(), dotCount) },
    type = type,
    modifier = modifier,
    dotCount = dotCount,
    onDotClicked = onDotClicked,
)

/**
 * Draws the dots by placing background dots consecutively, one at a time.
 * It also draws the worm dot(s) on top of the background ones, in order to create
 * the worm animation.
 *
 * @param globalOffsetProvider the function that provides the index and offset of the current page
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun DotGraphics(
    globalOffsetProvider: () -> Float,
    type: Int,
    modifier: Modifier,
    dotCount: Int,
    onDotClicked: (Int) -> Unit,
) {
    // -1 means not yet positioned. Keying on dotCount resets both values, so a changed page count
    // never reuses old dot positions.
    var firstDotOffset by remember(dotCount) { mutableFloatStateOf(-1f) }
    var lastDotOffset by remember(dotCount) { mutableFloatStateOf(-1f) }

    val theme = LumenTheme
    val backgroundDot = DotGraphic(
        size = scaleWithFont(theme.dimensions.sizing100, bodyStyle.fontSize),
        color = theme.colors.onSurfaceDisabled,
    )

    val wormDot = DotGraphic(
        size = scaleWithFont(theme.dimensions.sizing100, bodyStyle.fontSize),
        color = theme.colors.onSurfaceDefault,
    )

    // The worm dot is laid over the row of background dots
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Row(
            modifier = Modifier.semantics { invisibleToUser() },
            horizontalArrangement = Arrangement.spacedBy(dotSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Background dots are laid out in order, so index 0 is the first and dotCount - 1 is
            // the last reported position.
            repeat(dotCount) { index ->
                BackgroundDot(
                    backgroundDot,
                    index,
                    { firstDotOffset = it },
                    dotCount,
                    { lastDotOffset = it },
                    type,
                    onDotClicked,
                )
            }
        }

        // The worm is drawn after the row, so it paints over the background dots.
        WormDot(firstDotOffset, lastDotOffset, dotCount, globalOffsetProvider, wormDot)
    }
}

@Composable
private fun BackgroundDot(
    dotGraphic: DotGraphic,
    dotIndex: Int,
    onFirstDotPositioned: (Float) -> Unit,
    dotCount: Int,
    onLastDotPositioned: (Float) -> Unit,
    currentPageIndex: Int,
    onDotClicked: (Int) -> Unit,
) {
    // Report the x position of the first and last dots, which places the worm dot
    val dotPositionModifier = when (dotIndex) {
        0 -> Modifier.onGloballyPositioned { coordinates ->
            onFirstDotPositioned(coordinates.positionInParent().x)
        }
        // With one dot the index 0 branch wins, so the last position is never reported and the
        // worm stays hidden. This also keeps the later division by dotCount - 1 from running with
        // zero.
        dotCount - 1 -> Modifier.onGloballyPositioned { coordinates ->
            onLastDotPositioned(coordinates.positionInParent().x)
        }
        else -> Modifier
    }

    // Provide accessibility semantics
    val pageNumber = dotIndex + 1 // Pages start at 1 for user consumption
    // Each dot announces its own 1-based page number, while the worm and the row carry no
    // description of their own.
    val pageItemContentDescription = stringResource(R.string.page_accessibility, pageNumber)

    // Allow for larger touch targets by modifying the ViewConfiguration and using clickable
    val viewConfiguration = ViewConfiguration.get(LocalContext.current)
    // The dots are drawn small, so a ViewConfiguration with a larger minimum touch target lets
    // clickable accept taps around each dot.
    CompositionLocalProvider(
        LocalViewConfiguration provides DotMinimumTouchTargetViewConfiguration(viewConfiguration),
    ) {
        Dot(
            graphic = dotGraphic,
            modifier = dotPositionModifier
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                    contentDescription = pageItemContentDescription
                    // Only the dot matching the pager's current page reports as selected.
                    selected = dotIndex == currentPageIndex
                }
                .clickable(
                    onClickLabel = stringResource(R.string.go_to_page_accessibility, pageNumber),
                    onClick = { onDotClicked(dotIndex) },
                ),
        )
    }
}

/**
 * Draw the worm dot at the appropriate position, according to the current page and the
 * offset fraction.
 *
 * If the coordinates of the first and last dots are not known yet, the worm dots will not be drawn.
 *
 * @param firstDotCenterX the x coordinate of the first dot
 * @param lastDotCenterX the x coordinate of the last dot
 * @param globalOffsetProvider the function that provides the index of the current page, and
 * the offset fraction within this page.
 */
@Composable
private fun WormDot(
    firstDotCenterX: Float,
    lastDotCenterX: Float,
    dotCount: Int,
    globalOffsetProvider: () -> Float,
    graphic: DotGraphic,
) {
    // don't draw anything until onGloballyPositioned has been called
    if (firstDotCenterX == -1f || lastDotCenterX == -1f) return
    // The provider is read here, so the worm follows the live pager offset fraction rather than
    // only currentPage.
    val globalOffset = globalOffsetProvider()
    val wormDotMarginLeft = (graphic.size - graphic.size) / 2
    val density = LocalDensity.current.density
    // Dot centres are evenly spaced, so the step is the span divided by the gaps. For example,
    // first at 100px and last at 164px with 3 dots gives 32px.
    val distanceBetweenTheDotCenters = (lastDotCenterX - firstDotCenterX) / (dotCount - 1)
    val dotCentersDistance: Dp = (distanceBetweenTheDotCenters / density).dp
    // The worm is one dot plus one step wide, so it can cover the current dot and the next one
    // together.
    val wormDotWidth: Dp = graphic.size + dotCentersDistance
    val offset = globalOffset.rem(1f) // this is a value between 0 and 1
    // In the first half of the swipe the leading edge moves to the next dot. At offset 0.25 this
    // is 0.5, so the next dot margin is half a step.
    val firstHalfValue = (offset * 2f).coerceIn(minimumValue = 0f, maximumValue = 1f)
    // In the second half the trailing edge catches up. At 0.75 this is 0.5 while the leading edge
    // already sits at the next dot, and at offset 0 both margins leave only the current dot
    // visible.
    val secondHalfValue = (2f * (offset - 0.5f)).coerceIn(minimumValue = 0f, maximumValue = 1f)
    val nextDotMargin = dotCentersDistance * (1f - firstHalfValue)
    val previousDotMargin = secondHalfValue * dotCentersDistance
    // The worm is anchored at the dot for the whole part of the offset. The padding alone moves
    // its visible edges, and pixels are converted to dp with the current density.
    val wormDotMoved: Dp =
        ((firstDotCenterX + distanceBetweenTheDotCenters * floor(globalOffset.toDouble())) / density).dp +
            wormDotMarginLeft

    Dot(
        graphic,
        modifier = Modifier
            .offset { IntOffset(wormDotMoved.roundToPx(), wormDotMarginLeft.roundToPx()) }
            .width(wormDotWidth)
            .padding(
                start = previousDotMargin.coerceAtLeast(0.dp),
                end = nextDotMargin.coerceAtLeast(0.dp),
            )
            .clearAndSetSemantics { // Hide accessibility for the small dots, as we have large clickable dots
            },
    )
}

@Composable
private fun Dot(
    graphic: DotGraphic,
    modifier: Modifier,
) = Box(
    modifier = modifier
        .size(graphic.size)
        .background(
            color = graphic.color,
            shape = graphic.shape,
        ),
)

/**
 * Maps the pager position to a dot index plus fraction for the worm. When the position lands
 * exactly on the last page it is nudged just below, so 5 pages at 4.0 becomes 3.9999: the floor is
 * 3 and the fraction is almost 1. The worm is then drawn stretched from dot 3 to dot 4 rather than
 * starting past the last dot.
 */
private fun computeGlobalScrollOffset(position: Int, positionOffset: Float, totalCount: Int): Float {
    val safeY = if (position + positionOffset == (totalCount - 1).toFloat()) {
        (totalCount - 1).toFloat() - 0.0001f
    } else {
        (position + positionOffset).toFloat()
    }

    val minY = safeY.toInt() + 1
    // A negative index, or one with no following dot, yields 0, which puts the worm back on the
    // first dot. A single page always ends here, because its nudged 0.0 becomes -0.0001, which
    // truncates to 0, and 0 + 1 exceeds the last index 0.
    if (minY > totalCount - 1 || safeY.toInt() < 0) {
        return 0f
    }

    val rem = safeY.rem(1)

    return safeY.toInt() + rem
}

internal val dotSize = 8.dp
internal val dotSpacing = 8.dp
