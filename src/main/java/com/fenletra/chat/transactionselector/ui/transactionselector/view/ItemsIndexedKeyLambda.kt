package com.fenletra.chat.transactionselector.ui.transactionselector.view

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

// Key provider for the indexed transaction list items: delegates to the given key function.
internal class ItemsIndexedKeyLambda(
    private val key: (Int, AccountDetailListItem) -> Any,
    private val items: List<AccountDetailListItem>,
) : (Int) -> Any {
    /**
     * Passes both the position and the item at that position, so keys can depend on either; an
     * out-of-range index throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
