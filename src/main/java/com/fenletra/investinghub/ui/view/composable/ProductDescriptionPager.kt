/*
 * Shows a list of product overviews as a horizontally swiped pager, with one
 * ProductDescriptionTile per page. The caller owns the PagerState, so the caller controls the
 * current page and the page count. The details link callback is passed straight through to every
 * tile. Each page is sized by a custom PageSize to be slightly narrower than the space the pager
 * offers it.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.view.model.ProductOverviewData

@Composable
fun ProductDescriptionPager(
    modifier: Modifier = Modifier,
    state: PagerState,
    productOverviews: List<ProductOverviewData>,
    onProductDetailsLinkClicked: (ProductOverviewData) -> Unit,
) {
    // The page count comes from state, not from productOverviews, so it must not exceed the list
    // size or productOverviews[pageIndex] throws an IndexOutOfBoundsException. Position is
    // one-based: page index 0 is shown as position 1 of total.
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = HoneycombTheme.dimensions.spacing3x),
        pageSize = newPageSize(HoneycombTheme.dimensions.spacing1x),
        pageSpacing = HoneycombTheme.dimensions.sizing8,
    ) { pageIndex ->
        ProductDescriptionTile(
            productOverviewData = productOverviews[pageIndex],
            position = pageIndex + 1,
            total = productOverviews.size,
            onProductDetailsLinkClicked = onProductDetailsLinkClicked,
        )
    }
}

// Each page takes the available space minus the given padding.
private fun newPageSize(padding: Dp) = object : PageSize {
    // The result is in pixels and truncated by toInt, e.g. 1000 px available with 8 dp padding at
    // density 2.5 gives 1000 - 20 = 980.
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
        return (availableSpace - padding.toPx()).toInt()
    }
}
