package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base ViewHolder for use in CommSec adapters
 */
abstract class BaseCommSecViewHolder<in T>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Bind [item] to this ViewHolder
     */
    abstract fun bind(item: T)
}
