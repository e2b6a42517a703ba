package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Composable function that represents a placeholder column for transaction details.
 * It consists of two stacked placeholders, which mimic the structure of a title/text layout.
 */
@Composable
internal fun TransactionListPlaceholderColumn() {
    // The title placeholder is wider (0.6) than the subtitle placeholder (0.5), so the pair looks
    // like a title over shorter text.
    Column {
        // Placeholder for the main text (title).
        PlaceholderBox(widthRatio = 0.6f)

        // Placeholder for additional text (subtitle, description, etc.).
        PlaceholderBox(widthRatio = 0.5f)
    }
}
