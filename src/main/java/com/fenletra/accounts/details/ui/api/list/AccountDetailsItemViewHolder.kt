/*
 * Gives account detail rows a common RecyclerView ViewHolder base: subclasses wrap a View and
 * implement bind to render one AccountDetailListItem.
 */
package com.fenletra.accounts.details.ui.api.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

abstract class AccountDetailsItemViewHolder(
        view: View
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: AccountDetailListItem)
}
