/*
 * Renders the category's transactions in a lazy list, turning each entry into a date heading or a
 * tappable transaction tile.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListDateHeadingItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase

/**
 * Shows date headings and transaction tiles for the category's transactions.
 */
internal fun LazyListScope.transactionItemContent(
    items: List<TransactionsListItemBase>,
    viewState: BusinessCashFlowCategoryDrillDownContract.ViewState.Success,
    onTransactionClicked: (TransactionsListItem) -> Unit,
) {
    // No key is given, so items are tracked by position. Headings show days-ago text only for the
    // current time period. Any other TransactionsListItemBase subtype renders nothing but still
    // takes a slot.
    items(items) { item ->
        when (item) {
            is TransactionsListDateHeadingItem -> CategoryTransactionsDateHeading(
                item = item,
                showDaysAgo = viewState.isCurrentTimePeriod,
            )

            is TransactionsListItem -> CategoryTransactionItemTile(
                item = item,
                onClick = onTransactionClicked,
            )

            else -> Unit
        }
    }
}
