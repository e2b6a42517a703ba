/*
 * Fills the sheet with a scaffold that places a top bar with a no-op click above a feedback area
 * at the bottom, with the transaction list in between, padded by the scaffold's insets. The list
 * gets no-op callbacks, so checking a tile changes only that tile's saved state plus the lastItem
 * and requestFocus holders this class takes from its caller. The scroll position lives in the
 * caller's listState.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

// Bottom sheet content of the transaction details preview: a scaffold hosting the transaction list.
internal class TransactionDetailsSheetContent(
    private val listState: LazyListState,
    private val transactionsItems: List<AccountDetailListItem>,
    private val lastItem: MutableState<TransactionItem>,
    private val requestFocus: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        modalScope: ColumnScope,
    ) {
        // fillMaxSize makes the scaffold take all the space the sheet gives it.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { DestinationTopBar(onClick = {}) },
            bottomBar = { FeedbackArea() },
            backgroundColor = LumenTheme.colors.surfaceDefault,
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            ) {
                // Remembered so the same requester survives recompositions of this column; it is
                // passed to the list as its focus requester.
                val initialFocus = remember { FocusRequester() }
                TransactionDetailsList(
                    listState,
                    transactionsItems,
                    onCheckBoxClicked = { _, _ -> },
                    onLoadMoreTransactions = {},
                    focusRequester = initialFocus,
                    lastItem = lastItem,
                    requestFocus = requestFocus,
                )
            }
        }
    }
}
