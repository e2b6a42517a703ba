package com.fenletra.netbank.ui.investments.view.viewutil

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/**
 * Index 0 wins over the last-page check, so a one-item list gives FIRST_SINGLE, not LAST. Any
 * other index that is not size - 1 is OTHER, even when out of range.
 */
fun <E> List<E>.findPagerPosition(index: Int) = if (index == 0) {
    if (size == 1) {
        PagePosition.FIRST_SINGLE // special case, the only page
    } else {
        PagePosition.FIRST // first page
    }
} else {
    if (index == size - 1) {
        PagePosition.LAST // last page
    } else {
        PagePosition.OTHER // pages in the middle
    }
}

/**
 * The calculation of padding on row part relies on the page position to leave the space for peek
 * it also requires a content padding to align the actual content position with the content
 * above or below
 * */
fun calculatePagerPeekPadding(
    pagePosition: PagePosition,
    screenWidth: Dp,
    pagerPadding: Dp,
): PaddingValues {
    // Example: screenWidth 400dp, pagerPadding 16dp gives peek 80, offsetStart 40, offsetEnd 64.
    val peekWidth = screenWidth * .20f
    val offsetStart = screenWidth * .10f
    // Goes negative when pagerPadding exceeds a fifth of the screen width.
    val offsetEnd = peekWidth - pagerPadding
    return when (pagePosition) {
        PagePosition.FIRST -> PaddingValues(start = pagerPadding, end = offsetEnd)
        PagePosition.LAST -> PaddingValues(start = offsetEnd, end = pagerPadding)
        PagePosition.FIRST_SINGLE -> PaddingValues(
            start = pagerPadding,
            end = pagerPadding
        )

        PagePosition.OTHER -> PaddingValues(horizontal = offsetStart)
    }
}
