package com.fenletra.honeycombposables.honeycomb.pager.pager

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycombposables.honeycomb.pager.cardcarouselpager.PageData
import com.fenletra.honeycombposables.honeycomb.pager.indicators.PagerIncreasingSizeIndicators
import com.fenletra.honeycombposables.honeycomb.pager.indicators.PagerIndicators
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * It's a horizontal pager item wrapper which allows indicators can be shown at the bottom of the pager.
 *
 * @param modifier Modifier to be applied to the layout of the pager.
 * @param pagerState The state of the pager. Use this to control and observe the scroll and layout state.
 * @param items A list of all of pager items wrapper [PageData]
 * @param indicators Defines various types of indicator styles to be used.
 * @param itemSpacing The horizontal spacing between pages.
 * @param contentPadding The padding to be applied at the start and end of the pager content.
 * @param onIndicatorClickAction The callback, if provided, when indicator is clicked.
 * @param selectedIndicatorContentDescription content description for Talkback.
 * @param unselectedIndicatorContentDescription content description for Talkback.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
public fun PagerHorizontal(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    items: ImmutableList<PageData>,
    indicators: Indicators = Indicators.NONE,
    itemSpacing: Dp = HoneycombTheme.dimensions.spacing2x,
    contentPadding: PaddingValues = PaddingValues(horizontal = HoneycombTheme.dimensions.spacing2x),
    onIndicatorClickAction: (() -> Unit)? = null,
    selectedIndicatorContentDescription: ((Int) -> String)? = null,
    unselectedIndicatorContentDescription: ((Int) -> String)? = null
) {
    HoneycombTheme {
        // The page count comes from pagerState, so every index it asks for must be a valid index
        // into items.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            contentPadding = contentPadding,
            pageSpacing = itemSpacing,
            key = remember(items) {
                { index: Int -> items[index].key }
            },
            pageContent = {
                items[it].composableContent()
            }
        )
        // The indicators are emitted after the pager inside the theme, so their placement depends
        // on the layout the caller puts around this composable.
        when (indicators) {
            Indicators.DEFAULT -> {
                PagerIndicators(
                    pagerState = pagerState,
                    onIndicatorClickAction = onIndicatorClickAction,
                    selectedIndicatorContentDescription = selectedIndicatorContentDescription,
                    unselectedIndicatorContentDescription = unselectedIndicatorContentDescription
                )
            }

            Indicators.SIZE_INCREASING -> {
                // Only the pager state is passed here, so this style ignores the click callback
                // and both content description lambdas.
                PagerIncreasingSizeIndicators(pagerState)
            }

            else -> { // no-op
            }
        }
    }
}
