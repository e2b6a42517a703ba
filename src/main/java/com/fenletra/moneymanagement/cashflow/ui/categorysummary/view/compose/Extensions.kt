package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose

import androidx.compose.foundation.lazy.LazyListState

/**
 * Get the list of fully visible item indexes from a LazyListState.  First and
 * last items are removed if they are only partially inside the viewport.
 */
fun LazyListState.getFullyVisibleIndices(): List<Int> {
    // Works on the items the lazy list has laid out, which can include ones cut off at either
    // edge.
    return with(this.layoutInfo.visibleItemsInfo) {
        // No visible items gives an empty list, which skips the first and last checks below.
        if (isEmpty()) {
            emptyList()
        } else {
            val fullyVisibleItemsInfo = this.toMutableList()

            val lastItem = fullyVisibleItemsInfo.last()
            val lastFullyVisible = layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset

            // The last item is dropped when its far edge runs past the computed end bound.
            if (lastItem.offset + lastItem.size > lastFullyVisible) {
                fullyVisibleItemsInfo.removeAt(fullyVisibleItemsInfo.lastIndex)
            }

            // The first item is read after the last one may have been removed, so a single item
            // can be checked by both tests.
            val firstItemFullyVisible = fullyVisibleItemsInfo.firstOrNull()
            if (firstItemFullyVisible != null && firstItemFullyVisible.offset < layoutInfo.viewportStartOffset) {
                fullyVisibleItemsInfo.removeAt(0)
            }

            return fullyVisibleItemsInfo.map { it.index }
        }
    }
}
