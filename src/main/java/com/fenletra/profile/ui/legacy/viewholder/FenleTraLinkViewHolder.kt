/*
 * Base for the link list's view holders. Subclasses override bind, whose default does nothing, and
 * rows report taps through the nested listener interface.
 */
package com.fenletra.profile.ui.legacy.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.profile.ui.legacy.viewitem.FenleTraLink
import com.fenletra.profile.ui.legacy.viewitem.LinkItem

sealed class FenleTraLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(item: LinkItem) {}

    interface FenleTraLinkListener {
        fun onItemClicked(link: FenleTraLink)
    }
}
