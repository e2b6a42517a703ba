/*
 * Renders a horizontally swiping carousel of fixed-width cards, one per PageData, with an optional
 * indicator row below it. The caller's PagerState drives both HorizontalPager and the chosen
 * indicator composable, so both reflect the same current page. Pages are looked up by index in
 * items, so the state's page count must not exceed items.size, and every PageData.key must be
 * unique, as Compose requires of lazy keys.
 */
package com.fenletra.honeycombposables.honeycomb.pager.cardcarouselpager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenletra.honeycombposables.honeycomb.pager.indicators.PagerIndicators
import com.fenletra.honeycombposables.honeycomb.pager.indicators.PagerIncreasingSizeIndicators
import com.fenletra.honeycombposables.honeycomb.pager.pager.Indicators
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Composable function for a Card Carousel Pager.
 *
 * @param items List of pages to be displayed in the carousel.
 * @param indicators The style of the indicators to be displayed below the carousel. Defaults to [Indicators.NONE].
 * @param pagerState The state of the pager.
 */
@Composable
fun CardCarouselPager(
    items: List<PageData>,
    indicators: Indicators? = Indicators.NONE,
    pagerState: PagerState,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The horizontal content padding insets each page, leaving room for parts of the
        // neighbouring pages to show at the edges.
        val contentPaddingHorizontal = HoneycombTheme.dimensions.spacing5x
        // The same value serves as the pager's outer padding and as the gap between pages.
        val pageSpacing = HoneycombTheme.dimensions.spacing2x

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(pageSpacing),
            contentPadding = PaddingValues(horizontal = contentPaddingHorizontal),
            pageSpacing = pageSpacing,
            key = { index -> items[index].key }
        ) { page ->
            CardItem(
                item = items[page].composableContent,
            )
        }

        when (indicators) {
            Indicators.DEFAULT -> {
                PagerIndicators(pagerState)
            }

            Indicators.SIZE_INCREASING -> {
                PagerIncreasingSizeIndicators(pagerState)
            }

            // A null style is handled like NONE, so no indicators are drawn.
            Indicators.NONE, null -> {}
        }
    }
}

/**
 * Wraps the content in a Card whose width stays 350dp whatever the pager's page width. Its corner
 * radius and elevation both use the sizing16 dimension.
 */
@Composable
fun CardItem(
    item: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            // the width of the card is fixed
            .width(350.dp),
        shape = RoundedCornerShape(HoneycombTheme.dimensions.sizing16),
        backgroundColor = HoneycombTheme.colors.backgroundSecondary,
        elevation = HoneycombTheme.dimensions.sizing16,
    ) {
        item()
    }
}
