/*
 * Rebuilds this text module as an optional header, an optional numbered list and an optional
 * divider, in that order, clearing previous children first so repopulating never stacks old
 * content.
 */
package com.fenletra.productcatalogue.commonui.module.text

import android.content.Context
import android.util.AttributeSet

class NumberedListModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTextModule(context, attrs, defStyle) {

    fun populateNumberedList(numberedListData: NumberedListData, showDivider: Boolean) {
        removeAllViews()

        numberedListData.header?.let {
            addHeader2Text(text = it)
        }

        // A null header or list is skipped entirely; an empty list is still passed on.
        numberedListData.numberedList?.let {
            addNumberedList(it)
        }

        if (showDivider) {
            addDivider(shouldRemoveMarginFromLastChild = true)
        }
    }
}
