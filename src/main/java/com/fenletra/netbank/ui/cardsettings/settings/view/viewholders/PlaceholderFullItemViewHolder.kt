/*
 * Holds the full-width setting tile placeholder for the loading list; bind and setLook are empty
 * because the layout alone draws the placeholder.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.cardsettings.databinding.ViewItemSettingFullTilePlaceholderBinding

class PlaceholderFullItemViewHolder(val viewBinding: ViewItemSettingFullTilePlaceholderBinding) :
    SettingsBaseViewHolder(viewBinding.root) {
    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        // VOID
    }

    override fun bind(item: CardSettingListItem) {
        // VOID
    }
}
