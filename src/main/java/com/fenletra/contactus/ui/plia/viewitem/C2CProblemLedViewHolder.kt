package com.fenletra.contactus.ui.plia.viewitem

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem

/**
 * Abstract representation of a ViewHolder for the UI component
 * to be rendered - responsible of binding view items to the UI
 */
internal sealed class C2CProblemLedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each subclass checks the concrete item type itself, since any display item can reach this
     * method.
     */
    abstract fun bind(c2CProblemLedLvl3DisplayItem: C2CProblemLedLvl3DisplayItem)
}
