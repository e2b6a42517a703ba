package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Composable function that represents a placeholder item for a transaction in a list.
 * This item displays a placeholder box for the left part of the list item.
 */
@Composable
internal fun RowScope.TransactionListPlaceholderItem() {
    // The width ratio of 0.2 keeps the left placeholder narrow, like a leading icon.
    PlaceholderBox(widthRatio = 0.2f)
}
