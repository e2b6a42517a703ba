/*
 * Common parent for the account list's view holders: an adapter can call bind with any ListItem,
 * and each subclass casts it to its own item type.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.ListItem

abstract class BaseAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ListItem)
}
