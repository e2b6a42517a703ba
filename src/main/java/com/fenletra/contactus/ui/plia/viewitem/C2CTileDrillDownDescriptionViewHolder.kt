/*
 * Shows a drill-down tile with a heading and a description, and sends a tap on the row to the
 * adapter's Behaviour. bind acts only on ClickToCallV4DrillTypeDescriptionView items and puts the
 * menu item's topic and subtopic into the tile.
 */
package com.fenletra.contactus.ui.plia.viewitem

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.contactus.business.model.ClickToCallV4MenuDisplayItem
import com.fenletra.contactus.ui.databinding.ListItemClickToCallV4TileDescBinding
import com.fenletra.contactus.ui.plia.view.ClickToCallMenuAdapter

/**
 * View Holder for Drill Down Item with description
 */
internal class C2CTileDrillDownDescriptionViewHolder(
    private val viewbinding: ListItemClickToCallV4TileDescBinding
) : RecyclerView.ViewHolder(viewbinding.root) {

    /**
     * Responsible for setting the data collected in the View Item
     * to the UI components
     */
    fun bind(
        clickToCallV4MenuDisplayItem: ClickToCallV4MenuDisplayItem,
        behaviour: ClickToCallMenuAdapter.Behaviour
    ) {
        // Any other display item changes nothing, so the holder keeps the text and listener from
        // its previous bind.
        if (clickToCallV4MenuDisplayItem is ClickToCallV4MenuDisplayItem.ClickToCallV4DrillTypeDescriptionView) {
            viewbinding.apply {
                listItemC2cV4menuTileDescription.label = clickToCallV4MenuDisplayItem.menuItem.topicName ?: ""
                listItemC2cV4menuTileDescription.description = clickToCallV4MenuDisplayItem.menuItem.subTopicName ?: ""
                // The listener is set on the whole row and replaced on each bind, so a recycled
                // holder always reports the menu item it is showing now.
                root.setOnClickListener {
                    behaviour.menuItemClick(clickToCallV4MenuDisplayItem.menuItem)
                }
            }
        }
    }
}
