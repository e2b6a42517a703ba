/*
 * Base for manage-panel list view holders: subclasses bind an item and adjust their look by
 * whether they sit first or last in a group.
 */
package com.fenletra.accounts.management.ui.api.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

abstract class AccountManageBaseViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: AccountManageListItem)

    abstract fun setUIByPosition(
        isAtTop: Boolean,
        isAtBottom: Boolean,
    )
}
