/*
 * Turns nested-scroll results into two callbacks without consuming any delta. A negative consumed
 * y fires onScrollDown, and leftover positive y that no child could consume fires onScrollToTop.
 */
package com.fenletra.lumen.utils

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class NestedScrollListener(
    private val onScrollDown: () -> Unit,
    private val onScrollToTop: () -> Unit
) : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (consumed.y < 0) {
            onScrollDown()
        }
        if (available.y > 0) {
            onScrollToTop()
        }
        // Returning zero leaves the whole remaining delta for parent connections.
        return Offset.Zero
    }
}
