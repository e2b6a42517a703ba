/*
 * Draws a centered row of small round buttons, one per pager page, that marks the current page and
 * scrolls the pager to a tapped page. Both rows build each dot with BaseIndicatorBox and read
 * currentPage, targetPage and pageCount from the PagerState on every recomposition. The current
 * page's dot is filled and the others are transparent. Spoken text comes from string resources,
 * with page numbers turned into words by AccessibilityUtils, and PagerIndicators lets callers
 * override it per index. A tap launches animateScrollToPage in a coroutine scope that the row
 * remembers.
 */
package com.fenletra.honeycombposables.honeycomb.pager.indicators

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Default dot diameter; the increasing-size row scales it from one to two times this value.
 */
private val baseSize = 12.dp

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BaseIndicatorBox(
    modifier: Modifier = Modifier,
    indicatorColor: Color,
    size: Dp = baseSize,
    contentDescription: String?,
    onClickAction: () -> Unit
) {
    // Turning off minimum touch-target enforcement lets the Button stay as small as size plus 4.dp
    // of padding on each side, instead of being enlarged to the minimum interactive size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        val sizedModifier = modifier
            .padding(4.dp)
            .size(size)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the Button's own semantics, so a null description
                // hides the dot from accessibility services entirely, and any other value becomes
                // the only thing announced.
                if (contentDescription == null) {
                    invisibleToUser()
                } else {
                    this.contentDescription = contentDescription
                }
            }

        // The content lambda is empty, so the dot is drawn only by the button's shape, border and
        // background color.
        Button(
            onClick = onClickAction,
            modifier = sizedModifier,
            shape = CircleShape,
            border = BorderStroke(
                width = 1.dp,
                color = HoneycombTheme.colors.strokeSecondary
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = indicatorColor)
        ) {}
    }
}

@ExperimentalFoundationApi
@Composable
internal fun PagerIncreasingSizeIndicators(pagerState: PagerState) {
    Row(
        modifier = Modifier
            .height(HoneycombTheme.dimensions.sizing40),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With f = abs(currentPageOffsetFraction), the selected dot is base*(2 - f) and the next
        // dot is base*(1 + f). For example, f = 0.3 gives 20.4.dp and 15.6.dp, and at rest the
        // selected dot is 24.dp.
        val selectedSize = baseSize *
                (1f - abs(pagerState.currentPageOffsetFraction) + 1f)
        val nextSize = baseSize *
                (1f + abs(pagerState.currentPageOffsetFraction))
        val coroutineScope = rememberCoroutineScope()
        // While a click-triggered scroll runs, the target page indicator keeps the base size
        val scrollEffectsDisabled = remember { mutableStateOf(false) }
        // One dot is emitted per page, and a pageCount of zero draws an empty row.
        repeat(pagerState.pageCount) { index ->
            val size = when (index) {
                // When the pager is idle, currentPage equals targetPage; this branch is checked
                // first, so that dot gets selectedSize rather than nextSize.
                pagerState.currentPage -> selectedSize
                // During a swipe, the target dot grows with the offset; during a tap-started
                // scroll, it stays at baseSize.
                pagerState.targetPage -> if (!scrollEffectsDisabled.value) nextSize else baseSize
                else -> baseSize
            }
            // Size changes are animated rather than applied at once, so a dot eases between sizes
            // when the current or target page switches.
            val customAnimatable = animateDpAsState(
                targetValue = size,
                label = ""
            )
            val indicatorColor =
                if (index == pagerState.currentPage) {
                    HoneycombTheme.colors.strokeSecondary
                } else {
                    HoneycombTheme.colors.transparent
                }
            // getDefaultContentDescription never returns null, so every dot in this row is
            // announced and none is hidden.
            BaseIndicatorBox(
                indicatorColor = indicatorColor,
                size = customAnimatable.value,
                contentDescription = getDefaultContentDescription(
                    pagerState.currentPage,
                    index,
                    pagerState.pageCount
                ),
                onClickAction = {
                    scrollEffectsDisabled.value = true
                    coroutineScope.launch {
                        try {
                            // This suspends until the animation finishes or the coroutine is
                            // cancelled, and only then does the finally block run.
                            pagerState.animateScrollToPage(
                                page = index
                            )
                        } finally {
                            // Runs once the scroll animation finishes or is cancelled, so the target
                            // dot stays at base size for the whole programmatic scroll.
                            scrollEffectsDisabled.value = false
                        }
                    }
                }
            )
        }
    }
}

@ExperimentalFoundationApi
@Composable
fun PagerIndicators(
    pagerState: PagerState,
    onClickAction: (() -> Unit)? = null,
    onIndicatorClickAction: (() -> Unit)? = null,
    selectedIndicatorContentDescription: ((Int) -> String)? = null,
    unselectedIndicatorContentDescription: ((Int) -> String)? = null
) {
    // The row and its dots are composed inside HoneycombTheme, from which their colors and height
    // are read.
    HoneycombTheme {
        Row(
            modifier = Modifier.height(
                HoneycombTheme.dimensions.sizing30
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            val coroutineScope = rememberCoroutineScope()
            // These dots use the default baseSize and no offset-driven resizing.
            repeat(pagerState.pageCount) { index ->
                val indicatorColor =
                    if (index == pagerState.currentPage) {
                        HoneycombTheme.colors.strokeSecondary
                    } else {
                        HoneycombTheme.colors.transparent
                    }
                // A tap first calls onIndicatorClickAction straight away, then starts the scroll.
                BaseIndicatorBox(
                    indicatorColor = indicatorColor,
                    contentDescription = setContentDescription(
                        index,
                        pagerState,
                        selectedIndicatorContentDescription,
                        unselectedIndicatorContentDescription
                    ),
                    onClickAction = {
                        onIndicatorClickAction?.invoke()

                        coroutineScope.launch {
                            pagerState.animateScrollToPage(
                                page = index
                            )
                            // This runs only after animateScrollToPage returns, so it is skipped
                            // if the scroll coroutine is cancelled.
                            onClickAction?.invoke()
                        }
                    }
                )
            }
        }
    }
}

@Composable
fun getDefaultContentDescription(currentPage: Int, index: Int, pageCount: Int): String {
    // Pages are 0-based, but the numbers passed for announcement are 1-based. For example, index 2
    // of 5 pages passes pageNumber 3 and pageCount 5.
    return if (index == currentPage) {
        getSelectedIndicatorContentDescription(pageNumber = currentPage + 1, pageCount = pageCount)
    } else {
        getUnSelectedIndicatorContentDescription(pageNumber = index + 1, pageCount = pageCount)
    }
}

@Composable
fun getSelectedIndicatorContentDescription(pageNumber: Int, pageCount: Int): String {
    // Selected and unselected dots use different resource strings, each filled with the page
    // number and page count converted to words.
    return LocalContext.current.getString(
        R.string.page_indicators_selected_item_accessibility,
        AccessibilityUtils.convertNumberToWords(pageNumber.toString()),
        AccessibilityUtils.convertNumberToWords(pageCount.toString())
    )
}

@Composable
fun getUnSelectedIndicatorContentDescription(pageNumber: Int, pageCount: Int): String {
    return LocalContext.current.getString(
        R.string.page_indicator_button_accessibility,
        AccessibilityUtils.convertNumberToWords(pageNumber.toString()),
        AccessibilityUtils.convertNumberToWords(pageCount.toString())
    )
}

@Composable
private fun setContentDescription(
    index: Int,
    state: PagerState,
    selectedIndicatorContentDescription: ((Int) -> String)? = null,
    unselectedIndicatorContentDescription: ((Int) -> String)? = null
): String? {
    // Custom lambdas receive the 0-based index, not the page number. If a lambda is null, the
    // default resource text is used, so this result is never actually null even though its type
    // allows it.
    return if (index == state.currentPage) {
        selectedIndicatorContentDescription?.invoke(index)
            ?: getSelectedIndicatorContentDescription(
                pageNumber = state.currentPage + 1,
                pageCount = state.pageCount
            )
    } else {
        unselectedIndicatorContentDescription?.invoke(index)
            ?: getUnSelectedIndicatorContentDescription(
                pageNumber = index + 1,
                pageCount = state.pageCount
            )
    }
}
