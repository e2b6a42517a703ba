/*
 * Base holder for help list rows, with a bind hook, plus one listener interface that joins every
 * tile's Behaviour so a single object can serve all of them.
 */
package com.fenletra.helpandsupport.help.ui.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem

internal abstract class HelpItemViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Marker type with no members.
     */
    interface BaseHelpBehaviour

    interface HelpListBehaviour :
        BaseHelpBehaviour,
        SearchViewHolder.Behaviour,
        FindUsViewHolder.Behaviour,
        ErrorBannerViewHolder.Behaviour,
        HelpActionsViewHolder.Behaviour,
        MessagingTileViewHolder.Behaviour

    /**
     * Called with any HelpItem; each subclass ignores the types it does not draw.
     */
    abstract fun bind(item: HelpItem)
}
