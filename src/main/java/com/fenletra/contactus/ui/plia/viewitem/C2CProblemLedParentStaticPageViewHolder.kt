/*
 * A sealed base for static-page holders; each subclass implements bind and picks the item subtype
 * it can draw.
 */
package com.fenletra.contactus.ui.plia.viewitem

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.contactus.business.model.C2CProblemLedStaticPageItem

sealed class C2CProblemLedParentStaticPageViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bind(c2CProblemLedStaticPageItem: C2CProblemLedStaticPageItem)
}
