/*
 * Gives any Fragment a list of placeholder transaction items, whose length is set by
 * NUM_OF_PLACEHOLDERS.
 */
package com.fenletra.transactions.list.ui.api.accountdetails.extensions

import androidx.fragment.app.Fragment
import com.fenletra.transactions.list.business.api.accountdetails.PlaceholderTransactionItem

const val NUM_OF_PLACEHOLDERS = 5

fun Fragment.getPlaceHoldersForTransactions(): List<PlaceholderTransactionItem> {
    val list: MutableList<PlaceholderTransactionItem> =
        MutableList(NUM_OF_PLACEHOLDERS) {
            // All five entries refer to the same PlaceholderTransactionItem value rather than to
            // separate instances.
            PlaceholderTransactionItem
        }
    return list
}
