/*
 * Shows a drill-down tile with only a heading, and sends a tap on the tile to the adapter's
 * Behaviour. bind acts only on ClickToCallV4DrillTypeView items.
 */
package com.fenletra.contactus.ui.plia.viewitem

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.contactus.business.model.ClickToCallV4MenuDisplayItem
import com.fenletra.contactus.ui.databinding.ListItemClickToCallV4TileBinding
import com.fenletra.contactus.ui.plia.view.ClickToCallMenuAdapter

/** View Holder for Drill Down Item */
internal class C2CTileDrillDownViewHolder(
    private val viewBinding: ListItemClickToCallV4TileBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Responsible for setting the data collected in the View Item
     * to the UI components
     * @param behaviour
     * @param clickToCallV4MenuDisplayItem
     */
    fun bind(clickToCallV4MenuDisplayItem: ClickToCallV4MenuDisplayItem, behaviour: ClickToCallMenuAdapter.Behaviour) {
        // Any other display item changes nothing, so earlier text and listener stay in place.
        if (clickToCallV4MenuDisplayItem is ClickToCallV4MenuDisplayItem.ClickToCallV4DrillTypeView) {
            viewBinding.listItemC2cV4menuTileDescription.label = clickToCallV4MenuDisplayItem.menuItem.topicName ?: ""
            // The topic name is also used as the action's content description, and a null topic
            // becomes an empty string.
            viewBinding.listItemC2cV4menuTileDescription.actionContentDescription = clickToCallV4MenuDisplayItem.menuItem.topicName ?: ""
            // The click is set on the tile view, not the root, and each bind replaces the previous
            // listener.
            viewBinding.listItemC2cV4menuTileDescription.setOnClickListener {
                behaviour.menuItemClick(clickToCallV4MenuDisplayItem.menuItem)
            }
        }
    }
}
