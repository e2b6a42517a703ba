package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider

/**
 * Loading item for transactions in a list,
 * used as a placeholder while actual data is being fetched.
 *
 * @param _index The index of the item in the list (unused).
 */
@Composable
internal fun LazyItemScope.TransactionListLoadingItem(
    @Suppress("UNUSED_PARAMETER") _index: Int
) {
    // The index is ignored, so every loading row looks the same; the divider below matches the row
    // layout of loaded items.
    TransactionItemLoading()
    Divider()
}
