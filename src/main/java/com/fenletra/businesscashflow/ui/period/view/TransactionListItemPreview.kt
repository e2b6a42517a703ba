/*
 * Previews one loading-state transaction row: a ListItem with a narrow placeholder box on the left
 * and two stacked placeholder lines, aligned to the top.
 */
package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.listitem.ListItem

@Composable
@Preview
private fun TransactionListItemPreview() {
    ListItem(
        verticalAlignment = Alignment.Top,
        leftItem = { TransactionListPlaceholderItem() },
        content = { TransactionListPlaceholderColumn() }
    )
}
