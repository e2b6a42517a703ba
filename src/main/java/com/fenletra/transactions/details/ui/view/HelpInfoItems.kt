/*
 * Adds the primary hint block to the list only when primaryHint is non-null: two spacer items,
 * then a navigation row labelled with the hint. The click callback takes no argument, unlike the
 * one for secondary hints in the header.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState

internal fun LazyListScope.helpInfoItems(
    uiState: TransactionDetailsUiState,
    onHintClick: () -> Unit,
) {
    // When primaryHint is null, nothing is added, not even the spacers.
    uiState.primaryHint?.let { hint ->
        item {
            // The two spacer items, of spacing100 and spacing050 height, stack to form the gap
            // above the navigation row.
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        }
        item {
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing050))
        }
        item {
            NavigationListItem(
                label = hint,
                onClick = { onHintClick() },
            )
        }
    }
}
