/*
 * Shared holder base that lets the adapter bind any ListItem.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: ListItem)
}
