/*
 * Lists the row kinds of the biller list. The adapter uses each entry's ordinal as the
 * RecyclerView view type and maps it back by ordinal.
 */
package com.fenletra.billsense.ui.billerlist.view

enum class BillerListViewType {
    REGULAR_BILLER_ITEM,
    IRREGULAR_BILLER_ITEM,
    NO_BILLERS_FOUND_ITEM,
    ALL_BILLERS_REMOVED_ITEM,
    SEPARATOR_ITEM,
    BILLERS_HEADER,
    BILLERS_FOOTER,
    ACTION_ITEM
}
