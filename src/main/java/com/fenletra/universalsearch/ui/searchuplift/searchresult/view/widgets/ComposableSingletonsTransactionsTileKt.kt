/*
 * Renders TransactionsTile with content from getTransactionTileContent and no-op item and action
 * handlers, and lambda2 places that lambda in a Surface.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsTransactionsTileKt {
    internal val lambda1 = @Composable {
        val content = getTransactionTileContent()

        TransactionsTile(
            title = "ion",
            content = content,
            onItemClick = { _, _, _ -> },
            onActionClick = { _ -> },
        )
    }

    internal val lambda2 = @Composable { Surface(content = lambda1) }
}
