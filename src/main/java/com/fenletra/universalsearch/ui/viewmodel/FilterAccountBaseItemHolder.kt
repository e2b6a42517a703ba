/*
 * Base view holder for account filter rows; each subclass draws one kind of row in its bind.
 */
package com.fenletra.universalsearch.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FilterAccountBaseItemHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: FilterAccountBaseItem)
}
