package com.fenletra.chat.transactionselector.ui.transactionselector.view

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

// Content type provider for the indexed transaction list items; no content type is used.
internal class ItemsIndexedContentTypeLambda(
    private val items: List<AccountDetailListItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still happens so an out-of-range index throws, even though every item shares
        // the null content type.
        items[index]
        return null
    }
}
