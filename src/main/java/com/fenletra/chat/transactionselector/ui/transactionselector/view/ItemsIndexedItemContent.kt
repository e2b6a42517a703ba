/*
 * Renders one row of a lazy list by index, picking the row's look from the item's runtime type.
 * Transaction rows keep their own checked state and share two state holders with the caller:
 * lastItem holds the most recently checked transaction, and requestFocus turns true when the row
 * matching it is composed. The load-more row requests the next page through a flag it sets itself,
 * so the callback fires once rather than on every recomposition.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.getBodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItemFailure
import com.fenletra.transactions.list.business.api.accountdetails.NoMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

// Item content of the indexed transaction list: renders a date header, a selectable
// transaction tile, or the load-more / error / end-of-list footers.
internal class ItemsIndexedItemContent(
    private val items: List<AccountDetailListItem>,
    private val lastItem: MutableState<TransactionItem>,
    private val requestFocus: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val onCheckBoxClicked: (Boolean, TransactionItem) -> Unit,
    private val onLoadMoreTransactions: () -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index comes from the lazy list and must lie within items, or the lookup throws.
        val item = items[index]
        // Only these five subtypes produce content; an item of any other type yields an empty row.
        when (item) {
            is DateItem -> {
                TransactionDateHeader(item.date.time)
            }

            is TransactionItem -> {
                // The saved value starts from item.isSelected and then follows only the checkbox,
                // so a later change to item.isSelected does not reach a tile whose state is
                // already remembered or restored.
                val isChecked = rememberSaveable {
                    mutableStateOf(item.isSelected)
                }
                // Focus the tile of the most recently selected transaction
                if (lastItem.value == item) {
                    // This code only ever sets the flag to true; every tile reads it below as
                    // latestReferenceFocused.
                    requestFocus.value = true
                }
                val description = item.description
                // A null amount leaves the subtitle null.
                val amountText = item.currencyAmount?.let {
                    CurrencyHelper.getTextForAmount(it, true)
                }
                val bodyStyle = getBodyStyle()
                val currencyAmount = item.currencyAmount
                // A null amount counts as 0.0, so 12.5 gives successBase, while 0.0, -3.0 or null
                // give onSurfaceVariant.
                val amountColor = if ((currencyAmount?.amount ?: 0.0) > 0.0) {
                    LumenTheme.colors.successBase
                } else {
                    LumenTheme.colors.onSurfaceVariant
                }
                // Reading both states during composition makes this row recompose when either of
                // them changes.
                val isChecked2 = isChecked.value
                val requestFocus2 = requestFocus.value

                // Every transaction tile attaches the same focusRequester passed to this class.
                TransactionCheckboxListItem(
                    titleText = description,
                    checkState = isChecked2,
                    modifier = Modifier
                        .testTag("transactionTile")
                        .focusRequester(focusRequester)
                        .focusProperties { canFocus = true }
                        .focusable(),
                    subtitleText = amountText,
                    bodyStyle = bodyStyle,
                    subtitleColour = amountColor,
                    onCheckedChanged = {
                        isChecked.value = it
                        if (isChecked.value) {
                            // isChecked holds the new value here, so lastItem is set only when
                            // the tile has just been checked.
                            lastItem.value = item
                        }
                        onCheckBoxClicked(it, item)
                    },
                    focusRequester = focusRequester,
                    latestReferenceFocused = requestFocus2,
                )
                // Only transaction tiles get a divider; date headers and footers do not.
                Divider()
            }

            is LoadMoreTransactionItem -> {
                // Request the next page only once until loading completes
                if (!isStillLoadingMoreTransactions) {
                    // The flag is set right after the call, so a recomposition of this row while
                    // the page loads does not request it again.
                    onLoadMoreTransactions()
                    isStillLoadingMoreTransactions = true
                }
                LoadingView()
                // Each footer ends with the same spacing1000 gap below it.
                Spacer(
                    modifier = Modifier.height(LumenTheme.dimensions.spacing1000),
                )
            }

            is LoadMoreTransactionItemFailure -> {
                // The retry button calls onLoadMoreTransactions directly, without reading or
                // setting the loading flag.
                LoadMoreErrorView(onLoadMoreTransactions)
                Spacer(
                    modifier = Modifier.height(LumenTheme.dimensions.spacing1000),
                )
            }

            is NoMoreTransactionItem -> {
                NoMoreTransactionTile()
                Spacer(
                    modifier = Modifier.height(LumenTheme.dimensions.spacing1000),
                )
            }
        }
    }
}
